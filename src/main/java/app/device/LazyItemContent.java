/*
 * Renders one entry of a settings list, with kind choosing which entry. Kinds 0 and 1 draw
 * Components.SettingItem rows whose click runs a StateAction on selectedState. Kinds 2 and 3 draw
 * an OptionSelector over every CaptureMode or AspectRatio entry, and any other kind draws a
 * FlipMode selector. Each branch follows one pattern: skip when the changed mask and y() allow it;
 * otherwise build the callback between T(5004770) and p(false) and pass it in.
 */
package app.device;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import app.ui.settings.ItemPosition;
import options.AspectRatio;
import options.CaptureMode;
import options.FlipMode;
import ui.Components;
import widgets.OptionKind;
import widgets.OptionLabels;
import widgets.Widgets;

public final class LazyItemContent implements C2.f {
    public final int kind;
    /**
     * selectedState must hold the type its kind reads: CaptureMode for 2, AspectRatio for 3 and
     * FlipMode for any kind above 3. Otherwise the cast in that branch throws ClassCastException.
     */
    public final T.a0_2 selectedState;

    public LazyItemContent(T.a0_2 selectedState, int kind) {
        this.kind = kind;
        this.selectedState = selectedState;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    A.c_2 itemScope = (A.c_2) obj;
                    T.o_2 c = (T.o_2) obj2;
                    int i = ((Number) obj3).intValue();
                    D2.k_2.f(itemScope, "$this$item");
                    // Skipping requires (i & 0x11) to be exactly 16 and y() to be true. For
                    // example, i 16 may skip, while i 17 or 0 always draws.
                    if ((i & 0x11) == 16 && c.y()) {
                        c.O();
                    } else {
                        String title = F2.a.O(2131558437, c);
                        q0.b_2 icon = F2.a.J(2131165286, c);
                        // Only kind 0 passes ItemPosition.FIRST; kind 1 passes null in that
                        // position.
                        ItemPosition first = ItemPosition.FIRST;
                        c.T(5004770);
                        Object action = c.I();
                        // A new StateAction is built only when I() returns the sentinel T.k_2.a.
                        // Otherwise the stored callback is used, even if it was built with an
                        // earlier selectedState.
                        if (action == T.k_2.a) {
                            // StateAction gets tag 13 here and 16 in kind 1; the selectors use
                            // StateSetter tags 6, 7 and 8.
                            action = new StateAction(selectedState, 13);
                            c.d0(action);
                        }
                        C2.a onClick = (C2.a) action;
                        c.p(false);
                        Components.SettingItem(title, null, null, first, icon, onClick, c, 199680, 6);
                    }
                    return p2.y_2.a;
                }
            case 1:
                {
                    A.c_2 itemScope2 = (A.c_2) obj;
                    T.o_2 c2 = (T.o_2) obj2;
                    int i2 = ((Number) obj3).intValue();
                    D2.k_2.f(itemScope2, "$this$item");
                    if ((i2 & 0x11) == 16 && c2.y()) {
                        c2.O();
                    } else {
                        String subtitle = F2.a.O(2131558599, c2);
                        q0.b_2 icon2 = F2.a.J(2131165318, c2);
                        c2.T(5004770);
                        Object action2 = c2.I();
                        if (action2 == T.k_2.a) {
                            action2 = new StateAction(selectedState, 16);
                            c2.d0(action2);
                        }
                        C2.a onClick2 = (C2.a) action2;
                        c2.p(false);
                        Components.SettingItem(subtitle, null, null, null, icon2, onClick2, c2, 196608, 14);
                    }
                    return p2.y_2.a;
                }
            case 2:
                {
                    A.c_2 itemScope3 = (A.c_2) obj;
                    T.o_2 c3 = (T.o_2) obj2;
                    int i3 = ((Number) obj3).intValue();
                    D2.k_2.f(itemScope3, "$this$item");
                    if ((i3 & 0x11) == 16 && c3.y()) {
                        c3.O();
                    } else {
                        FillElement fillMaxSize$default = androidx.compose.foundation.layout.d_2.a;
                        // The options come from CaptureMode.entries, so this list follows the enum
                        // rather than a fixed set. AspectRatio below works the same way.
                        List captureModes = q2.l_2.s0(CaptureMode.entries);
                        T.a0_2 state = selectedState;
                        CaptureMode current = (CaptureMode) state.getValue();
                        OptionKind entry = OptionKind.CAPTURE_MODE;
                        c3.T(5004770);
                        Object obj4 = c3.I();
                        if (obj4 == T.k_2.a) {
                            obj4 = new StateSetter(state, 6);
                            c3.d0(obj4);
                        }
                        C2.c_2 onSelect = (C2.c_2) obj4;
                        c3.p(false);
                        Widgets.OptionSelector(fillMaxSize$default, captureModes, current, entry, onSelect, OptionLabels.captureMode, c3, 221190);
                    }
                    return p2.y_2.a;
                }
            case 3:
                {
                    A.c_2 itemScope4 = (A.c_2) obj;
                    T.o_2 c4 = (T.o_2) obj2;
                    int i4 = ((Number) obj3).intValue();
                    D2.k_2.f(itemScope4, "$this$item");
                    if ((i4 & 0x11) == 16 && c4.y()) {
                        c4.O();
                    } else {
                        FillElement fillMaxSize$default2 = androidx.compose.foundation.layout.d_2.a;
                        List proportions = q2.l_2.s0(AspectRatio.entries);
                        T.a0_2 state2 = selectedState;
                        AspectRatio current2 = (AspectRatio) state2.getValue();
                        OptionKind entry2 = OptionKind.ASPECT_RATIO;
                        c4.T(5004770);
                        Object obj5 = c4.I();
                        if (obj5 == T.k_2.a) {
                            obj5 = new StateSetter(state2, 7);
                            c4.d0(obj5);
                        }
                        C2.c_2 onSelect2 = (C2.c_2) obj5;
                        c4.p(false);
                        Widgets.OptionSelector(fillMaxSize$default2, proportions, current2, entry2, onSelect2, OptionLabels.aspectRatio, c4, 221190);
                    }
                    return p2.y_2.a;
                }
            default:
                {
                    A.c_2 itemScope5 = (A.c_2) obj;
                    T.o_2 c5 = (T.o_2) obj2;
                    int i5 = ((Number) obj3).intValue();
                    D2.k_2.f(itemScope5, "$this$item");
                    if ((i5 & 0x11) == 16 && c5.y()) {
                        c5.O();
                    } else {
                        FillElement fillMaxSize$default3 = androidx.compose.foundation.layout.d_2.a;
                        // Unlike the other selectors, this list is written out and fixed at NONE,
                        // HORIZONTAL, VERTICAL, HORIZONTAL_VERTICAL, so a FlipMode constant not
                        // named here is never offered.
                        List modes = q2.k_2.P(new FlipMode[]{FlipMode.NONE, FlipMode.HORIZONTAL, FlipMode.VERTICAL,
                                FlipMode.HORIZONTAL_VERTICAL});
                        T.a0_2 state3 = selectedState;
                        FlipMode current3 = (FlipMode) state3.getValue();
                        OptionKind entry3 = OptionKind.FLIP;
                        c5.T(5004770);
                        Object obj6 = c5.I();
                        if (obj6 == T.k_2.a) {
                            obj6 = new StateSetter(state3, 8);
                            c5.d0(obj6);
                        }
                        C2.c_2 onSelect3 = (C2.c_2) obj6;
                        c5.p(false);
                        Widgets.OptionSelector(fillMaxSize$default3, modes, current3, entry3, onSelect3, OptionLabels.flipMode, c5, 221238);
                    }
                    return p2.y_2.a;
                }
        }
    }
}
