/*
 * Builds a table from ModeValue ordinal to branch number: ordinal 0 maps to 1, ordinal 1 maps to
 * 2, and any other ordinal stays 0.
 */
package app.device;

import app.model.ModeValue;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$model$ModeValue;

    static {
        int[] arr = new int[ModeValue.values().length];
        try {
            arr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            arr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$model$ModeValue = arr;
    }
}
