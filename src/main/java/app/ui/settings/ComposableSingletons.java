/*
 * Holds one shared b0.e_2 that wraps SettingItemContent.INSTANCE, created once when the class
 * loads.
 */
package app.ui.settings;

public abstract class ComposableSingletons {
    public static final b0.e_2 itemLambda;

    static {
        SettingItemContent block = SettingItemContent.INSTANCE;
        itemLambda = new b0.e_2(1264526462, block, false);
    }
}
