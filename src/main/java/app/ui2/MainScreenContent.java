/*
 * Draws the main options panel. Kind 0 builds the body: a column with a gradient background that
 * holds a header row (title plus GL preview), a weighted options list and a right-aligned row of
 * dismiss and apply buttons. Any other kind wraps a kind 0 copy of itself in a rounded bordered
 * surface, so the same fields are shared by both levels. The apply button hands the current
 * selected, type, count, extra and flag values to handler through StateUpdateAction, and the
 * dismiss button runs secondaryAction.
 */
package app.ui2;

import P.B1_2;
import P.J1_2;
import P.K1_2;
import P.t1_2;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.navigation.dialog.GlPreviewContent;

import java.util.Map;

public final class MainScreenContent implements C2.e_2 {
    public final int kind;
    /**
     * Option data passed unchanged to OptionsListContent; a different map instance makes the list
     * content be rebuilt.
     */
    public final Map map;
    public final T.a0_2 titleState;
    public final T.a0_2 selectedState;
    public final T.a0_2 choiceState;
    /**
     * Integer state; the list content and the apply action both take it, and StateUpdateAction
     * reads it with g().
     */
    public final T.g0_2 typeState;
    public final Context context;
    /**
     * Given to GlPreviewContent in the header together with the context.
     */
    public final C2.a primaryAction;
    public final T.a0_2 labelState;
    public final T.a0_2 countState;
    public final T.a0_2 extraState;
    public final T.a0_2 flagState;
    public final C2.a secondaryAction;
    public final C2.h_2 handler;

    public MainScreenContent(Map map, T.a0_2 titleState, T.a0_2 selectedState, T.a0_2 choiceState, T.g0_2 typeState, Context context, C2.a primaryAction, T.a0_2 labelState, T.a0_2 countState, T.a0_2 extraState, T.a0_2 flagState, C2.a secondaryAction, C2.h_2 handler, int kind) {
        this.kind = kind;
        this.map = map;
        this.titleState = titleState;
        this.selectedState = selectedState;
        this.choiceState = choiceState;
        this.typeState = typeState;
        this.context = context;
        this.primaryAction = primaryAction;
        this.labelState = labelState;
        this.countState = countState;
        this.extraState = extraState;
        this.flagState = flagState;
        this.secondaryAction = secondaryAction;
        this.handler = handler;
    }

