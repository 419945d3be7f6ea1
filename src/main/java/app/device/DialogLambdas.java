/*
 * Holds two shared b0.e_2 instances, wrapping BodyContent.BODY_0 and BODY_1.
 */
package app.device;

public abstract class DialogLambdas {
    public static final b0.e_2 DialogLambda1 = new b0.e_2(-452387478, BodyContent.BODY_0, false);
    public static final b0.e_2 DialogLambda2 = new b0.e_2(1153328683, BodyContent.BODY_1, false);
}
