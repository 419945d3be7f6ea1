/*
 * Holds three composable bodies in one class, chosen by classId, and each returns p2.y_2.a. Case 1
 * draws a bordered container from t1_2.a and nests a new ContentLambda with classId 0 as its
 * content, passing along the same five captured values. Case 0 lays out a title, two labelled
 * sliders bound to the firstLevel and secondLevel states, and a row with dismiss and confirm
 * buttons; the confirm callback receives both states. The default case instead uses the captured
 * values as an entry, a target, an effect source and a content callback, and hands them to
 * N1.q_2.f.
 */
package app.ui2;

import P.B1_2;
import P.J1_2;
import P.K1_2;
import P.b1_2;
import P.l1_2;
import P.t1_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

/**
 * Each k call reads only the fields its case casts, so a captured value of the wrong type for the
 * chosen classId fails with ClassCastException at that cast.
 */
public final class ContentLambda implements C2.e_2 {
    // Selects which of the grouped lambda bodies runs.
    public final int classId;
    // Captured values; their meaning depends on classId.
    public final Object title;
    public final Object firstLevel;
    public final Object secondLevel;
    public final Object onDismiss;
    public final Object onConfirm;

    /**
     * classId is not checked: 0 and 1 pick their own case, and every other value runs the default
     * case.
     */
    public ContentLambda(Object title, Object firstLevel, Object secondLevel, Object onDismiss, Object onConfirm, int classId) {
        this.classId = classId;
        this.title = title;
        this.firstLevel = firstLevel;
        this.secondLevel = secondLevel;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Slot reads from composer.I() are compared against this marker to tell a never-filled
        // slot from a cached callback.
        T.W_2 empty = T.k_2.a;
        switch (this.classId) {
            case 0: {
                T.o_2 composer = (T.o_2) obj;
                // The body is skipped only when the low two flag bits equal 2 and composer.y() is
                // true; e.g. flags 6 gives 6 & 3 = 2, so y() decides, while flags 3 always emits
                // the content.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    f0.n_2 modifier = f0.n_2.a;
                    m0.p_2[] gradientColors = new m0.p_2[2];
                    gradientColors[0] = new m0.p_2(compose.canvas.E_2.d(0x99333333L));
                    gradientColors[1] = new m0.p_2(compose.canvas.E_2.d(0x99111111L));
                    f0.q_2 background = androidx.compose.foundation.a.a(modifier, C1.f.m(q2.k_2.P(gradientColors)), null, 6);
                    float spacing = 16;
                    // The value 16 in spacing is reused below as the outer column gap and the
                    // button row gap.
                    f0.q_2 padded = androidx.compose.foundation.layout.c_2.f(background, 24, spacing);
                    y.e_2 arrangement = y.k_2.a;
                    y.h_2 columnSpacing = new y.h_2(spacing);
                    f0.g_2 start = f0.c_2.p;
                    y.w_2 columnPolicy = y.u_2.a(columnSpacing, start, composer, 6);
                    // Node emission pattern, repeated four times below: hash and locals are read
                    // before composer.W(), a node is created with composer.l(constructor) only
                    // while composer.O is true (otherwise g0 reuses it), then policy, locals, hash
                    // and modifier are written through T.v.y; a matching composer.p(true) closes
                    // the node after its children.
                    int hash = composer.P;
                    T.m0_2 locals = composer.m();
                    f0.q_2 materialized = c0.b_2.R(composer, padded);
                    D0.m_2.a_2.getClass();
                    D0.k_2 constructor = D0.l_2.b;
                    composer.W();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    T.v.y(D0.l_2.f, composer, columnPolicy);
                    T.v.y(D0.l_2.e, composer, locals);
                    D0.j_2 setHash = D0.l_2.g;
                    // The hash is written only while inserting or when the slot's stored value
                    // differs, so an unchanged hash is not rewritten on later passes.
                    if (composer.O || !D2.k_2.b(composer.I(), Integer.valueOf(hash))) {
                        D0.c_2.i(hash, composer, hash, setHash);
                    }
                    T.v.y(D0.l_2.d, composer, materialized);
                    HorizontalAlignElement titleAlign = new HorizontalAlignElement(f0.c_2.q);
                    // The title text comes from the captured title cast to h3.r_2, aligned within
                    // the column by HorizontalAlignElement(f0.c_2.q).
                    B1_2.b(F2.a.O(c0.b_2.F((h3.r_2) this.title), composer), titleAlign, ((P.D_2) composer.k(P.F_2.a)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((J1_2) composer.k(K1_2.a)).f, composer, 0, 0, 65528);
                    // This modifier is shared by both inner columns and both sliders.
                    FillElement fillWidth = androidx.compose.foundation.layout.d_2.a;
                    float rowSpacing = 4;
                    y.w_2 firstPolicy = y.u_2.a(new y.h_2(rowSpacing), start, composer, 6);
                    int firstHash = composer.P;
                    T.m0_2 firstLocals = composer.m();
                    f0.q_2 firstMaterialized = c0.b_2.R(composer, fillWidth);
                    composer.W();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    T.v.y(D0.l_2.f, composer, firstPolicy);
                    T.v.y(D0.l_2.e, composer, firstLocals);
                    if (composer.O || !D2.k_2.b(composer.I(), Integer.valueOf(firstHash))) {
                        D0.c_2.i(firstHash, composer, firstHash, setHash);
                    }
                    T.v.y(D0.l_2.d, composer, firstMaterialized);
                    B1_2.b(F2.a.O(2131558587, composer), null, ((P.D_2) composer.k(P.F_2.a)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((J1_2) composer.k(K1_2.a)).k, composer, 0, 0, 65530);
                    // firstLevel must be a T.f0_2; its g() supplies the slider's current value on
                    // every pass.
                    T.f0_2 firstState = (T.f0_2) this.firstLevel;
                    float firstValue = firstState.g();
                    // Both sliders use the same bounds, 0.1f to 0.9f.
                    I2.a firstRange = new I2.a(0.1f, 0.9f);
                    b1_2 sliderDefaults = b1_2.a_2;
                    long sliderTint = m0.p_2.c;
                    P.U0_2 firstColors = b1_2.d(sliderTint, sliderTint, composer);
                    // This group is closed by composer.p(false) below; inside it the change
                    // callback is cached in a slot and rebuilt only when the state object changes
                    // or the slot is empty.
                    composer.T(5004770);
                    boolean firstChanged = composer.g(firstState);
                    Object firstCallback = composer.I();
                    if (firstChanged || firstCallback == empty) {
                        // The second argument tags which state this callback serves: 1 here, 2 for
                        // the second slider.
                        firstCallback = new n2.j_2(firstState, 1);
                        composer.d0(firstCallback);
                    }
                    C2.c_2 onFirstChange = (C2.c_2) firstCallback;
                    composer.p(false);
                    l1_2.a(firstValue, onFirstChange, fillWidth, false, firstRange, firstColors, null, composer, 384);
                    // Closes the first inner column so the second column is emitted as its
                    // sibling, not its child.
                    composer.p(true);
                    y.w_2 secondPolicy = y.u_2.a(new y.h_2(rowSpacing), start, composer, 6);
                    int secondHash = composer.P;
                    T.m0_2 secondLocals = composer.m();
                    f0.q_2 secondMaterialized = c0.b_2.R(composer, fillWidth);
                    composer.W();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    T.v.y(D0.l_2.f, composer, secondPolicy);
                    T.v.y(D0.l_2.e, composer, secondLocals);
                    if (composer.O || !D2.k_2.b(composer.I(), Integer.valueOf(secondHash))) {
                        D0.c_2.i(secondHash, composer, secondHash, setHash);
                    }
                    T.v.y(D0.l_2.d, composer, secondMaterialized);
                    B1_2.b(F2.a.O(2131558644, composer), null, ((P.D_2) composer.k(P.F_2.a)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((J1_2) composer.k(K1_2.a)).k, composer, 0, 0, 65530);
                    T.f0_2 secondState = (T.f0_2) this.secondLevel;
                    float secondValue = secondState.g();
                    I2.a secondRange = new I2.a(0.1f, 0.9f);
                    P.U0_2 secondColors = b1_2.d(sliderTint, sliderTint, composer);
                    composer.T(5004770);
                    boolean secondChanged = composer.g(secondState);
                    Object secondCallback = composer.I();
                    if (secondChanged || secondCallback == empty) {
                        // Same caching as the first slider, but keyed on secondState and tagged 2.
                        secondCallback = new n2.j_2(secondState, 2);
                        composer.d0(secondCallback);
                    }
                    C2.c_2 onSecondChange = (C2.c_2) secondCallback;
                    composer.p(false);
                    l1_2.a(secondValue, onSecondChange, fillWidth, false, secondRange, secondColors, null, composer, 384);
                    composer.p(true);
                    f0.g_2 end = f0.c_2.r;
                    HorizontalAlignElement buttonsAlign = new HorizontalAlignElement(end);
                    // Buttons sit in a row with a 16 gap, pushed to the end side by the
                    // HorizontalAlignElement built above.
                    y.l0_2 rowPolicy = y.k0_2.a(new y.h_2(spacing), f0.c_2.m, composer, 6);
                    int rowHash = composer.P;
                    T.m0_2 rowLocals = composer.m();
                    f0.q_2 rowMaterialized = c0.b_2.R(composer, buttonsAlign);
                    composer.W();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    T.v.y(D0.l_2.f, composer, rowPolicy);
                    T.v.y(D0.l_2.e, composer, rowLocals);
                    if (composer.O || !D2.k_2.b(composer.I(), Integer.valueOf(rowHash))) {
                        D0.c_2.i(rowHash, composer, rowHash, setHash);
                    }
                    T.v.y(D0.l_2.d, composer, rowMaterialized);
                    b0.e_2 dismissContent = ButtonContents.dismissContent;
                    // onDismiss is passed straight through without caching, so it must already be
                    // a C2.a.
                    P.O0_2.d((C2.a) this.onDismiss, null, false, null, null, null, dismissContent, composer, 805306368);
                    composer.T(-1746271574);
                    C2.e_2 confirm = (C2.e_2) this.onConfirm;
                    // The non-short-circuit | makes all three composer.g calls run on every pass.
                    boolean confirmChanged = composer.g(confirm) | composer.g(secondState) | composer.g(firstState);
                    Object confirmCallback = composer.I();
                    if (confirmChanged || confirmCallback == empty) {
                        // SelectionAction gets confirm, secondState and firstState in that order,
                        // so a click has access to both slider states.
                        confirmCallback = new SelectionAction(confirm, secondState, firstState, 1);
                        composer.d0(confirmCallback);
                    }
                    C2.a onConfirmClick = (C2.a) confirmCallback;
                    composer.p(false);
                    P.O0_2.d(onConfirmClick, null, false, null, null, null, ButtonContents.confirmContent, composer, 805306368);
                    // The first p(true) closes the button row; the second closes the outer column
                    // opened at the top.
                    composer.p(true);
                    composer.p(true);
                }
                return p2.y_2.a;
            }
            case 1: {
                T.o_2 composer = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // Card styling: shape from F.e_2.a(16), container color m0.p_2.g, and a border
                    // built from CommonComposables.borderStroke with width 1.
                    F.d_2 shape = F.e_2.a(16);
                    long containerColor = m0.p_2.g;
                    s.z_2 border = CommonComposables.borderStroke(compose.canvas.E_2.d(0xFF666666L), 1);
                    C2.a dismiss = (C2.a) this.onDismiss;
                    C2.e_2 confirm = (C2.e_2) this.onConfirm;
                    // The casts here happen before case 0 runs, so a wrong captured type fails
                    // while building the card, not inside its content.
                    t1_2.a(null, shape, containerColor, 0, 0.0f, border, b0.k_2.d(2020011145, new ContentLambda((h3.r_2) this.title, (T.f0_2) this.firstLevel, (T.f0_2) this.secondLevel, dismiss, confirm, 0), composer), composer, 14180736, 41);
                }
                return p2.y_2.a;
            }
            default: {
                T.o_2 composer = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // In this case the title field holds an N1.j_2 entry and firstLevel holds an
                    // O1.t_2 target.
                    N1.j_2 entry = (N1.j_2) this.title;
                    boolean entryChanged = composer.i(entry);
                    O1.t_2 target = (O1.t_2) this.firstLevel;
                    boolean changed = entryChanged | composer.i(target);
                    Object effect = composer.I();
                    // The effect is rebuilt when composer.i reports a change to either entry or
                    // target, or when the slot is still empty.
                    if (changed || effect == empty) {
                        effect = new O1.o_2((d0.s_2) this.onDismiss, entry, target, 0);
                        composer.d0(effect);
                    }
                    // T.v.c is keyed on the entry, with the cached effect as its body.
                    T.v.c(entry, (C2.c_2) effect, composer);
                    b0.e_2 content = b0.k_2.d(-497631156, new O1.p_2(0, (O1.s_2) this.onConfirm, entry), composer);
                    // secondLevel is passed as a c0.g_2 and onConfirm feeds the content wrapper
                    // built above.
                    N1.q_2.f(entry, (c0.g_2) this.secondLevel, content, composer, 384);
                }
                return p2.y_2.a;
            }
        }
    }
}
