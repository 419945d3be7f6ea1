/*
 * Holds one shared b0.e_2 instance wrapping BodyContent.BODY_2.
 */
package app.device;

public abstract class ItemLambdas {
    public static final b0.e_2 ItemLambda1 = new b0.e_2(1614150179, BodyContent.BODY_2, false);
}
