/*
 * Renders the anchor of an exposed dropdown and its menu inside the scope passed to j. The anchor
 * is a text field. Its text comes from running content on selectedItem. Its modifier chains focus
 * handling, pointer input and a B.t_2 node around one shared P.b0_2 built from scope fields. Its
 * colours are resolved from a cache kept on the colour scheme. The expandedState object goes to
 * the trailing icon, the remembered dismiss action and the DropdownMenuContent handed to scope.a,
 * so all three are given the same state object.
 */
package app.ui2;

import E0.e1_2;

import P.x1_2;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.List;

import app.device.ButtonLambda;
import components.StateLambda;
import lambdas.ValueLambda;

/**
 * Holds everything the menu box body needs; every field is final, set once in the constructor and
 * read inside j.
 */
public final class ExposedDropdownContent implements C2.f {
    /**
     * Turns an item into the String shown; invoked on selectedItem for the field text and also
     * handed to DropdownMenuContent.
     */
    public final C2.f content;
    public final Object selectedItem;
    /**
     * Bit field; only bit 512 affects the flags passed to content for the field text, while the
     * whole value goes to DropdownMenuContent.
     */
    public final int flags;
    public final b0.e_2 extras;
    /**
     * One state object whose value is read as a Boolean expanded flag; the same instance goes to
     * the trailing icon, the dismiss action and the menu content.
     */
    public final T.a0_2 expandedState;
    public final List options;
    public final C2.c_2 onSelect;

    public ExposedDropdownContent(C2.f content, Object selectedItem, int flags, b0.e_2 extras, T.a0_2 expandedState, List options, C2.c_2 onSelect) {
        this.content = content;
        this.selectedItem = selectedItem;
        this.flags = flags;
        this.extras = extras;
        this.expandedState = expandedState;
        this.options = options;
        this.onSelect = onSelect;
    }

