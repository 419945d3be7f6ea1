/*
 * Holds five shared b0.e_2 instances: four wrap ListItemContent ITEM_0, ITEM_4, ITEM_3 and ITEM_2,
 * and one wraps BodyContent.BODY_3, each with its own fixed int and false. The static block runs
 * first, before these fields.
 */
package app.device;

public abstract class ListLambdas {
    static {
        // Built but never stored.
        new b0.e_2(-361935421, ListItemContent.ITEM_1, false);
    }

    public static final b0.e_2 ListLambda1 = new b0.e_2(-295450948, ListItemContent.ITEM_0, false);
    public static final b0.e_2 ListLambda2 = new b0.e_2(815989366, ListItemContent.ITEM_4, false);
    public static final b0.e_2 ListLambda3 = new b0.e_2(1289857867, ListItemContent.ITEM_3, false);
    public static final b0.e_2 ListLambda4 = new b0.e_2(-523934836, ListItemContent.ITEM_2, false);
    public static final b0.e_2 ListLambda5 = new b0.e_2(-1090334448, BodyContent.BODY_3, false);
}
