/*
 * Shows a slider through P.l1_2.b after deciding between the caller's arguments and built-in
 * defaults. Slider builds change flags, then chooses the range, the three slot contents and the
 * step. It remembers a ValueHapticEffect keyed on the value, its state holder and the haptics
 * source, and a SteppedValueCallback keyed on onValueChanged, then passes the value, callback,
 * modifier, slots and range to l1_2.b. Finally it stores a SliderRestartLambda holding the
 * resolved arguments in the scope returned by composer.s().
 */
package app.ui2;

import P.l1_2;

import app.controls.DualSlotContentLambda;
import app.controls.SlotContentLambda;

public abstract class SliderKt {
    /**
     * Static slot contents from PrefKeys, used only as defaults: colorsStart for the end slot,
     * colorsEnd for the content slot and colorsThumb for the steps slot.
     */
    public static final b0.e_2 colorsStart;
    public static final b0.e_2 colorsEnd;
    public static final b0.e_2 colorsThumb;

    static {
        colorsStart = PrefKeys.firstKey;
        colorsEnd = PrefKeys.thirdKey;
        colorsThumb = PrefKeys.fourthKey;
    }

    public static final void Slider(float value, C2.c_2 onValueChanged, f0.q_2 modifier, I2.a valueRange, b0.e_2 onValueChangedEnd, float step,
            b0.e_2 stepsAsInt, b0.e_2 content3, T.o_2 composer, int changed) {
        D2.k_2.f(onValueChanged, "onValueChanged");
        composer.U(-1712174888);
        // Adds 4 or 2 depending on composer.d(value) and 32 or 16 depending on
        // composer.i(onValueChanged), plus fixed bits for the remaining parameters, on top of the
        // caller's changed flags.
        int dirty = changed | (composer.d(value) ? 4 : 2) | (composer.i(onValueChanged) ? 32 : 16) | 0x6db6400;
        I2.a range;
        b0.e_2 endSlot;
        b0.e_2 stepsSlot;
        b0.e_2 contentSlot;
        if ((0x2492493 & dirty) == 38347922 && composer.y()) {
            composer.O();
            range = valueRange;
            endSlot = onValueChangedEnd;
            stepsSlot = stepsAsInt;
            contentSlot = content3;
        } else {
            composer.Q();
            int resolvedDirty;
            // The caller's range, slots and step are kept only when bit 1 of changed is set and
            // composer.x() is false; otherwise the else branch replaces all of them, even
            // non-default arguments, with -1 to 1, the static slots and 0.03.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.O();
                range = valueRange;
                endSlot = onValueChangedEnd;
                contentSlot = content3;
                resolvedDirty = dirty & ~0x1c00;
                stepsSlot = stepsAsInt;
            } else {
                // default range, slots and step
                range = new I2.a(-1.0F, 1.0F);
                endSlot = colorsStart;
                stepsSlot = colorsThumb;
                contentSlot = colorsEnd;
                step = 0.03F;
                resolvedDirty = dirty & ~0x1c00;
            }
            composer.q();
            t0.a haptics = (t0.a) composer.k(E0.y0_2.l);
            int valueBits = resolvedDirty & 0xe;
            T.a0_2 latestValue = T.v.x(value, composer);
            p2.y_2 unit = p2.y_2.a;
            composer.T(-1224400529);
            boolean stateChanged = composer.g(latestValue);
            // For example, valueBits of 4 (composer.d(value) returned true and changed added no
            // other bits) forces a new ValueHapticEffect, as does a changed latestValue, a changed
            // haptics source or finding T.k_2.a stored.
            boolean invalid = valueBits == 4 | stateChanged | composer.i(haptics);
            Object effect = composer.I();
            T.W_2 empty = T.k_2.a;
            if (invalid || effect == empty) {
                effect = new ValueHapticEffect(value, latestValue, haptics, null);
                composer.d0(effect);
            }
            C2.e_2 effectBlock = (C2.e_2) effect;
            composer.p(false);
            T.v.g(effectBlock, composer, unit);
            composer.T(-1746271574);
            // The callback is rebuilt only when the onValueChanged bits read exactly 32 or nothing
            // is stored; step is read only at the moment the callback is built.
            int callbackChanged = (resolvedDirty & 0x70) != 32 ? 0 : 1;
            Object onChange = composer.I();
            if (callbackChanged != 0 || onChange == empty) {
                onChange = new SteppedValueCallback(onValueChanged, step);
                composer.d0(onChange);
            }
            C2.c_2 valueCallback = (C2.c_2) onChange;
            composer.p(false);
            // Both slot lambdas are wrapped by b0.k_2.d under fixed keys; the resolved range is
            // passed last among the values, and the flags pass valueBits through.
            l1_2.b(value, valueCallback, modifier, false, null, null, b0.k_2.d(-803418860, new SlotContentLambda(endSlot, 1), composer),
                    b0.k_2.d(462651925, new DualSlotContentLambda(1, contentSlot, stepsSlot), composer), range, composer, valueBits | 0x36000180, 0, 248);
        }
        // Runs on both the skip path and the build path, so the stored lambda receives either the
        // caller's values or the resolved defaults, together with the original changed flags.
        T.s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SliderRestartLambda(value, onValueChanged, modifier, range, endSlot, step, stepsSlot, contentSlot, changed);
        }
    }
}