    /**
     * Computes a change mask for scope, then either calls composer.O() alone or builds the field
     * and the menu; both paths return p2.y_2.a.
     */
    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        P.c0_2 scope = (P.c0_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        D2.k_2.f(scope, "$this$ExposedDropdownMenuBox");
        // A mask for scope is added only when bits 2 and 4 (mask 6) are both clear: bit 8 picks
        // composer.i over composer.g, and a true result adds 4, a false one 2. Example: changed 0
        // with g(scope) true gives 4; changed 4 stays 4.
        int composed = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composer.g(scope) : composer.i(scope)) ? 4 : 2) : changed;
        // Mask 0x13 keeps bits 1, 2 and 16; only the exact pattern 18 (2 and 16 set, 1 clear),
        // together with composer.y() returning true, takes the short path, so composed 18 can,
        // composed 4 never does.
        if ((composed & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            f0.q_2 focusModifier = androidx.compose.ui.focus.a.a(androidx.compose.foundation.layout.d_2.a, scope.a);
            T.a0_2 mutableOf = scope.g;
            C2.c_2 func = scope.h;
            boolean anchorEnabled = scope.b;
            // One P.b0_2 built from scope.g, scope.h and scope.b is passed to the pointer handler,
            // as the first argument of the pointer input element, and to the B.t_2 node, so all
            // three hold the same instance.
            P.b0_2 anchorHandler = new P.b0_2(mutableOf, func, anchorEnabled);
            P.f0_2 pointerHandler = new P.f0_2(anchorHandler, null);
            x0.j_2 pointerDefaults = x0.A_2.a;
            x0.z_2 pointerBlock = new x0.z_2(pointerHandler);
            SuspendPointerInputElement pointerInput = new SuspendPointerInputElement(anchorHandler, null, pointerBlock, 6);
            // The three strings and the anchor state from scope go straight into the B.t_2 node,
            // together with the enabled flag and the shared handler.
            String anchorId = scope.c;
            String itemPrefix = scope.d;
            String labelId = scope.e;
            e1_2 anchorState = scope.f;
            f0.q_2 modifier = focusModifier.c(L0.j_2.a(pointerInput, false, new B.t_2(anchorEnabled, anchorId, itemPrefix, labelId, anchorHandler, anchorState)));
            // Shift binds tighter than &, so this is (flags >> 6) & 8: only bit 512 of flags
            // survives, moved to 8. Example: flags 0x240 gives 9 & 8 = 8; flags 0x1C0 gives 7 & 8
            // = 0.
            int textFlags = (flags >> 6 & 8);
            C2.f anchorContent = this.content;
            // The cast requires content to return a String for selectedItem; any other result
            // throws ClassCastException here.
            String initialText = (String) anchorContent.j(this.selectedItem, composer, Integer.valueOf(textFlags));
            P.B0_2 defaults = P.B0_2.a_2;
            T.V0_2 colorSchemeLocal = P.F_2.a;
            // Text and focused text both read field q of what composer.k returns for
            // colorSchemeLocal, so they start from the same value.
            long schemeTextColor = ((P.D_2) composer.k(colorSchemeLocal)).q;
            long schemeFocusedTextColor = ((P.D_2) composer.k(colorSchemeLocal)).q;
            // Applied to every slot from the first cursor colour onward unless it equals 16; the
            // two text slots never use it.
            long overrideColor = m0.p_2.h;
            P.D_2 colorTokens = (P.D_2) composer.k(colorSchemeLocal);
            x1_2 textFieldColorCache = colorTokens.T;
            // Each composer.T call in this method is matched by composer.p(false) before the next
            // T: here around the cache block, later around each remembered object.
            composer.T(1540400102);
            // The default text field colors are built once and cached on the color scheme.
            if (textFieldColorCache == null) {
                long baseTextColor = P.F_2.c(colorTokens, 18);
                long baseFocusedTextColor = P.F_2.c(colorTokens, 18);
                long baseCursorColor2 = m0.p_2.b(P.F_2.c(colorTokens, 18), 0.38F);
                long baseErrorCursorColor = P.F_2.c(colorTokens, 18);
                long baseContainerColor = m0.p_2.g;
                long baseFocusedIndicatorColor = P.F_2.c(colorTokens, 26);
                long baseUnfocusedIndicatorColor = P.F_2.c(colorTokens, 2);
                // The placeholder object comes from composer.k(K.i0_2.a), not from the scheme, and
                // sits eleventh in the argument list.
                K.h0_2 placeholder = (K.h0_2) composer.k(K.i0_2.a);
                long baseDisabledIndicatorColor = P.F_2.c(colorTokens, 26);
                long baseErrorIndicatorColor = P.F_2.c(colorTokens, 24);
                long baseFocusedLeadingIconColor = m0.p_2.b(P.F_2.c(colorTokens, 18), 0.12F);
                long baseUnfocusedLeadingIconColor = P.F_2.c(colorTokens, 2);
                long baseDisabledLeadingIconColor = P.F_2.c(colorTokens, 19);
                long baseErrorLeadingIconColor = P.F_2.c(colorTokens, 19);
                long baseFocusedTrailingIconColor = m0.p_2.b(P.F_2.c(colorTokens, 18), 0.38F);
                long baseUnfocusedTrailingIconColor = P.F_2.c(colorTokens, 19);
                long baseErrorTrailingIconColor = P.F_2.c(colorTokens, 19);
                long baseDisabledTrailingIconColor = P.F_2.c(colorTokens, 19);
                long baseFocusedLabelColor = m0.p_2.b(P.F_2.c(colorTokens, 18), 0.38F);
                long baseUnfocusedLabelColor = P.F_2.c(colorTokens, 2);
                long baseDisabledLabelColor = P.F_2.c(colorTokens, 26);
                long baseErrorLabelColor = P.F_2.c(colorTokens, 19);
                long baseFocusedPlaceholderColor = m0.p_2.b(P.F_2.c(colorTokens, 18), 0.38F);
                long baseUnfocusedPlaceholderColor = P.F_2.c(colorTokens, 2);
                long baseDisabledPlaceholderColor = P.F_2.c(colorTokens, 19);
                long baseErrorPlaceholderColor = P.F_2.c(colorTokens, 19);
                long baseFocusedSupportingTextColor = m0.p_2.b(P.F_2.c(colorTokens, 18), 0.38F);
                long baseUnfocusedSupportingTextColor = P.F_2.c(colorTokens, 19);
                long baseDisabledSupportingTextColor = P.F_2.c(colorTokens, 19);
                long baseErrorSupportingTextColor = P.F_2.c(colorTokens, 19);
                long basePrefixColor = m0.p_2.b(P.F_2.c(colorTokens, 18), 0.38F);
                long baseSuffixColor = P.F_2.c(colorTokens, 2);
                long baseErrorPrefixColor = P.F_2.c(colorTokens, 19);
                long baseErrorSuffixColor = P.F_2.c(colorTokens, 19);
                long baseFocusedReflectColor = m0.p_2.b(P.F_2.c(colorTokens, 19), 0.38F);
                long baseUnfocusedReflectColor = P.F_2.c(colorTokens, 19);
                long baseDisabledReflectColor = P.F_2.c(colorTokens, 19);
                long baseErrorReflectColor = P.F_2.c(colorTokens, 19);
                long baseCursorColor = m0.p_2.b(P.F_2.c(colorTokens, 19), 0.38F);
                long baseExtraColor = P.F_2.c(colorTokens, 19);
                // baseContainerColor fills all four container slots, so focused, unfocused,
                // disabled and error containers share one default.
                textFieldColorCache = new x1_2(baseTextColor, baseFocusedTextColor, baseCursorColor2, baseErrorCursorColor, baseContainerColor, baseContainerColor, baseContainerColor, baseContainerColor, baseFocusedIndicatorColor, baseUnfocusedIndicatorColor, placeholder, baseDisabledIndicatorColor, baseErrorIndicatorColor, baseFocusedLeadingIconColor, baseUnfocusedLeadingIconColor, baseDisabledLeadingIconColor, baseErrorLeadingIconColor, baseFocusedTrailingIconColor, baseUnfocusedTrailingIconColor, baseErrorTrailingIconColor, baseDisabledTrailingIconColor, baseFocusedLabelColor, baseUnfocusedLabelColor, baseDisabledLabelColor, baseErrorLabelColor, baseFocusedPlaceholderColor, baseUnfocusedPlaceholderColor, baseDisabledPlaceholderColor, baseErrorPlaceholderColor, baseFocusedSupportingTextColor, baseUnfocusedSupportingTextColor, baseDisabledSupportingTextColor, baseErrorSupportingTextColor, basePrefixColor, baseSuffixColor, baseErrorPrefixColor, baseErrorSuffixColor, baseFocusedReflectColor, baseUnfocusedReflectColor, baseDisabledReflectColor, baseErrorReflectColor, baseCursorColor, baseExtraColor);
                // Storing into colorTokens.T makes later calls that get the same scheme object
                // skip this block and reuse these values.
                colorTokens.T = textFieldColorCache;
            }
            composer.p(false);
            // 16 marks an unspecified color, which falls back to the cached default.
            long textColor = schemeTextColor == 16L ? textFieldColorCache.a : schemeTextColor;
            long focusedTextColor = schemeFocusedTextColor == 16L ? textFieldColorCache.b : schemeFocusedTextColor;
            // The comparison is written the other way round but has the same effect: an
            // overrideColor other than 16 replaces every slot below, while 16 keeps each cached
            // default.
            long cursorColor2 = overrideColor != 16L ? overrideColor : textFieldColorCache.c;
            long errorCursorColor = overrideColor != 16L ? overrideColor : textFieldColorCache.d;
            long focusedContainerColor = overrideColor != 16L ? overrideColor : textFieldColorCache.e;
            long unfocusedContainerColor = overrideColor != 16L ? overrideColor : textFieldColorCache.f;
            long disabledContainerColor = overrideColor != 16L ? overrideColor : textFieldColorCache.g;
            long errorContainerColor2 = overrideColor != 16L ? overrideColor : textFieldColorCache.h;
            long focusedIndicatorColor = overrideColor != 16L ? overrideColor : textFieldColorCache.i;
            long unfocusedIndicatorColor = overrideColor != 16L ? overrideColor : textFieldColorCache.j;
            long disabledIndicatorColor = overrideColor != 16L ? overrideColor : textFieldColorCache.l;
            long errorIndicatorColor = overrideColor != 16L ? overrideColor : textFieldColorCache.m;
            long focusedLeadingIconColor = overrideColor != 16L ? overrideColor : textFieldColorCache.n;
            long unfocusedLeadingIconColor = overrideColor != 16L ? overrideColor : textFieldColorCache.o;
            long disabledLeadingIconColor = overrideColor != 16L ? overrideColor : textFieldColorCache.p;
            long errorLeadingIconColor = overrideColor != 16L ? overrideColor : textFieldColorCache.q;
            long focusedTrailingIconColor = overrideColor != 16L ? overrideColor : textFieldColorCache.r;
            long unfocusedTrailingIconColor = overrideColor != 16L ? overrideColor : textFieldColorCache.s;
            long errorTrailingIconColor = overrideColor != 16L ? overrideColor : textFieldColorCache.t;
            long disabledTrailingIconColor = overrideColor != 16L ? overrideColor : textFieldColorCache.u;
            long focusedLabelColor = overrideColor != 16L ? overrideColor : textFieldColorCache.v;
            long unfocusedLabelColor = overrideColor != 16L ? overrideColor : textFieldColorCache.w;
            long disabledLabelColor = overrideColor != 16L ? overrideColor : textFieldColorCache.x;
            long errorLabelColor = overrideColor != 16L ? overrideColor : textFieldColorCache.y;
            long focusedPlaceholderColor = overrideColor != 16L ? overrideColor : textFieldColorCache.z;
            long unfocusedPlaceholderColor = overrideColor != 16L ? overrideColor : textFieldColorCache.A;
            long disabledPlaceholderColor = overrideColor != 16L ? overrideColor : textFieldColorCache.B;
            long errorPlaceholderColor = overrideColor != 16L ? overrideColor : textFieldColorCache.C;
            long focusedSupportingTextColor = overrideColor != 16L ? overrideColor : textFieldColorCache.D;
            long unfocusedSupportingTextColor = overrideColor != 16L ? overrideColor : textFieldColorCache.E;
            long disabledSupportingTextColor = overrideColor != 16L ? overrideColor : textFieldColorCache.F;
            long errorSupportingTextColor = overrideColor != 16L ? overrideColor : textFieldColorCache.G;
            long prefixColor = overrideColor != 16L ? overrideColor : textFieldColorCache.H;
            long suffixColor = overrideColor != 16L ? overrideColor : textFieldColorCache.I;
            long errorPrefixColor = overrideColor != 16L ? overrideColor : textFieldColorCache.J;
            long errorSuffixColor = overrideColor != 16L ? overrideColor : textFieldColorCache.K;
            long focusedReflectColor = overrideColor != 16L ? overrideColor : textFieldColorCache.L;
            long unfocusedReflectColor = overrideColor != 16L ? overrideColor : textFieldColorCache.M;
            long disabledReflectColor = overrideColor != 16L ? overrideColor : textFieldColorCache.N;
            long errorReflectColor = overrideColor != 16L ? overrideColor : textFieldColorCache.O;
            long cursorColor = overrideColor != 16L ? overrideColor : textFieldColorCache.P;
            long extraColor = overrideColor != 16L ? overrideColor : textFieldColorCache.Q;
            // The placeholder always comes from the cache; overrideColor never touches it.
            K.h0_2 cachedPlaceholder = textFieldColorCache.k;
            // A fresh colours object is built on every pass through this branch; the cached one in
            // colorTokens.T is left unchanged.
            x1_2 colors = new x1_2(textColor, focusedTextColor, cursorColor2, errorCursorColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor2, focusedIndicatorColor, unfocusedIndicatorColor, cachedPlaceholder, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor, errorTrailingIconColor, disabledTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor, prefixColor, suffixColor, errorPrefixColor, errorSuffixColor, focusedReflectColor, unfocusedReflectColor, disabledReflectColor, errorReflectColor, cursorColor, extraColor);
            composer.T(1849434622);
            Object rememberedValueChange = composer.I();
            T.W_2 empty = T.k_2.a;
            // ValueLambda(20) is created only when composer.I() yields the empty marker, and the
            // new object is passed to composer.d0; otherwise the object returned by I() is cast
            // and used.
            if (rememberedValueChange == empty) {
                rememberedValueChange = new ValueLambda(20);
                composer.d0(rememberedValueChange);
            }
            C2.c_2 onValueChange = (C2.c_2) rememberedValueChange;
            composer.p(false);
            T.a0_2 dropdownExpanded = this.expandedState;
            // The trailing icon wraps a ButtonLambda given the same expanded state object.
            b0.e_2 trailingIcon = b0.k_2.d(1525225760, new ButtonLambda(dropdownExpanded, 6), composer);
            // The field receives the text from content, the remembered value-change callback, the
            // built modifier, extras, the trailing icon and the resolved colours; nulls and zeros
            // fill the remaining parameters.
            P.H0_2.a(initialText, onValueChange, modifier, false, true, null, this.extras, trailingIcon, null, null, null, 0, 0, null, colors, composer, 805330992);
            boolean expanded = (Boolean) dropdownExpanded.getValue();
            composer.T(5004770);
            Object rememberedDismiss = composer.I();
            // Same empty-marker test as for the value-change callback, here creating a StateLambda
            // over dropdownExpanded.
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateLambda(dropdownExpanded, 26);
                composer.d0(rememberedDismiss);
            }
            C2.a onDismiss = (C2.a) rememberedDismiss;
            composer.p(false);
            // The final argument is 6 | ((composed << 3) & 0x70), since << binds before & and &
            // before |: composed 4 gives 6 | 32 = 38, composed 2 gives 6 | 16 = 22. The menu
            // content gets options, onSelect, the same content function, the raw flags and the
            // shared expanded state.
            scope.a(expanded, onDismiss, null, null, false, null, 0L, 0.0F, 0.0F,
                    b0.k_2.d(1217157433, new DropdownMenuContent(this.options, this.onSelect, anchorContent, this.flags, dropdownExpanded), composer), composer, 48, 6 | composed << 3 & 0x70);
        }
        // Both branches end here with the same p2.y_2.a result.
        return p2.y_2.a;
    }
}