    @Override
    public final Object k(Object composerValue, Object changedValue) {
        p2.y_2 unit = p2.y_2.a;
        switch(this.kind) {
            case 0: {
                T.o_2 composer = (T.o_2)composerValue;
                // When the low two bits of the mask equal 2 and composer.y() returns true, only
                // composer.O() runs and the whole panel is skipped.
                if((((Number)changedValue).intValue() & 3) != 2 || !composer.y()) {
                    f0.n_2 baseModifier = f0.n_2.a;
                    m0.p_2[] gradientColors = new m0.p_2[2];
                    long startColor = compose.canvas.E_2.d(2570269491L);
                    gradientColors[0] = new m0.p_2(startColor);
                    long endColor = compose.canvas.E_2.d(2568032529L);
                    gradientColors[1] = new m0.p_2(endColor);
                    // Two fixed colours feed C1.f.m to form the background brush, which is applied
                    // before the 24 by 16 padding so it fills the padded area as well.
                    f0.q_2 backgroundModifier = androidx.compose.foundation.a.a(baseModifier, C1.f.m(q2.k_2.P(gradientColors)), null, 6);
                    float largeSpacing = 16;
                    f0.q_2 paddedModifier = androidx.compose.foundation.layout.c_2.f(backgroundModifier, 24, largeSpacing);
                    y.e_2 arrangement = y.k_2.a;
                    // Children of the column are separated by 16 units.
                    y.w_2 columnPolicy = y.u_2.a(new y.h_2(largeSpacing), f0.c_2.p, composer, 6);
                    int columnHash = composer.P;
                    T.m0_2 columnLocals = composer.m();
                    f0.q_2 columnModifier = c0.b_2.R(composer, paddedModifier);
                    D0.m_2.a_2.getClass();
                    D0.k_2 nodeFactory = D0.l_2.b;
                    // Each layout node here follows the same order: start the node, create it
                    // through nodeFactory when composer.O is true or reuse it otherwise, then set
                    // the measure policy, the locals, the hash (only for a new node or when the
                    // stored value differs) and the modifier.
                    composer.W();
                    if(composer.O) {
                        composer.l(nodeFactory);
                    }
                    else {
                        composer.g0();
                    }
                    D0.j_2 setPolicy = D0.l_2.f;
                    T.v.y(setPolicy, composer, columnPolicy);
                    D0.j_2 setLocals = D0.l_2.e;
                    T.v.y(setLocals, composer, columnLocals);
                    D0.j_2 setHash = D0.l_2.g;
                    if(composer.O || !D2.k_2.b(composer.I(), columnHash)) {
                        D0.c_2.i(columnHash, composer, columnHash, setHash);
                    }
                    D0.j_2 setModifier = D0.l_2.d;
                    T.v.y(setModifier, composer, columnModifier);
                    f0.q_2 fillModifier = androidx.compose.foundation.layout.d_2.a;
                    float smallSpacing = 8;
                    // The header row uses 8 units of spacing and the full-width fill modifier.
                    y.l0_2 headerPolicy = y.k0_2.a(new y.h_2(smallSpacing), f0.c_2.n, composer, 54);
                    int headerHash = composer.P;
                    T.m0_2 headerLocals = composer.m();
                    f0.q_2 headerModifier = c0.b_2.R(composer, fillModifier);
                    composer.W();
                    if(composer.O) {
                        composer.l(nodeFactory);
                    }
                    else {
                        composer.g0();
                    }
                    T.v.y(setPolicy, composer, headerPolicy);
                    T.v.y(setLocals, composer, headerLocals);
                    if(composer.O || !D2.k_2.b(composer.I(), headerHash)) {
                        D0.c_2.i(headerHash, composer, headerHash, setHash);
                    }
                    T.v.y(setModifier, composer, headerModifier);
                    double weight = 1.0F;
                    // weight is 1.0, so this check passes and z.a.a is not called; the same holds
                    // for the second check further down.
                    if((weight > 0.0 ? 1 : 0) == 0) {
                        z.a.a("invalid weight; must be greater than zero");
                    }
                    // The title takes the free width (fill true), which pushes the preview to the
                    // row's end.
                    LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
                    String title = F2.a.O(2131558456, composer);
                    O0.P_2 titleStyle = ((J1_2)composer.k(K1_2.a)).f;
                    B1_2.b(title, titleWeight, ((P.D_2)composer.k(P.F_2.a)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65528);
                    // The preview is supplied as a NaN-sized value through P.n0_2.a while it is
                    // composed, and it receives the context and primaryAction.
                    T.v.a(P.n0_2.a.a(new a1.f(Float.NaN)), b0.k_2.d(1483884918, new GlPreviewContent(1, this.context, this.primaryAction), composer), composer, 56);
                    // Closes the header row, so the list that follows becomes the column's next
                    // child and not part of the header.
                    composer.p(true);
                    if(!(weight > 0.0)) {
                        z.a.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill false lets the list take the column's leftover height
                    // while the button row keeps its own size below it.
                    f0.q_2 listModifier = fillModifier.c(new LayoutWeightElement(1.0F, false));
                    y.h_2 listSpacing = new y.h_2(smallSpacing);
                    composer.T(-1224400529);
                    Map options = this.map;
                    boolean mapChanged = composer.i(options);
                    boolean titleChanged = mapChanged | composer.g(this.titleState);
                    boolean selectedChanged = titleChanged | composer.g(this.selectedState);
                    boolean choiceChanged = selectedChanged | composer.g(this.choiceState);
                    boolean typeChanged = choiceChanged | composer.g(this.typeState);
                    Object listContent = composer.I();
                    T.W_2 empty = T.k_2.a;
                    // The list content is rebuilt when the map or any of the title, selected,
                    // choice or type states differ; the label, count, extra and flag states are
                    // not compared.
                    if(typeChanged || listContent == empty) {
                        // The argument order differs from the field order: label, selected, title,
                        // type, choice, count, extra, then flag.
                        listContent = new OptionsListContent(options, this.labelState, this.selectedState, this.titleState, this.typeState, this.choiceState, this.countState, this.extraState, this.flagState);
                        composer.d0(listContent);
                    }
                    C2.c_2 content = (C2.c_2)listContent;
                    composer.p(false);
                    F2.a.c(24576, 494, null, content, composer, null, listModifier, null, null, listSpacing, null, false);
                    f0.g_2 endAlignment = f0.c_2.r;
                    // Aligns the button row to the column's end edge, and the buttons inside it
                    // are 16 units apart.
                    HorizontalAlignElement buttonsAlign = new HorizontalAlignElement(endAlignment);
                    y.l0_2 buttonsPolicy = y.k0_2.a(new y.h_2(largeSpacing), f0.c_2.m, composer, 6);
                    int buttonsHash = composer.P;
                    T.m0_2 buttonsLocals = composer.m();
                    f0.q_2 buttonsModifier = c0.b_2.R(composer, buttonsAlign);
                    composer.W();
                    if(composer.O) {
                        composer.l(nodeFactory);
                    }
                    else {
                        composer.g0();
                    }
                    T.v.y(setPolicy, composer, buttonsPolicy);
                    T.v.y(setLocals, composer, buttonsLocals);
                    if(composer.O || !D2.k_2.b(composer.I(), buttonsHash)) {
                        D0.c_2.i(buttonsHash, composer, buttonsHash, setHash);
                    }
                    T.v.y(setModifier, composer, buttonsModifier);
                    b0.e_2 dismissLabel = MainScreenButtons.dismissLabel;
                    // Dismiss comes first in the row and runs secondaryAction directly, without
                    // any cached wrapper.
                    P.O0_2.d(this.secondaryAction, null, false, null, null, null, dismissLabel, composer, 805306368);
                    composer.T(-1224400529);
                    // Only handler, selectedState and typeState are compared, so a cached apply
                    // action keeps the count, extra and flag states it captured first.
                    boolean applyChanged = composer.g(this.handler) | composer.g(this.selectedState) | composer.g(this.typeState);
                    Object applyAction = composer.I();
                    if(applyChanged || applyAction == empty) {
                        // countState, extraState and flagState fill the choice, value and flag
                        // slots of StateUpdateAction, and choiceState is not passed.
                        applyAction = new StateUpdateAction(this.handler, this.selectedState, this.typeState, this.countState, this.extraState, this.flagState);
                        composer.d0(applyAction);
                    }
                    C2.a onApply = (C2.a)applyAction;
                    composer.p(false);
                    P.O0_2.d(onApply, null, false, null, null, null, MainScreenButtons.applyLabel, composer, 805306368);
                    composer.p(true);
                    // The two closing calls end the button row and then the column, the reverse of
                    // the order in which they were opened.
                    composer.p(true);
                    return unit;
                }
                composer.O();
                return unit;
            }
            default: {
                T.o_2 composer = (T.o_2)composerValue;
                if((((Number)changedValue).intValue() & 3) != 2 || !composer.y()) {
                    F.d_2 shape = F.e_2.a(16);
                    long containerColor = m0.p_2.g;
                    s.z_2 border = BorderStrokes.of(compose.canvas.E_2.d(4284900966L), 1);
                    // The wrapper rebuilds a kind 0 instance on every pass, so the body always
                    // sees the wrapper's current fields.
                    MainScreenContent body = new MainScreenContent(this.map, this.titleState, this.selectedState, this.choiceState, this.typeState, this.context, this.primaryAction, this.labelState, this.countState, this.extraState, this.flagState, this.secondaryAction, this.handler, 0);
                    // The surface gets a 16 unit rounded shape, the colour m0.p_2.g and a 1 unit
                    // border, with the body passed as its content lambda.
                    t1_2.a(null, shape, containerColor, 0, 0.0F, border, b0.k_2.d(1187421648, body, composer), composer, 14180736, 41);
                    return unit;
                }
                composer.O();
                return unit;
            }
        }
    }
}
