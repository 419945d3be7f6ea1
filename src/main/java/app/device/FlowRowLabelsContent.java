/*
 * Lays out, inside a flow row, a weighted column with two themed text labels, then a row of two
 * outlined buttons with mirrored corner shapes. Both nodes are emitted through the same sequence
 * of composer calls. Both buttons receive one remembered T.g0_2 through their SizeRecorder
 * callbacks. When fillWeight is false, each button's width comes from that single value, so the
 * two buttons get the same width.
 */
package app.device;

import D0.m_2;

import P.B1_2;
import P.J1_2;
import P.K1_2;

import T.V0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import widgets.Widgets;

public final class FlowRowLabelsContent implements C2.f {
    public final boolean fillWeight;
    public final long color;
    public final C2.a firstAction;
    public final C2.a secondAction;

    public FlowRowLabelsContent(boolean fillWeight, long color, C2.a firstAction, C2.a secondAction) {
        this.fillWeight = fillWeight;
        this.color = color;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        y.P_2 flowRowScope = (y.P_2) obj;
        T.o_2 composerObj = (T.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        D2.k_2.f(flowRowScope, "$this$FlowRow");
        // Skipping needs the masked flags to equal 18 and y() to be true. When bits 6 of changed
        // are empty, the scope's flag is added first: 4 when g() reports a change, 2 otherwise.
        if ((((changed & 6) == 0 ? changed | (composerObj.g(flowRowScope) ? 4 : 2) : changed) & 0x13) == 18 && composerObj.y()) {
            composerObj.O();
        } else {
            f0.n_2 modifier = f0.n_2.a;
            flowRowScope.getClass();
            if (!(1.0F > 0.0)) {
                z.a.a("invalid weight; must be greater than zero");
            }
            // The column takes weight 1 with fill set to true, so it claims its share of the flow
            // row's remaining space.
            LayoutWeightElement modifier2 = new LayoutWeightElement(1.0F, true);
            y.e_2 defaultArrangement = y.k_2.a;
            y.w_2 policy = y.u_2.a(new y.h_2(2), f0.c_2.p, composerObj, 6);
            int compoundKey = composerObj.P;
            T.m0_2 localMap = composerObj.m();
            f0.q_2 materialized = c0.b_2.R(composerObj, modifier2);
            m_2.a_2.getClass();
            D0.k_2 nodeConstructor = D0.l_2.b;
            // Each node follows the same order: W(), then l(nodeConstructor) when O is true or
            // g0() otherwise, then the measure policy, local map, compound key and modifier
            // setters, then the children, and finally p(true). Keep this order when editing either
            // node.
            composerObj.W();
            if (composerObj.O) {
                composerObj.l(nodeConstructor);
            } else {
                composerObj.g0();
            }
            D0.j_2 setMeasurePolicy = D0.l_2.f;
            T.v.y(setMeasurePolicy, composerObj, policy);
            D0.j_2 setLocalMap = D0.l_2.e;
            T.v.y(setLocalMap, composerObj, localMap);
            D0.j_2 setCompoundKey = D0.l_2.g;
            // The compound key is written only when O is true or the value from I() differs from
            // it.
            if (composerObj.O || !D2.k_2.b(composerObj.I(), compoundKey)) {
                D0.c_2.i(compoundKey, composerObj, compoundKey, setCompoundKey);
            }
            D0.j_2 setModifier = D0.l_2.d;
            T.v.y(setModifier, composerObj, materialized);
            String first = F2.a.O(2131558584, composerObj);
            V0_2 typography = K1_2.a;
            // The two labels differ only in their string resource, their typography entry (h
            // versus l) and their color-scheme entry (q versus s).
            O0.P_2 first2 = ((J1_2) composerObj.k(typography)).h;
            V0_2 colorScheme = P.F_2.a;
            B1_2.b(first, null, ((P.D_2) composerObj.k(colorScheme)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, first2, composerObj, 0, 0, 65530);
            String second = F2.a.O(2131558585, composerObj);
            O0.P_2 second2 = ((J1_2) composerObj.k(typography)).l;
            B1_2.b(second, null, ((P.D_2) composerObj.k(colorScheme)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, second2, composerObj, 0, 0, 65530);
            composerObj.p(true);
            boolean z2 = this.fillWeight;
            // With fillWeight true the row gets d_2.a; otherwise it gets d_2.q applied to the
            // plain modifier.
            f0.q_2 fillMaxSize = z2 ? androidx.compose.foundation.layout.d_2.a : androidx.compose.foundation.layout.d_2.q(modifier);
            float spacing = 8;
            // The value 8 sets the gap between the buttons and is reused below for corners and
            // padding.
            y.l0_2 rowPolicy = y.k0_2.a(new y.h_2(spacing), f0.c_2.n, composerObj, 54);
            int compoundKey2 = composerObj.P;
            T.m0_2 localMap2 = composerObj.m();
            f0.q_2 materialized2 = c0.b_2.R(composerObj, fillMaxSize);
            composerObj.W();
            if (composerObj.O) {
                composerObj.l(nodeConstructor);
            } else {
                composerObj.g0();
            }
            T.v.y(setMeasurePolicy, composerObj, rowPolicy);
            T.v.y(setLocalMap, composerObj, localMap2);
            if (composerObj.O || !D2.k_2.b(composerObj.I(), compoundKey2)) {
                D0.c_2.i(compoundKey2, composerObj, compoundKey2, setCompoundKey);
            }
            T.v.y(setModifier, composerObj, materialized2);
            composerObj.T(1849434622);
            // The T.g0_2 starts at 0 and is kept across passes. Its g() value is converted to dp
            // through n0() of the local read from E0.y0_2.h, so while it holds 0 the fixed width
            // is computed from 0.
            Object slotState = composerObj.I();
            T.W_2 empty = T.k_2.a;
            if (slotState == empty) {
                slotState = new T.g0_2(0);
                composerObj.d0(slotState);
            }
            T.g0_2 maxWidth = (T.g0_2) slotState;
            composerObj.p(false);
            float dp = ((a1.c_2) composerObj.k(E0.y0_2.h)).n0(maxWidth.g());
            composerObj.T(5004770);
            Object it = composerObj.I();
            if (it == empty) {
                // Both SizeRecorders get the same holder, tagged 0 here and 1 for the second
                // button. Each is created only when I() returns the sentinel.
                it = new SizeRecorder(maxWidth, 0);
                composerObj.d0(it);
            }
            C2.c_2 onFirstSized = (C2.c_2) it;
            composerObj.p(false);
            f0.q_2 fixedWidth = androidx.compose.ui.layout.b_2.b(modifier, onFirstSized);
            f0.q_2 rowWidth;
            // fillWeight chooses between weight 1 with fill true, which gives the two buttons
            // equal shares of the row, and a fixed width of dp taken from the shared holder.
            if (z2) {
                if (!(1.0F > 0.0)) {
                    z.a.a("invalid weight; must be greater than zero");
                }
                rowWidth = new LayoutWeightElement(1.0F, true);
            } else {
                rowWidth = androidx.compose.foundation.layout.d_2.n(dp);
            }
            f0.q_2 m = fixedWidth.c(rowWidth);
            float corner = 100;
            // The corner values are 100, 8, 8, 100 here and 8, 100, 100, 8 for the second button,
            // so each position that is 100 on one button is 8 on the other.
            F.d_2 firstShape = F.e_2.b(corner, spacing, spacing, corner);
            y.f0_2 defaultPadding = P.u_2.a;
            long color = this.color;
            P.t_2 colors = P.u_2.a(color, composerObj);
            float borderWidth = 1;
            s.z_2 border = Widgets.outline(color, borderWidth);
            float f = 16;
            // Padding is 16 on the first and third sides and 8 on the second and fourth.
            y.f0_2 contentPadding = new y.f0_2(f, spacing, f, spacing);
            b0.e_2 firstContent = ButtonContents.start;
            // The first button runs firstAction and shows ButtonContents.start. The second button
            // repeats the same colors, border and padding with secondAction, ButtonContents.end
            // and the mirrored shape.
            P.O0_2.c(firstAction, m, false, firstShape, colors, border, contentPadding, firstContent, composerObj, 817889280);
            composerObj.T(5004770);
            Object mutable2 = composerObj.I();
            if (mutable2 == empty) {
                mutable2 = new SizeRecorder(maxWidth, 1);
                composerObj.d0(mutable2);
            }
            C2.c_2 onSecondSized = (C2.c_2) mutable2;
            composerObj.p(false);
            f0.q_2 fixedWidth2 = androidx.compose.ui.layout.b_2.b(modifier, onSecondSized);
            f0.q_2 rowWidth2;
            if (z2) {
                if (!(1.0F > 0.0)) {
                    z.a.a("invalid weight; must be greater than zero");
                }
                rowWidth2 = new LayoutWeightElement(1.0F, true);
            } else {
                rowWidth2 = androidx.compose.foundation.layout.d_2.n(dp);
            }
            f0.q_2 m2 = fixedWidth2.c(rowWidth2);
            F.d_2 secondShape = F.e_2.b(spacing, corner, corner, spacing);
            P.t_2 colors2 = P.u_2.a(color, composerObj);
            s.z_2 border2 = Widgets.outline(color, borderWidth);
            y.f0_2 contentPadding2 = new y.f0_2(f, spacing, f, spacing);
            b0.e_2 secondContent = ButtonContents.end;
            P.O0_2.c(secondAction, m2, false, secondShape, colors2, border2, contentPadding2, secondContent, composerObj, 817889280);
            // This p(true) closes the button row; the column node was closed earlier, after the
            // labels.
            composerObj.p(true);
        }
        return p2.y_2.a;
    }
}
