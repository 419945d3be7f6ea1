/*
 * Builds editor screens as composable functions: an adjustments panel with three percentage rows
 * and their sliders, three single-choice dialogs, a shader dialog holding two float states, a
 * volume panel, context menu helpers, and a converter from styled text to a clip entry. Each
 * composable first turns its arguments into bit flags from checks on the composer. It skips its
 * body when the flags show no change and y() agrees; otherwise it reuses or rebuilds helper
 * objects held in the composer's slots and emits its layout. On both paths it finishes by storing,
 * in field d of the scope returned by s(), an object that captures the same arguments and the
 * original changed value. ContextMenuArea wraps content and calls ContextMenu, which draws only
 * while its state holds a t.i; close() moves that state to t.h_2.a. toClipEntry writes each span
 * style into a Parcel and attaches it to the text as a Base64 Annotation.
 */
package app.ui2;

import P.B1_2;
import P.J1_2;
import P.K1_2;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Base64;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Only static functions; nothing keeps state outside what each function stores in the composer it
 * is given.
 */
public abstract class EditorDialogsKt {
    /**
     * Passes a factory, the modifier, the reset callback s.p_2.f and a color update callback to
     * androidx.compose.ui.viewinterop.a.a. Four cached values are read back in a fixed sequence:
     * scope, holder, factory and update callback. The factory combines configure with a holder
     * built on the scope, and the update callback is built from color.
     */
    public static final void ColoredAndroidView(f0.q_2 modifier, long color, C2.Function1 configure, T.o_2 composer,
            int changed) {
        composer.U(640888974);
        // Each argument sets one of two bits in its own field: 4 or 2 for modifier, 256 or 128 for
        // color, and 131072 or 65536 for configure. The larger bit is set when the composer's
        // check on that argument returns true, and 0x6c00 is always added.
        int dirty = changed | (composer.g(modifier) ? 4 : 2) | (composer.f(color) ? 256 : 128) | 0x6c00
                | (composer.i(configure) ? 131072 : 65536);
        // The mask 0x12493 with target 74898 (0x12492) needs bit 0 clear and the low bit of every
        // field set. For example, changed = 0x10 with all three checks false gives 2, 0x10, 128,
        // 0x400 and 0x2000 from 0x6c00, and 65536; the masked value is exactly 74898, so the
        // second argument to L is false.
        if (composer.L(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.Q();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.O();
            }
            composer.q();
            // The scope is created through T.v.n only when the slot reads the T.k_2.a marker. The
            // holder below is built from that scope the same way, so both are created once for
            // this call site and reused afterwards.
            Object cachedScope = composer.I();
            T.W_2 empty = T.k_2.a;
            if (cachedScope == empty) {
                cachedScope = T.v.n(composer);
                composer.d0(cachedScope);
            }
            O2.x_2 scope = (O2.x_2) cachedScope;
            Object cachedHolder = composer.I();
            if (cachedHolder == empty) {
                cachedHolder = new s.o_2(scope);
                composer.d0(cachedHolder);
            }
            s.o_2 holder = (s.o_2) cachedHolder;
            // The factory is rebuilt when configure's field reads 131072, meaning its check
            // returned true, when the check on holder returns true, or on the first run when the
            // slot holds the marker.
            boolean factoryInvalid = (0x70000 & dirty) == 131072 | composer.i(holder);
            Object cachedFactory = composer.I();
            if (factoryInvalid || cachedFactory == empty) {
                cachedFactory = new IndexedFunction1(9, configure, holder);
                composer.d0(cachedFactory);
            }
            C2.Function1 factory = (C2.Function1) cachedFactory;
            s.p_2 onReset = s.p_2.f;
            // The update callback is rebuilt only when the color changed.
            int colorChanged = ((dirty & 0x380 ^ 0x180) <= 256 || !composer.f(color)) && (dirty & 0x180) != 256 ? 0
                    : 1;
            Object cachedUpdate = composer.I();
            // Traced cases: if the color check added 256, then (dirty & 0x180) is 256 and a new
            // G.e_2 is built. If it added 128, rebuilding depends on the xor test and on a second
            // f(color) call.
            if (colorChanged != 0 || cachedUpdate == empty) {
                cachedUpdate = new G.e_2(color, 2);
                composer.d0(cachedUpdate);
            }
            // dirty << 3 & 0x70 moves modifier's 2 or 4 up to 0x10 or 0x20, the field of the
            // call's second parameter, where modifier is passed. For example, 4 becomes 0x20;
            // 0x180 is then or-ed in for the following field.
            androidx.compose.ui.viewinterop.a.a(factory, modifier, onReset, null, (C2.Function1) cachedUpdate, composer,
                    dirty << 3 & 0x70 | 0x180);
        } else {
            composer.O();
        }
        // Reached on both the skip path and the body path; the restarter keeps changed, not dirty,
        // so the checks are redone on the next run.
        T.s0_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new G.b_2(modifier, color, configure, changed);
        }
    }

    /**
     * Draws a bordered, gradient-filled column with three label/value rows for
     * adjustments.brightness, contrast and saturation. Each row is followed by slider content from
     * AdjustmentSliderContent with index 0, 1 or 2. All three sliders receive the same adjustments
     * and onAdjustmentsChange, so only the index tells them apart.
     */
    public static final void AdjustmentsPanel(model.Adjustments adjustments, C2.Function1 onAdjustmentsChange,
            T.o_2 composer, int changed) {
        D2.Intrinsics.f(adjustments, "adjustments");
        D2.Intrinsics.f(onAdjustmentsChange, "onAdjustmentsChange");
        composer.U(1976365933);
        // Worked skip case: both checks false give 2 | 16 = 0x12, so with bit 0 of changed clear
        // the mask 0x13 yields 18 and the body is skipped when y() returns true. A true check on
        // adjustments gives 4 instead of 2, which clears bit 0x2 and forces the body to run.
        if (((changed | (composer.g(adjustments) ? 4 : 2) | (composer.i(onAdjustmentsChange) ? 32 : 16)) & 0x13) == 18
                && composer.y()) {
            composer.O();
        } else {
            f0.n_2 companion = f0.n_2.a;
            composer.T(1849434622);
            Object cached = composer.I();
            // Created only on the first run, when the slot holds the T.k_2.a marker; it depends on
            // no argument, so one instance serves every later run.
            if (cached == T.k_2.a) {
                cached = new H1.i(27);
                composer.d0(cached);
            }
            C2.Function0 clickHandler = (C2.Function0) cached;
            composer.p(false);
            // The modifier chain starts from this click handler, adds the border and then the
            // two-color gradient background, then passes the result through d_2.m with 480 and
            // c_2.e with 24.
            f0.q_2 clickable = androidx.compose.foundation.a.e(companion, false, null, clickHandler, 6);
            long borderColor = compose.canvas.E_2.d(4284900966L);
            // The same 16 is passed to both F.e_2.a shapes and to every y.h_2 arrangement in this
            // panel, so corners and child spacing change together.
            float spacing = 16;
            F.d_2 shape = F.e_2.a(spacing);
            compose.canvas.L borderBrush = new compose.canvas.L(borderColor);
            f0.q_2 bordered = clickable.c(new BorderModifierNodeElement(1, borderBrush, shape));
            m0.p_2[] gradientColors = new m0.p_2[2];
            long topColor = compose.canvas.E_2.d(2570269491L);
            gradientColors[0] = new m0.p_2(topColor);
            long bottomColor = compose.canvas.E_2.d(2568032529L);
            gradientColors[1] = new m0.p_2(bottomColor);
            f0.q_2 panelModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.a.a(bordered,
                    C1.f.m(q2.k_2.P(gradientColors)), F.e_2.a(spacing), 4), 480), 24);
            y.e_2 arrangement = y.k_2.a;
            y.w_2 columnPolicy = y.u_2.a(new y.h_2(spacing), f0.c_2.p, composer, 6);
            // The column below and each row after it repeat one sequence: read P and m(), build
            // the modifier, call W(), call l(constructor) when O is set or g0() otherwise, then
            // apply the policy, locals, key hash and modifier setters in that order.
            int columnKeyHash = composer.P;
            T.m0_2 columnLocals = composer.m();
            f0.q_2 columnModifier = c0.b_2.R(composer, panelModifier);
            D0.m_2.a_2.getClass();
            D0.k_2 constructor = D0.l_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            D0.j_2 setMeasurePolicy = D0.l_2.f;
            T.v.y(setMeasurePolicy, composer, columnPolicy);
            D0.j_2 setLocals = D0.l_2.e;
            T.v.y(setLocals, composer, columnLocals);
            D0.j_2 setKeyHash = D0.l_2.g;
            // The key hash setter runs only when O is set or the stored value differs from the
            // current hash, so an unchanged hash is not written again.
            if (composer.O || !D2.Intrinsics.b(composer.I(), columnKeyHash)) {
                D0.c_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            D0.j_2 setModifier = D0.l_2.d;
            T.v.y(setModifier, composer, columnModifier);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
            y.h_2 rowSpacing = new y.h_2(spacing);
            f0.h_2 centerVertically = f0.c_2.n;
            y.l0_2 brightnessRowPolicy = y.k0_2.a(rowSpacing, centerVertically, composer, 54);
            int brightnessKeyHash = composer.P;
            T.m0_2 brightnessLocals = composer.m();
            f0.q_2 brightnessRowModifier = c0.b_2.R(composer, fillMaxWidth);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            T.v.y(setMeasurePolicy, composer, brightnessRowPolicy);
            T.v.y(setLocals, composer, brightnessLocals);
            if (composer.O || !D2.Intrinsics.b(composer.I(), brightnessKeyHash)) {
                D0.c_2.i(brightnessKeyHash, composer, brightnessKeyHash, setKeyHash);
            }
            T.v.y(setModifier, composer, brightnessRowModifier);
            if (!(1.0F > 0.0)) {
                z.a.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement brightnessWeight = new LayoutWeightElement(1.0F, true);
            String brightnessLabel = F2.a.O(2131558439, composer);
            O0.P_2 brightnessLabelStyle = N1.q_2.N(composer).k;
            B1_2.b(brightnessLabel, brightnessWeight, N1.q_2.z(composer).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    brightnessLabelStyle, composer, 0, 0, 65528);
            // The int cast truncates toward zero. 0.257 gives 25 and "+25%", and -0.104 gives -10
            // and "-10%". -0.004 gives 0, but because it is negative it gets no plus sign and
            // shows "0%", while 0.0 shows "+0%".
            float brightness = adjustments.brightness;
            // Shown as a signed percentage, e.g. "+25%" or "-10%".
            String brightnessText = brightness >= 0.0F ? "+" + (int) (brightness * 100) + "%"
                    : (int) (brightness * 100) + "%";
            O0.P_2 brightnessValueStyle = N1.q_2.N(composer).k;
            B1_2.b(brightnessText, null, N1.q_2.z(composer).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    brightnessValueStyle, composer, 0, 0, 65530);
            // Closes the brightness row opened by W(). The slider that follows is therefore
            // emitted into the column, below the row rather than inside it.
            composer.p(true);
            T.V0_2 minimumTouchSize = P.n0_2.a;
            // The slider content carries index 0 and its own key for b0.k_2.d; contrast and
            // saturation below use indexes 1 and 2 with different keys.
            T.v.a(minimumTouchSize.a(new a1.f(Float.NaN)),
                    b0.k_2.d(-2036762249, new AdjustmentSliderContent(0, onAdjustmentsChange, adjustments), composer),
                    composer, 56);
            y.l0_2 contrastRowPolicy = y.k0_2.a(new y.h_2(spacing), centerVertically, composer, 54);
            int contrastKeyHash = composer.P;
            T.m0_2 contrastLocals = composer.m();
            f0.q_2 contrastRowModifier = c0.b_2.R(composer, fillMaxWidth);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            T.v.y(setMeasurePolicy, composer, contrastRowPolicy);
            T.v.y(setLocals, composer, contrastLocals);
            if (composer.O || !D2.Intrinsics.b(composer.I(), contrastKeyHash)) {
                D0.c_2.i(contrastKeyHash, composer, contrastKeyHash, setKeyHash);
            }
            T.v.y(setModifier, composer, contrastRowModifier);
            if (!(1.0F > 0.0)) {
                z.a.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement contrastWeight = new LayoutWeightElement(1.0F, true);
            String contrastLabel = F2.a.O(2131558457, composer);
            O0.P_2 contrastLabelStyle = N1.q_2.N(composer).k;
            B1_2.b(contrastLabel, contrastWeight, N1.q_2.z(composer).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    contrastLabelStyle, composer, 0, 0, 65528);
            float contrast = adjustments.contrast;
            // Same formatting as brightness: 0.5 reads "+50%" and -0.5 reads "-50%".
            String contrastText = contrast >= 0.0F ? "+" + (int) (contrast * 100) + "%" : (int) (contrast * 100) + "%";
            O0.P_2 contrastValueStyle = N1.q_2.N(composer).k;
            B1_2.b(contrastText, null, N1.q_2.z(composer).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    contrastValueStyle, composer, 0, 0, 65530);
            composer.p(true);
            T.v.a(minimumTouchSize.a(new a1.f(Float.NaN)),
                    b0.k_2.d(204501728, new AdjustmentSliderContent(1, onAdjustmentsChange, adjustments), composer),
                    composer, 56);
            y.l0_2 saturationRowPolicy = y.k0_2.a(new y.h_2(spacing), centerVertically, composer, 54);
            int saturationKeyHash = composer.P;
            T.m0_2 saturationLocals = composer.m();
            f0.q_2 saturationRowModifier = c0.b_2.R(composer, fillMaxWidth);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            T.v.y(setMeasurePolicy, composer, saturationRowPolicy);
            T.v.y(setLocals, composer, saturationLocals);
            if (composer.O || !D2.Intrinsics.b(composer.I(), saturationKeyHash)) {
                D0.c_2.i(saturationKeyHash, composer, saturationKeyHash, setKeyHash);
            }
            T.v.y(setModifier, composer, saturationRowModifier);
            if (!(1.0F > 0.0)) {
                z.a.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement saturationWeight = new LayoutWeightElement(1.0F, true);
            String saturationLabel = F2.a.O(2131558613, composer);
            O0.P_2 saturationLabelStyle = N1.q_2.N(composer).k;
            B1_2.b(saturationLabel, saturationWeight, N1.q_2.z(composer).q, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, saturationLabelStyle, composer, 0, 0, 65528);
            float saturation = adjustments.saturation;
            String saturationText = saturation >= 0.0F ? "+" + (int) (saturation * 100) + "%"
                    : (int) (saturation * 100) + "%";
            O0.P_2 saturationValueStyle = N1.q_2.N(composer).k;
            B1_2.b(saturationText, null, N1.q_2.z(composer).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    saturationValueStyle, composer, 0, 0, 65530);
            composer.p(true);
            T.v.a(minimumTouchSize.a(new a1.f(Float.NaN)),
                    b0.k_2.d(-778491649, new AdjustmentSliderContent(2, onAdjustmentsChange, adjustments), composer),
                    composer, 56);
            // Closes the column. Together with the three row closes above, this accounts for every
            // W() in the body.
            composer.p(true);
        }
        T.s0_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new settings.IndexedRestarter(changed, 3, adjustments, onAdjustmentsChange);
        }
    }

    /**
     * Draws the menu only while state.a holds a t.i. For any other value it stores a restarter
     * without the modifier and returns at once, and close(state) puts the state on that path. The
     * menu itself comes from t.l_2.c, given a t.e_2 built from the t.i's a_2 field.
     */
    public static final void ContextMenu(t.k_2 state, C2.Function0 onDismiss, f0.q_2 modifier, G.k_2 builder,
            T.o_2 composer, int changed) {
        composer.U(645832757);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 is or-ed in for the modifier field, so no check is made on modifier.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.i(onDismiss) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            flags |= composer.i(builder) ? 2048 : 1024;
        }
        f0.q_2 usedModifier;
        // The mask 0x493 covers bit 0 and the low bits of the state, onDismiss, modifier and
        // builder fields. The target 1170 (0x492) needs 2, 16, 0x80 and 1024 set with bit 0 clear.
        if (composer.L(flags & 1, (flags & 0x493) != 1170)) {
            f0.n_2 companion = f0.n_2.a;
            t.j_2 value = (t.j_2) state.a.getValue();
            // Any value that is not a t.i ends the call here, including the t.h_2.a that close()
            // sets, and the usual closing registration below is not reached.
            if (!(value instanceof t.i)) {
                T.s0_2 recomposeScope = composer.s();
                if (recomposeScope != null) {
                    recomposeScope.d = new B0.h0_2(state, onDismiss, builder, changed);
                    return;
                }
                return;
            }
            // Rebuilt when the composer reports a change in value, so a different t.i yields a new
            // t.e_2, while the same t.i keeps the cached one.
            boolean valueChanged = composer.g(value);
            Object cached = composer.I();
            if (valueChanged || cached == T.k_2.a) {
                cached = new t.e_2(U2.a.f0(((t.i) value).a_2));
                composer.d0(cached);
            }
            // flags & 0x1ff0 clears bit 0 and state's bits 0x2 and 0x4, and keeps the onDismiss,
            // modifier and builder fields as they are.
            t.l_2.c((t.e_2) cached, onDismiss, builder, composer, flags & 0x1ff0);
            usedModifier = companion;
        } else {
            composer.O();
            usedModifier = modifier;
        }
        T.s0_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new P.o0_2(state, onDismiss, usedModifier, builder, changed, 2);
        }
    }

    /**
     * Wraps content in a box. When enabled, the box modifier runs through x0.A_2.b with key
     * t.d_2.a and a K.z_2 around an IndexedFunction1 built from onOpenGesture and state; when
     * disabled, the plain f0.n_2.a modifier is used. Inside the box, content is emitted first and
     * ContextMenu second.
     */
    public static final void ContextMenuArea(t.k_2 state, C2.Function0 onDismiss, G.k_2 builder, f0.n_2 modifier,
            boolean enabled, C2.Function0 onOpenGesture, b0.e_2 content, T.o_2 composer, int changed) {
        composer.U(1969259374);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onDismiss) ? 32 : 16;
        }
        // 0xc00 fixes the modifier field at bits 0x400 and 0x800, so modifier is never checked;
        // the passed value is used only for the restarter on the skip path.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.i(builder) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            flags |= composer.h(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.i(onOpenGesture) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.i(content) ? 1048576 : 524288;
        }
        f0.n_2 usedModifier;
        // Target 599186 is 0x92492: bit 0 clear, and the low bits of all seven fields set (state,
        // onDismiss, builder, modifier, enabled, onOpenGesture and content).
        if (composer.L(flags & 1, (0x92493 & flags) != 599186)) {
            usedModifier = f0.n_2.a;
            f0.q_2 gestureModifier;
            if (enabled) {
                composer.T(1021907653);
                // Rebuilt when state's field reads 4 or onOpenGesture's field reads 131072, that
                // is, when either check returned true. For example, a new state with the same
                // handler still produces a new handler object.
                int invalid = ((flags & 0xe) == 4 ? 1 : 0) | ((0x70000 & flags) == 131072 ? 1 : 0);
                Object cached = composer.I();
                if (invalid != 0 || cached == T.k_2.a) {
                    cached = new IndexedFunction1(13, onOpenGesture, state);
                    composer.d0(cached);
                }
                C2.Function1 openHandler = (C2.Function1) cached;
                gestureModifier = x0.A_2.b(usedModifier, t.d_2.a, new K.z_2(openHandler, 1));
                composer.p(false);
            } else {
                composer.T(1022064513);
                composer.p(false);
                gestureModifier = usedModifier;
            }
            B0.J_2 boxPolicy = y.p_2.d(f0.c_2.d, true);
            int keyHash = composer.P;
            T.m0_2 locals = composer.m();
            f0.q_2 materialized = c0.b_2.R(composer, gestureModifier);
            D0.m_2.a_2.getClass();
            D0.k_2 constructor = D0.l_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            T.v.y(D0.l_2.f, composer, boxPolicy);
            T.v.y(D0.l_2.e, composer, locals);
            D0.j_2 setKeyHash = D0.l_2.g;
            if (composer.O || !D2.Intrinsics.b(composer.I(), keyHash)) {
                D0.c_2.i(keyHash, composer, keyHash, setKeyHash);
            }
            T.v.y(D0.l_2.d, composer, materialized);
            // flags >> 18 & 0xe moves content's bits 0x80000 or 0x100000 down to 2 or 4, the first
            // field of content's own call.
            content.k(composer, flags >> 18 & 0xe);
            // flags << 3 & 0x1c00 moves builder's 128 or 256 up to 1024 or 2048, its field in
            // ContextMenu, while flags & 0x7e keeps the state and onDismiss fields in place.
            // Modifier is passed as null.
            ContextMenu(state, onDismiss, null, builder, composer, flags << 3 & 0x1c00 | flags & 0x7e);
            composer.p(true);
        } else {
            composer.O();
            usedModifier = modifier;
        }
        T.s0_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new P.C_2(state, onDismiss, builder, usedModifier, enabled, onOpenGesture, content,
                    changed);
        }
    }

    /**
     * Keeps two float states, seeded from initialPrimary and initialSecondary through
     * FloatStateFactory index 0 and 1. It hands both, together with shader, onCancel and
     * onConfirm, to ShaderDialogContent inside P.i.d with onDismiss. ShaderDialogContent receives
     * secondaryState before primaryState, so any change to its constructor must keep that order.
     */
    public static final void ShaderDialog(C2.Function0 onDismiss, model.Shader shader, float initialPrimary,
            float initialSecondary, C2.e_2 onConfirm, C2.Function0 onCancel, T.o_2 composer, int changed) {
        D2.Intrinsics.f(onDismiss, "onDismiss");
        D2.Intrinsics.f(shader, "shader");
        D2.Intrinsics.f(onConfirm, "onConfirm");
        D2.Intrinsics.f(onCancel, "onCancel");
        composer.U(-1342562998);
        // shader is checked by its ordinal, so only a different enum constant sets the 32 bit;
        // onDismiss and onCancel contribute no bits to dirty.
        int dirty = changed | (composer.e(shader.ordinal()) ? 32 : 16) | (composer.d(initialPrimary) ? 256 : 128)
                | (composer.d(initialSecondary) ? 2048 : 1024) | (composer.i(onConfirm) ? 16384 : 8192);
        if ((0x12493 & dirty) == 74898 && composer.y()) {
            composer.O();
        } else {
            Object[] primaryInputs = new Object[0];
            composer.T(5004770);
            // A new FloatStateFactory is made only when initialPrimary's field reads 256, meaning
            // its check returned true, or on the first run. For example, moving from 0.5 to 0.7
            // creates FloatStateFactory(0, 0.7).
            int primaryChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cached = composer.I();
            T.W_2 empty = T.k_2.a;
            if (primaryChanged != 0 || cached == empty) {
                cached = new FloatStateFactory(0, initialPrimary);
                composer.d0(cached);
            }
            C2.Function0 primaryInit = (C2.Function0) cached;
            composer.p(false);
            // The empty input array is the same on every run, so only the factory argument can
            // vary between calls.
            T.f0_2 primaryState = (T.f0_2) c0.b_2.V(primaryInputs, null, primaryInit, composer, 0, 6);
            Object[] secondaryInputs = new Object[0];
            composer.T(5004770);
            // The same rule for the second value uses field 0x1c00, where 2048 means
            // initialSecondary's check returned true.
            int secondaryChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedSecondary = composer.I();
            if (secondaryChanged != 0 || cachedSecondary == empty) {
                cachedSecondary = new FloatStateFactory(1, initialSecondary);
                composer.d0(cachedSecondary);
            }
            C2.Function0 secondaryInit = (C2.Function0) cachedSecondary;
            composer.p(false);
            T.f0_2 secondaryState = (T.f0_2) c0.b_2.V(secondaryInputs, null, secondaryInit, composer, 0, 6);
            P.i.d(onDismiss, androidx.compose.foundation.layout.c_2.g(f0.n_2.a, 0.0F, 16, 1), null,
                    b0.k_2.d(663467396,
                            new ShaderDialogContent(shader, secondaryState, primaryState, onCancel, onConfirm, 1),
                            composer),
                    composer, 3126, 4);
        }
        T.s0_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new n2.e_2(onDismiss, shader, initialPrimary, initialSecondary, onConfirm, onCancel,
                    changed);
        }
    }

    /**
     * Keeps the selected value in a holder made from defaultFrameRate by T.v.u on the first run
     * only. The slot is never refreshed from later arguments, so a new defaultFrameRate does not
     * reset the held value while this call stays in the composition. ConfirmButtonContent (with
     * onConfirm) and app.device.OptionListContent share that one holder.
     */
    public static final void FrameRateDialog(model.FrameRate defaultFrameRate, C2.Function0 onDismiss,
            C2.Function1 onConfirm, T.o_2 composer, int changed) {
        D2.Intrinsics.f(defaultFrameRate, "defaultFrameRate");
        D2.Intrinsics.f(onDismiss, "onDismiss");
        D2.Intrinsics.f(onConfirm, "onConfirm");
        composer.U(393498147);
        int dirty = changed | (composer.e(defaultFrameRate.ordinal()) ? 4 : 2) | (composer.i(onDismiss) ? 32 : 16)
                | (composer.i(onConfirm) ? 256 : 128);
        // The mask 0x93 with target 146 (0x92): unchanged defaultFrameRate, onDismiss and
        // onConfirm give 2 | 16 | 128 = 0x92. With bit 0 of changed clear and y() true, the body
        // is skipped.
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.O();
        } else {
            composer.T(1849434622);
            Object cached = composer.I();
            if (cached == T.k_2.a) {
                cached = T.v.u(defaultFrameRate);
                composer.d0(cached);
            }
            T.a0_2 selected = (T.a0_2) cached;
            composer.p(false);
            // dirty >> 3 & 0xe moves onDismiss's 16 or 32 down to 2 or 4, the field of
            // alertDialog's first parameter, and 0x6db0 supplies the fields of the following
            // arguments.
            Dialogs.alertDialog(onDismiss, b0.k_2.d(6923089, new ConfirmButtonContent(onConfirm, selected, 2), composer),
                    b0.k_2.d(-298711440, new DismissContent(onDismiss, 3), composer), FrameRateDialogParts.title,
                    b0.k_2.d(-909980498, new app.device.OptionListContent(selected, 8), composer), 0L, 0L, 0L, 0.0F,
                    composer, dirty >> 3 & 0xe | 0x6db0, 480);
        }
        T.s0_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new settings.ChoiceDialogRestarter(defaultFrameRate, onDismiss, onConfirm, changed, 4);
        }
    }

    public static final void NightModeDialog(model.NightMode defaultNightMode, C2.Function0 onDismiss,
            C2.Function1 onConfirm, T.o_2 composer, int changed) {
        D2.Intrinsics.f(defaultNightMode, "defaultNightMode");
        D2.Intrinsics.f(onDismiss, "onDismiss");
        D2.Intrinsics.f(onConfirm, "onConfirm");
        composer.U(1309221173);
        // onDismiss is not checked here, so the 16 bit that the target 146 needs can come only
        // from changed.
        if (((changed | (composer.e(defaultNightMode.ordinal()) ? 4 : 2) | (composer.i(onConfirm) ? 256 : 128))
                & 0x93) == 146 && composer.y()) {
            composer.O();
        } else {
            composer.T(1849434622);
            Object cached = composer.I();
            if (cached == T.k_2.a) {
                cached = T.v.u(defaultNightMode);
                composer.d0(cached);
            }
            T.a0_2 selected = (T.a0_2) cached;
            composer.p(false);
            // 28086 is 0x6db6: the 0x6db0 used by the other two choice dialogs, with the onDismiss
            // field fixed at 0x6 in place of computed bits.
            Dialogs.alertDialog(onDismiss,
                    b0.k_2.d(1440810467, new ConfirmButtonContent(onConfirm, selected, 4), composer),
                    b0.k_2.d(-497728830, new DismissContent(onDismiss, 5), composer), NightModeDialogParts.title,
                    b0.k_2.d(-79840128, new app.device.OptionListContent(selected, 10), composer), 0L, 0L, 0L, 0.0F,
                    composer, 28086, 480);
        }
        T.s0_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new settings.ChoiceDialogRestarter(defaultNightMode, onDismiss, onConfirm, changed, 6);
        }
    }

    /**
     * Shows P.i.d with onDismiss, an e1.p_2(4) value and DismissContent(onDismiss, 9). Only bits 0
     * and 1 of changed decide the skip, because onDismiss itself is not checked.
     */
    public static final void DismissibleDialog(C2.Function0 onDismiss, T.o_2 composer, int changed) {
        D2.Intrinsics.f(onDismiss, "onDismiss");
        composer.U(-1187179283);
        if ((changed & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            P.i.d(onDismiss, androidx.compose.foundation.layout.c_2.g(f0.n_2.a, 0.0F, 16, 1), new e1.p_2(4),
                    b0.k_2.d(-799136013, new DismissContent(onDismiss, 9), composer), composer, 3510, 0);
        }
        T.s0_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new OnDismissRestarter(onDismiss, changed, 2);
        }
    }

    public static final void SectionHeader(String title, f0.q_2 modifier, T.o_2 composer, int changed) {
        composer.U(-48266971);
        f0.q_2 usedModifier;
        // 0x30 fixes the modifier field, so only title is checked. With title unchanged, 2 | 0x30
        // masks to 0x12 = 18, which allows the skip.
        if (((changed | (composer.g(title) ? 4 : 2) | 0x30) & 0x13) == 18 && composer.y()) {
            composer.O();
            usedModifier = modifier;
        } else {
            f0.n_2 companion = f0.n_2.a;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
            float padding = 8;
            f0.q_2 padded = androidx.compose.foundation.layout.c_2.h(fillMaxWidth, padding, padding, padding, 4);
            // Locale.ROOT makes the result independent of the device locale. For example, "title"
            // becomes "TITLE" even under a Turkish locale, whose rules would give a dotted capital
            // I.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            D2.Intrinsics.e(upperTitle, "toUpperCase(...)");
            // The text style is field o of the J1_2 read through K1_2.a, and the color is field s
            // of the P.D_2 read through P.F_2.a.
            O0.P_2 style = ((J1_2) composer.k(K1_2.a)).o;
            B1_2.b(upperTitle, padded, ((P.D_2) composer.k(P.F_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    style, composer, 0, 0, 65528);
            usedModifier = companion;
        }
        T.s0_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new settings.IndexedRestarter(changed, 4, title, usedModifier);
        }
    }

    /**
     * Same flow as FrameRateDialog: a holder made once from defaultStretch is shared by the
     * confirm button and the option list, with StretchDialogParts.title as the title.
     */
    public static final void StretchDialog(model.Stretch defaultStretch, C2.Function0 onDismiss,
            C2.Function1 onConfirm, T.o_2 composer, int changed) {
        D2.Intrinsics.f(defaultStretch, "defaultStretch");
        D2.Intrinsics.f(onDismiss, "onDismiss");
        D2.Intrinsics.f(onConfirm, "onConfirm");
        composer.U(-1012281825);
        int dirty = changed | (composer.e(defaultStretch.ordinal()) ? 4 : 2) | (composer.i(onDismiss) ? 32 : 16)
                | (composer.i(onConfirm) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.O();
        } else {
            composer.T(1849434622);
            Object cached = composer.I();
            if (cached == T.k_2.a) {
                cached = T.v.u(defaultStretch);
                composer.d0(cached);
            }
            T.a0_2 selected = (T.a0_2) cached;
            composer.p(false);
            Dialogs.alertDialog(onDismiss,
                    b0.k_2.d(-239186611, new ConfirmButtonContent(onConfirm, selected, 5), composer),
                    b0.k_2.d(-2049090196, new DismissContent(onDismiss, 10), composer), StretchDialogParts.title,
                    b0.k_2.d(-1373930070, new app.device.OptionListContent(selected, 11), composer), 0L, 0L, 0L, 0.0F,
                    composer, dirty >> 3 & 0xe | 0x6db0, 480);
        }
        T.s0_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new settings.ChoiceDialogRestarter(defaultStretch, onDismiss, onConfirm, changed, 7);
        }
    }

    /**
     * Draws a bordered, gradient-filled column with an icon, an optional system volume row and an
     * app volume row. The system slider covers the integer levels minSysVolume to maxSysVolume as
     * floats, and the app slider runs over 0 to 1 with no steps. Each slider reports through a
     * VolumeChangeCallback, index 0 or 1, wrapping the matching callback.
     */
    public static final void VolumeDialog(int minSysVolume, int maxSysVolume, int sysVolume, float appVolume,
            C2.Function1 onSysVolumeChange, C2.Function1 onAppVolumeChange, T.o_2 composer, int changed) {
        D2.Intrinsics.f(onSysVolumeChange, "onSysVolumeChange");
        D2.Intrinsics.f(onAppVolumeChange, "onAppVolumeChange");
        composer.U(-703197358);
        int dirty = changed | (composer.e(minSysVolume) ? 4 : 2) | (composer.e(maxSysVolume) ? 32 : 16)
                | (composer.e(sysVolume) ? 256 : 128) | (composer.d(appVolume) ? 2048 : 1024)
                | (composer.i(onSysVolumeChange) ? 16384 : 8192) | (composer.i(onAppVolumeChange) ? 131072 : 65536);
        // Target 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the unchanged bits of all six
        // arguments. Any true check, or bit 0 set in changed, makes the body run.
        if ((dirty & 0x12493) == 74898 && composer.y()) {
            composer.O();
        } else {
            f0.n_2 companion = f0.n_2.a;
            composer.T(1849434622);
            Object cached = composer.I();
            T.W_2 empty = T.k_2.a;
            if (cached == empty) {
                cached = new H1.i(27);
                composer.d0(cached);
            }
            C2.Function0 clickHandler = (C2.Function0) cached;
            composer.p(false);
            f0.q_2 clickable = androidx.compose.foundation.a.e(companion, false, null, clickHandler, 6);
            long borderColor = compose.canvas.E_2.d(4284900966L);
            float cornerRadius = 16;
            F.d_2 shape = F.e_2.a(cornerRadius);
            compose.canvas.L borderBrush = new compose.canvas.L(borderColor);
            f0.q_2 bordered = clickable.c(new BorderModifierNodeElement(1, borderBrush, shape));
            m0.p_2[] gradientColors = new m0.p_2[2];
            long topColor = compose.canvas.E_2.d(2570269491L);
            gradientColors[0] = new m0.p_2(topColor);
            long bottomColor = compose.canvas.E_2.d(2568032529L);
            gradientColors[1] = new m0.p_2(bottomColor);
            f0.q_2 panelModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.a.a(bordered,
                    C1.f.m(q2.k_2.P(gradientColors)), F.e_2.a(cornerRadius), 4), 320), 24, cornerRadius);
            y.e_2 arrangement = y.k_2.a;
            // gap 8 is used for the column arrangement and for both rows, while 16 sets the
            // corners of the border and background shapes.
            float gap = 8;
            y.w_2 columnPolicy = y.u_2.a(new y.h_2(gap), f0.c_2.p, composer, 6);
            int columnKeyHash = composer.P;
            T.m0_2 columnLocals = composer.m();
            f0.q_2 columnModifier = c0.b_2.R(composer, panelModifier);
            D0.m_2.a_2.getClass();
            D0.k_2 constructor = D0.l_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            D0.j_2 setMeasurePolicy = D0.l_2.f;
            T.v.y(setMeasurePolicy, composer, columnPolicy);
            D0.j_2 setLocals = D0.l_2.e;
            T.v.y(setLocals, composer, columnLocals);
            D0.j_2 setKeyHash = D0.l_2.g;
            if (composer.O || !D2.Intrinsics.b(composer.I(), columnKeyHash)) {
                D0.c_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            D0.j_2 setModifier = D0.l_2.d;
            T.v.y(setModifier, composer, columnModifier);
            f0.g_2 centerHorizontally = f0.c_2.q;
            HorizontalAlignElement centered = new HorizontalAlignElement(centerHorizontally);
            q0.b_2 icon = F2.a.J(2131165322, composer);
            T.V0_2 localColorScheme = P.F_2.a;
            P.m0_2.a(icon, centered, ((P.D_2) composer.k(localColorScheme)).q, composer, 48, 0);
            composer.T(-1664602318);
            f0.h_2 centerVertically = f0.c_2.n;
            // The system volume row is shown only for a valid range that contains the current volume.
            if (maxSysVolume > minSysVolume && minSysVolume <= sysVolume && sysVolume <= maxSysVolume) {
                // Example: min 0, max 15 and sys 7 show the row; min 5 and max 5 hide it, which
                // also keeps steps from reaching 5 - 5 - 1 = -1.
                FillElement fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
                y.l0_2 rowPolicy = y.k0_2.a(new y.h_2(gap), centerVertically, composer, 54);
                int rowKeyHash = composer.P;
                T.m0_2 rowLocals = composer.m();
                f0.q_2 rowModifier = c0.b_2.R(composer, fillMaxWidth);
                composer.W();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                T.v.y(setMeasurePolicy, composer, rowPolicy);
                T.v.y(setLocals, composer, rowLocals);
                if (composer.O || !D2.Intrinsics.b(composer.I(), rowKeyHash)) {
                    D0.c_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                T.v.y(setModifier, composer, rowModifier);
                String label = F2.a.O(2131558632, composer);
                O0.P_2 labelStyle = ((J1_2) composer.k(K1_2.a)).k;
                B1_2.b(label, null, ((P.D_2) composer.k(localColorScheme)).q, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, labelStyle, composer, 0, 0, 65530);
                if (!(1.0F > 0.0)) {
                    z.a.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement sliderWeight = new LayoutWeightElement(1.0F, true);
                // sysVolume is widened to float for the slider. With range 0 to 15, steps is 15 -
                // 0 - 1 = 14, the levels 1 to 14 strictly between the two ends.
                float sliderValue = sysVolume;
                I2.a range = new I2.a(minSysVolume, maxSysVolume);
                // One step per volume level between the ends of the range.
                int steps = maxSysVolume - minSysVolume - 1;
                n2.s_2 sliderColors = T1.c_2.l(new n2.t_2(m0.p_2.c), new n2.t_2(m0.p_2.c), composer, 1018);
                float sliderSize = 6;
                composer.T(5004770);
                // Rebuilt only when onSysVolumeChange's field reads 16384, meaning its check
                // returned true, or on the first run.
                int sysCallbackChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object cachedCallback = composer.I();
                if (sysCallbackChanged != 0 || cachedCallback == empty) {
                    cachedCallback = new VolumeChangeCallback(onSysVolumeChange, 0);
                    composer.d0(cachedCallback);
                }
                C2.Function1 onSysChange = (C2.Function1) cachedCallback;
                composer.p(false);
                // The fixed flags 12582912 (0xc00000) carry no bits of sysVolume, because the
                // slider receives the converted float rather than the argument itself.
                n2.r_2.a(sliderValue, onSysChange, sliderWeight, false, range, steps, sliderSize, 0.0F, sliderColors,
                        false, composer, 12582912, 7496);
                composer.p(true);
            }
            // Reached whether or not the system row was drawn, so it matches the T(-1664602318)
            // call above on both paths.
            composer.p(false);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
            y.l0_2 rowPolicy = y.k0_2.a(new y.h_2(gap), centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            T.m0_2 rowLocals = composer.m();
            f0.q_2 rowModifier = c0.b_2.R(composer, fillMaxWidth);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            T.v.y(setMeasurePolicy, composer, rowPolicy);
            T.v.y(setLocals, composer, rowLocals);
            if (composer.O || !D2.Intrinsics.b(composer.I(), rowKeyHash)) {
                D0.c_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            T.v.y(setModifier, composer, rowModifier);
            String label = F2.a.O(2131558436, composer);
            O0.P_2 labelStyle = ((J1_2) composer.k(K1_2.a)).k;
            B1_2.b(label, null, ((P.D_2) composer.k(localColorScheme)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 0, 0, 65530);
            if (!(1.0F > 0.0)) {
                z.a.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement sliderWeight = new LayoutWeightElement(1.0F, true);
            // Fixed range 0 to 1 with steps 0, so appVolume goes to the slider unchanged.
            I2.a range = new I2.a(0.0F, 1.0F);
            n2.s_2 sliderColors = T1.c_2.l(new n2.t_2(m0.p_2.c), new n2.t_2(m0.p_2.c), composer, 1018);
            float sliderSize = 6;
            composer.T(5004770);
            int appCallbackChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object cachedCallback = composer.I();
            if (appCallbackChanged != 0 || cachedCallback == empty) {
                cachedCallback = new VolumeChangeCallback(onAppVolumeChange, 1);
                composer.d0(cachedCallback);
            }
            C2.Function1 onAppChange = (C2.Function1) cachedCallback;
            composer.p(false);
            // dirty >> 9 & 0xe moves appVolume's 1024 or 2048 down to 2 or 4, the slider's first
            // field, since appVolume is passed through as the slider value.
            n2.r_2.a(appVolume, onAppChange, sliderWeight, false, range, 0, sliderSize, 0.0F, sliderColors, false,
                    composer, dirty >> 9 & 0xe | 0xc00000, 7528);
            composer.p(true);
            // The first p(true) closes the app row and the second closes the column.
            composer.p(true);
        }
        T.s0_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new VolumeDialogRestarter(minSysVolume, maxSysVolume, sysVolume, appVolume,
                    onSysVolumeChange, onAppVolumeChange, changed);
        }
    }

    /**
     * After this, ContextMenu finds a value that is not a t.i and returns without drawing the
     * menu.
     */
    public static final void close(t.k_2 state) {
        t.h_2 closed = t.h_2.a;
        state.a.setValue(closed);
    }

    public static final boolean areEqual(int first, int second) {
        return first == second;
    }

    /** Walks up the parent chain of the view. */
    public static final K2.g_2 getAncestors(View view) {
        return K2.i.T(view.getParent(), r1.I_2.l);
    }

    /**
     * DisplayCutout exists only from API level 28, so these four wrappers can run only on such
     * devices.
     */
    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    /** Size along the given orientation, unpacked from the packed size value. */
    public static final int mainAxisSize(B.y_2 layoutInfo, u.l0_2 orientation) {
        // Vertical reads the low 32 bits and every other orientation reads the high 32. For
        // example, t = 0x00000064000000C8 gives 200 for Vertical and 100 otherwise.
        return (int) (orientation == u.l0_2.Vertical ? layoutInfo.t & 0xffffffffL : layoutInfo.t >> 32);
    }

    public static void setWindowLayoutType(PopupWindow window) {
        // This PopupWindow setter needs API level 23.
        window.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION);
    }

    /**
     * With no span styles, the text field e goes to the clip unchanged. Otherwise every span style
     * is written into a Parcel, Base64-encoded and attached over its character range as an
     * Annotation in a SpannableString. Either result is wrapped in a plain-text ClipData labelled
     * "plain text" and then in E0.s0_2.
     */
    public static final E0.s0_2 toClipEntry(O0.g_2 text) {
        List ranges = q2.t_2.d;
        ArrayList spanStyles = text.f;
        // A null span list is replaced by q2.t_2.d for this test, so only a non-empty span list
        // takes the encoding path.
        boolean empty = (spanStyles == null ? ranges : spanStyles).isEmpty();
        CharSequence clipText = text.e;
        if (!empty) {
            SpannableString spannable = new SpannableString(clipText);
            // encoder.a holds the current Parcel. It is recycled and replaced at the start of
            // every range, so each annotation carries only its own range's bytes; the Parcel
            // obtained here is recycled on the first pass.
            u.a encoder = new u.a();
            encoder.a = Parcel.obtain();
            if (spanStyles != null) {
                ranges = spanStyles;
            }
            int size = ranges.size();
            for (int index = 0; index < size; index++) {
                O0.e_2 range = (O0.e_2) ranges.get(index);
                O0.H_2 style = (O0.H_2) range.a_2;
                ((Parcel) encoder.a).recycle();
                encoder.a = Parcel.obtain();
                // Each set attribute is written as a tag byte followed by its value.
                long color = style.a.a();
                // Color is written only when it differs from the marker m0.p_2.h; the same marker
                // decides whether background is written under tag 10.
                long unspecifiedColor = m0.p_2.h;
                if (!m0.p_2.c(color, unspecifiedColor)) {
                    encoder.a((byte) 1);
                    long colorValue = style.a.a();
                    ((Parcel) encoder.a).writeLong(colorValue);
                }
                long unspecifiedSize = a1.o_2.c;
                long fontSize = style.b;
                boolean fontSizeUnspecified = a1.o_2.a(fontSize, unspecifiedSize);
                // Declared inside the loop, so every range starts from code 2; the synthesis
                // branch changes it only when field e is set.
                int synthesisCode = 2;
                if (!fontSizeUnspecified) {
                    encoder.a((byte) 2);
                    encoder.c(fontSize);
                }
                S0.l_2 fontWeight = style.c;
                if (fontWeight != null) {
                    encoder.a((byte) 3);
                    ((Parcel) encoder.a).writeInt(fontWeight.d);
                }
                S0.j_2 fontStyle = style.d;
                if (fontStyle != null) {
                    encoder.a((byte) 4);
                    int styleValue = fontStyle.a;
                    // The expression reduces to styleValue == 1: a value of 1 writes byte 1, while
                    // 0 and every other value write byte 0.
                    encoder.a(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                }
                S0.k_2 synthesis = style.e;
                if (synthesis != null) {
                    encoder.a((byte) 5);
                    int synthesisValue = synthesis.a;
                    // Traced mapping: 0 gives 0, 65535 gives 1, 1 keeps the initial 2, 2 gives 3,
                    // and any other value gives 0.
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            synthesisCode = 1;
                        } else if (synthesisValue != 1) {
                            if (synthesisValue == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    encoder.a((byte) synthesisCode);
                }
                String fontFeatures = style.g;
                if (fontFeatures != null) {
                    encoder.a((byte) 6);
                    ((Parcel) encoder.a).writeString(fontFeatures);
                }
                long letterSpacing = style.h;
                // Letter spacing is left out when it equals the same a1.o_2.c marker used for font
                // size.
                if (!a1.o_2.a(letterSpacing, unspecifiedSize)) {
                    encoder.a((byte) 7);
                    encoder.c(letterSpacing);
                }
                Z0.a baselineShift = style.i;
                if (baselineShift != null) {
                    encoder.a((byte) 8);
                    encoder.b(baselineShift.a);
                }
                Z0.q_2 geometricTransform = style.j;
                if (geometricTransform != null) {
                    encoder.a((byte) 9);
                    encoder.b(geometricTransform.a);
                    encoder.b(geometricTransform.b);
                }
                long background = style.l;
                if (!m0.p_2.c(background, unspecifiedColor)) {
                    encoder.a((byte) 10);
                    ((Parcel) encoder.a).writeLong(background);
                }
                Z0.m_2 decoration = style.m;
                if (decoration != null) {
                    encoder.a((byte) 11);
                    ((Parcel) encoder.a).writeInt(decoration.a_2);
                }
                compose.canvas.I_2 shadow = style.n;
                if (shadow != null) {
                    encoder.a((byte) 12);
                    ((Parcel) encoder.a).writeLong(shadow.a);
                    // The packed offset is written as two floats: the high 32 bits first, then the
                    // low 32 bits, each reinterpreted with intBitsToFloat. For example, bits
                    // 0x3F80000040000000 write 1.0 then 2.0, followed by shadow.c.
                    long offset = shadow.b;
                    encoder.b(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.b(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.b(shadow.c);
                }
                // Base64.DEFAULT inserts line breaks into long output.
                String encoded = Base64.encodeToString(((Parcel) encoder.a).marshall(), Base64.DEFAULT);
                // The key string marks this annotation as an encoded span style.
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), range.b, range.c, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Only this path replaces the text. Each annotation spans range.b to range.c with
            // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge falls outside it.
            clipText = spannable;
        }
        // The Annotation spans travel inside the CharSequence given to newPlainText; without span
        // styles, this is the original text.
        ClipData data = ClipData.newPlainText("plain text", clipText);
        return new E0.s0_2(data);
    }
}
