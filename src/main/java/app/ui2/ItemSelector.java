/*
 * Returns the key field of its argument, and the kind chosen at construction decides which type
 * the argument is cast to. Kind 0 uses StyleOption, kinds 1, 2 and 4 use EffectType, and kind 3
 * and every other kind use DocumentNode. Each branch passes the argument to D2.k_2.f with the name
 * "it" before reading key.
 */
package app.ui2;

import app.files.DocumentNode;
import app.options.EffectType;
import app.options.StyleOption;

public final class ItemSelector implements C2.c_2 {
    public final int kind;

    public ItemSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object m(Object obj) {
        // An argument of the wrong type for the kind fails the cast with ClassCastException. Any
        // kind above 4 behaves exactly like kind 3.
        switch (kind) {
            case 0:
                StyleOption it = (StyleOption) obj;
                D2.k_2.f(it, "it");
                return it.key;
            case 1:
                EffectType it2 = (EffectType) obj;
                D2.k_2.f(it2, "it");
                return it2.key;
            case 2:
                EffectType it3 = (EffectType) obj;
                D2.k_2.f(it3, "it");
                return it3.key;
            case 3:
                DocumentNode it4 = (DocumentNode) obj;
                D2.k_2.f(it4, "it");
                return it4.key;
            case 4:
                EffectType it5 = (EffectType) obj;
                D2.k_2.f(it5, "it");
                return it5.key;
            default:
                DocumentNode it6 = (DocumentNode) obj;
                D2.k_2.f(it6, "it");
                return it6.key;
        }
    }
}
