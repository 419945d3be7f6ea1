/*
 * Emits a panel with a title, a message and a row of two buttons into the composer, in three text
 * and button variants. Selectors 1, 3 and any value outside 0 to 4 emit only an outer container
 * through t1_2.a, with a width-1 SurfaceBorders border. Its content is a new RowContentLambda that
 * carries the same two actions with selector 0, 2 or 4. Those even selectors emit the body: a
 * gradient-backed column holding a start-aligned title, a weighted box with the message, and an
 * end-aligned row of two buttons. The three bodies differ only in their string resource ids and
 * their button content holders.
 */
package app.ui2;

import P.B1_2;
import P.J1_2;
import P.K1_2;
import P.t1_2;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class RowContentLambda implements C2.e_2 {
    /**
     * Chooses the branch in k: 0, 2 and 4 build a body directly, while 1, 3 and every other value
     * build the bordered wrapper around body 0, 2 or 4 respectively.
     */
    public final int selector;

    /**
     * Invoked by the first button of the bottom row; the wrapper selectors pass it unchanged to
     * the nested body instance they create.
     */
    public final C2.a firstAction;

    /**
     * Invoked by the second button of the bottom row; the wrapper selectors forward it to the
     * nested body just like firstAction.
     */
    public final C2.a secondAction;

    /**
     * The argument order differs from the field order: both actions come first and the selector
     * comes last.
     */
    public RowContentLambda(C2.a firstAction, C2.a secondAction, int selector) {
        this.selector = selector;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    /**
     * p0 must be a T.o_2 and p1 a Number, or the casts throw; every branch returns the unit value.
     */
    @Override
    public final Object k(Object p0, Object p1) {
        // Plain base modifier; the body variants chain the background, then the padding, onto it.
        f0.n_2 modifier = f0.n_2.a;
        p2.y_2 unit = p2.y_2.a;
        switch (this.selector) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) p0;
                    // When the low two bits of p1 equal 2 and composer.y() returns true, only
                    // composer.O() is called and nothing is emitted on this pass; otherwise the
                    // whole body is built.
                    if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        // Two-entry colour list for the background brush, built from two packed
                        // colour longs through E_2.d; all three bodies use the same pair.
                        m0.p_2[] gradientColors = new m0.p_2[2];
                        long startColor = compose.canvas.E_2.d(2570269491L);
                        gradientColors[0] = new m0.p_2(startColor);
                        long endColor = compose.canvas.E_2.d(2568032529L);
                        gradientColors[1] = new m0.p_2(endColor);
                        // The list becomes a brush value through q2.k_2.P and C1.f.m and is
                        // attached to the base modifier first, so the padding call below wraps the
                        // result.
                        f0.q_2 background = androidx.compose.foundation.a.a(modifier, C1.f.m(q2.k_2.P(gradientColors)), null, 6);
                        // The single value 16 is the second padding argument and also the y.h_2
                        // spacing for the column and the button row, so changing it changes all
                        // three; 24 is the first padding argument.
                        float spacing = 16;
                        f0.q_2 padded = androidx.compose.foundation.layout.c_2.f(background, 24, spacing);
                        y.e_2 arrangement = y.k_2.a;
                        // Column measure policy from the 16 spacing and the alignment f0.c_2.p,
                        // obtained together with the hash, the locals and the modifier before the
                        // node is started.
                        y.w_2 columnPolicy = y.u_2.a(new y.h_2(spacing), f0.c_2.p, composer, 6);
                        // composer.P is read before W() and is later written to the node only if
                        // it differs from the value the composer holds.
                        int columnHash = composer.P;
                        T.m0_2 columnLocals = composer.m();
                        f0.q_2 columnModifier = c0.b_2.R(composer, padded);
                        D0.m_2.a_2.getClass();
                        D0.k_2 nodeFactory = D0.l_2.b;
                        // Node emission: after W(), nodeFactory goes to composer.l only when
                        // composer.O is true; otherwise composer.g0() is called instead.
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        // Node properties are applied in a fixed order: measure policy, locals,
                        // hash, then modifier; the box and the row below reuse these same four
                        // setter values.
                        D0.j_2 setMeasurePolicy = D0.l_2.f;
                        T.v.y(setMeasurePolicy, composer, columnPolicy);
                        D0.j_2 setLocals = D0.l_2.e;
                        T.v.y(setLocals, composer, columnLocals);
                        D0.j_2 setHash = D0.l_2.g;
                        // The hash setter runs only when composer.O is true or when D2.k_2.b finds
                        // that composer.I() differs from columnHash.
                        if (composer.O || !D2.k_2.b(composer.I(), columnHash)) {
                            D0.c_2.i(columnHash, composer, columnHash, setHash);
                        }
                        D0.j_2 setModifier = D0.l_2.d;
                        T.v.y(setModifier, composer, columnModifier);
                        // Title is aligned to the column's start and uses typography slot f and
                        // colour slot q, read from the two composition locals.
                        f0.g_2 alignStart = f0.c_2.q;
                        HorizontalAlignElement titleAlign = new HorizontalAlignElement(alignStart);
                        // Title string is looked up by resource id through F2.a.O; each body
                        // variant passes its own id.
                        String title = F2.a.O(2131558654, composer);
                        T.V0_2 typographyLocal = K1_2.a;
                        O0.P_2 titleStyle = ((J1_2) composer.k(typographyLocal)).f;
                        T.V0_2 colorsLocal = P.F_2.a;
                        B1_2.b(title, titleAlign, ((P.D_2) composer.k(colorsLocal)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                0, 0, 65528);
                        if (!(1.0F > 0.0)) {
                            z.a.a("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 makes the box take the column height left over after the
                        // title and the button row are measured.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
                        // Box policy from the alignment f0.c_2.d and false; the box is emitted
                        // with the same start, set and close steps as the column.
                        B0.J_2 boxPolicy = y.p_2.d(f0.c_2.d, false);
                        int boxHash = composer.P;
                        T.m0_2 boxLocals = composer.m();
                        f0.q_2 boxModifier = c0.b_2.R(composer, weight);
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        T.v.y(setMeasurePolicy, composer, boxPolicy);
                        T.v.y(setLocals, composer, boxLocals);
                        if (composer.O || !D2.k_2.b(composer.I(), boxHash)) {
                            D0.c_2.i(boxHash, composer, boxHash, setHash);
                        }
                        T.v.y(setModifier, composer, boxModifier);
                        // The message text gets the modifier from o3.b_2.I, built on layout.d_2.a
                        // with the value from o3.b_2.G(composer) and true.
                        f0.q_2 scrollModifier = o3.b_2.I(androidx.compose.foundation.layout.d_2.a, o3.b_2.G(composer), true);
                        String message = F2.a.O(2131558467, composer);
                        // Message uses typography slot j, while the title uses f; both use colour
                        // slot q.
                        O0.P_2 messageStyle = ((J1_2) composer.k(typographyLocal)).j;
                        B1_2.b(message, scrollModifier, ((P.D_2) composer.k(colorsLocal)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0,
                                0, 65528);
                        // Pairs with the box's W() call; it must come before the row starts so
                        // that the buttons become a child of the column rather than of the box.
                        composer.p(true);
                        f0.g_2 alignEnd = f0.c_2.r;
                        HorizontalAlignElement buttonsAlign = new HorizontalAlignElement(alignEnd);
                        // Button row policy reuses the 16 spacing with the alignment f0.c_2.m, and
                        // the row is placed at the column's end.
                        y.l0_2 rowPolicy = y.k0_2.a(new y.h_2(spacing), f0.c_2.m, composer, 6);
                        int rowHash = composer.P;
                        T.m0_2 rowLocals = composer.m();
                        f0.q_2 rowModifier = c0.b_2.R(composer, buttonsAlign);
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        T.v.y(setMeasurePolicy, composer, rowPolicy);
                        T.v.y(setLocals, composer, rowLocals);
                        if (composer.O || !D2.k_2.b(composer.I(), rowHash)) {
                            D0.c_2.i(rowHash, composer, rowHash, setHash);
                        }
                        T.v.y(setModifier, composer, rowModifier);
                        // Button contents come from FirstDialogButtons: firstAction pairs with
                        // firstButton and secondAction with secondButton, each through P.O0_2.d
                        // with the same flag value.
                        b0.e_2 firstButton = FirstDialogButtons.firstButton;
                        P.O0_2.d(firstAction, null, false, null, null, null, firstButton, composer, 805306368);
                        b0.e_2 secondButton = FirstDialogButtons.secondButton;
                        P.O0_2.d(this.secondAction, null, false, null, null, null, secondButton, composer, 805306368);
                        // These two calls end the row and then the column, the reverse of the
                        // order in which they were started.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    T.o_2 composer = (T.o_2) p0;
                    // Same p1 and composer.y() test as in the bodies; when it holds, the wrapper
                    // emits nothing.
                    if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        // Wraps body 0: t1_2.a receives F.e_2.a(16), colour m0.p_2.g, a width-1
                        // SurfaceBorders border from a packed colour, and content from b0.k_2.d
                        // with its own integer key and a selector-0 instance holding the same
                        // actions.
                        t1_2.a(null, F.e_2.a(16), m0.p_2.g, 0, 0.0F, SurfaceBorders.create(compose.canvas.E_2.d(4284900966L), 1),
                                b0.k_2.d(-1299174402, new RowContentLambda(firstAction, secondAction, 0), composer), composer, 14180736, 41);
                    }
                    return unit;
                }
            case 2:
                {
                    // Body 2 follows the same layout steps as body 0; only the two string ids and
                    // the button holder class differ.
                    T.o_2 composer = (T.o_2) p0;
                    if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        m0.p_2[] gradientColors = new m0.p_2[2];
                        long startColor = compose.canvas.E_2.d(2570269491L);
                        gradientColors[0] = new m0.p_2(startColor);
                        long endColor = compose.canvas.E_2.d(2568032529L);
                        gradientColors[1] = new m0.p_2(endColor);
                        f0.q_2 background = androidx.compose.foundation.a.a(modifier, C1.f.m(q2.k_2.P(gradientColors)), null, 6);
                        float spacing = 16;
                        f0.q_2 padded = androidx.compose.foundation.layout.c_2.f(background, 24, spacing);
                        y.e_2 arrangement = y.k_2.a;
                        y.w_2 columnPolicy = y.u_2.a(new y.h_2(spacing), f0.c_2.p, composer, 6);
                        int columnHash = composer.P;
                        T.m0_2 columnLocals = composer.m();
                        f0.q_2 columnModifier = c0.b_2.R(composer, padded);
                        D0.m_2.a_2.getClass();
                        D0.k_2 nodeFactory = D0.l_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        D0.j_2 setMeasurePolicy = D0.l_2.f;
                        T.v.y(setMeasurePolicy, composer, columnPolicy);
                        D0.j_2 setLocals = D0.l_2.e;
                        T.v.y(setLocals, composer, columnLocals);
                        D0.j_2 setHash = D0.l_2.g;
                        // The same conditional hash write as in body 0, guarded by composer.O or a
                        // mismatch with composer.I().
                        if (composer.O || !D2.k_2.b(composer.I(), columnHash)) {
                            D0.c_2.i(columnHash, composer, columnHash, setHash);
                        }
                        D0.j_2 setModifier = D0.l_2.d;
                        T.v.y(setModifier, composer, columnModifier);
                        f0.g_2 alignStart = f0.c_2.q;
                        HorizontalAlignElement titleAlign = new HorizontalAlignElement(alignStart);
                        // Title id for body 2, distinct from those of bodies 0 and 4.
                        String title = F2.a.O(2131558610, composer);
                        T.V0_2 typographyLocal = K1_2.a;
                        O0.P_2 titleStyle = ((J1_2) composer.k(typographyLocal)).f;
                        T.V0_2 colorsLocal = P.F_2.a;
                        B1_2.b(title, titleAlign, ((P.D_2) composer.k(colorsLocal)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                0, 0, 65528);
                        if (!(1.0F > 0.0)) {
                            z.a.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
                        B0.J_2 boxPolicy = y.p_2.d(f0.c_2.d, false);
                        int boxHash = composer.P;
                        T.m0_2 boxLocals = composer.m();
                        f0.q_2 boxModifier = c0.b_2.R(composer, weight);
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        T.v.y(setMeasurePolicy, composer, boxPolicy);
                        T.v.y(setLocals, composer, boxLocals);
                        if (composer.O || !D2.k_2.b(composer.I(), boxHash)) {
                            D0.c_2.i(boxHash, composer, boxHash, setHash);
                        }
                        T.v.y(setModifier, composer, boxModifier);
                        f0.q_2 scrollModifier = o3.b_2.I(androidx.compose.foundation.layout.d_2.a, o3.b_2.G(composer), true);
                        // Message id for body 2, used with the same weighted box and modifier
                        // chain as in body 0.
                        String message = F2.a.O(2131558468, composer);
                        O0.P_2 messageStyle = ((J1_2) composer.k(typographyLocal)).j;
                        B1_2.b(message, scrollModifier, ((P.D_2) composer.k(colorsLocal)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0,
                                0, 65528);
                        composer.p(true);
                        f0.g_2 alignEnd = f0.c_2.r;
                        HorizontalAlignElement buttonsAlign = new HorizontalAlignElement(alignEnd);
                        y.l0_2 rowPolicy = y.k0_2.a(new y.h_2(spacing), f0.c_2.m, composer, 6);
                        int rowHash = composer.P;
                        T.m0_2 rowLocals = composer.m();
                        f0.q_2 rowModifier = c0.b_2.R(composer, buttonsAlign);
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        T.v.y(setMeasurePolicy, composer, rowPolicy);
                        T.v.y(setLocals, composer, rowLocals);
                        if (composer.O || !D2.k_2.b(composer.I(), rowHash)) {
                            D0.c_2.i(rowHash, composer, rowHash, setHash);
                        }
                        T.v.y(setModifier, composer, rowModifier);
                        // Body 2 takes its two button contents from SecondDialogButtons, keeping
                        // the same action-to-button pairing.
                        b0.e_2 firstButton = SecondDialogButtons.firstButton;
                        P.O0_2.d(firstAction, null, false, null, null, null, firstButton, composer, 805306368);
                        b0.e_2 secondButton = SecondDialogButtons.secondButton;
                        P.O0_2.d(this.secondAction, null, false, null, null, null, secondButton, composer, 805306368);
                        // Closes the row and then the column, matching the nesting that W()
                        // started.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            case 3:
                {
                    T.o_2 composer = (T.o_2) p0;
                    if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        // Wraps body 2 with the same border and container arguments as wrapper 1,
                        // but under a different b0.k_2.d key.
                        t1_2.a(null, F.e_2.a(16), m0.p_2.g, 0, 0.0F, SurfaceBorders.create(compose.canvas.E_2.d(4284900966L), 1),
                                b0.k_2.d(39690344, new RowContentLambda(firstAction, secondAction, 2), composer), composer, 14180736, 41);
                    }
                    return unit;
                }
            case 4:
                {
                    // Body 4 again repeats the column, weighted box and button row sequence of
                    // body 0.
                    T.o_2 composer = (T.o_2) p0;
                    if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        m0.p_2[] gradientColors = new m0.p_2[2];
                        long startColor = compose.canvas.E_2.d(2570269491L);
                        gradientColors[0] = new m0.p_2(startColor);
                        long endColor = compose.canvas.E_2.d(2568032529L);
                        gradientColors[1] = new m0.p_2(endColor);
                        f0.q_2 background = androidx.compose.foundation.a.a(modifier, C1.f.m(q2.k_2.P(gradientColors)), null, 6);
                        float spacing = 16;
                        f0.q_2 padded = androidx.compose.foundation.layout.c_2.f(background, 24, spacing);
                        y.e_2 arrangement = y.k_2.a;
                        y.w_2 columnPolicy = y.u_2.a(new y.h_2(spacing), f0.c_2.p, composer, 6);
                        int columnHash = composer.P;
                        T.m0_2 columnLocals = composer.m();
                        f0.q_2 columnModifier = c0.b_2.R(composer, padded);
                        D0.m_2.a_2.getClass();
                        D0.k_2 nodeFactory = D0.l_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        D0.j_2 setMeasurePolicy = D0.l_2.f;
                        T.v.y(setMeasurePolicy, composer, columnPolicy);
                        D0.j_2 setLocals = D0.l_2.e;
                        T.v.y(setLocals, composer, columnLocals);
                        D0.j_2 setHash = D0.l_2.g;
                        if (composer.O || !D2.k_2.b(composer.I(), columnHash)) {
                            D0.c_2.i(columnHash, composer, columnHash, setHash);
                        }
                        D0.j_2 setModifier = D0.l_2.d;
                        T.v.y(setModifier, composer, columnModifier);
                        f0.g_2 alignStart = f0.c_2.q;
                        HorizontalAlignElement titleAlign = new HorizontalAlignElement(alignStart);
                        // Title id for body 4.
                        String title = F2.a.O(2131558614, composer);
                        T.V0_2 typographyLocal = K1_2.a;
                        O0.P_2 titleStyle = ((J1_2) composer.k(typographyLocal)).f;
                        T.V0_2 colorsLocal = P.F_2.a;
                        B1_2.b(title, titleAlign, ((P.D_2) composer.k(colorsLocal)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                0, 0, 65528);
                        if (!(1.0F > 0.0)) {
                            z.a.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
                        B0.J_2 boxPolicy = y.p_2.d(f0.c_2.d, false);
                        int boxHash = composer.P;
                        T.m0_2 boxLocals = composer.m();
                        f0.q_2 boxModifier = c0.b_2.R(composer, weight);
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        T.v.y(setMeasurePolicy, composer, boxPolicy);
                        T.v.y(setLocals, composer, boxLocals);
                        if (composer.O || !D2.k_2.b(composer.I(), boxHash)) {
                            D0.c_2.i(boxHash, composer, boxHash, setHash);
                        }
                        T.v.y(setModifier, composer, boxModifier);
                        f0.q_2 scrollModifier = o3.b_2.I(androidx.compose.foundation.layout.d_2.a, o3.b_2.G(composer), true);
                        // Message id for body 4.
                        String message = F2.a.O(2131558639, composer);
                        O0.P_2 messageStyle = ((J1_2) composer.k(typographyLocal)).j;
                        B1_2.b(message, scrollModifier, ((P.D_2) composer.k(colorsLocal)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0,
                                0, 65528);
                        composer.p(true);
                        f0.g_2 alignEnd = f0.c_2.r;
                        HorizontalAlignElement buttonsAlign = new HorizontalAlignElement(alignEnd);
                        y.l0_2 rowPolicy = y.k0_2.a(new y.h_2(spacing), f0.c_2.m, composer, 6);
                        int rowHash = composer.P;
                        T.m0_2 rowLocals = composer.m();
                        f0.q_2 rowModifier = c0.b_2.R(composer, buttonsAlign);
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        T.v.y(setMeasurePolicy, composer, rowPolicy);
                        T.v.y(setLocals, composer, rowLocals);
                        if (composer.O || !D2.k_2.b(composer.I(), rowHash)) {
                            D0.c_2.i(rowHash, composer, rowHash, setHash);
                        }
                        T.v.y(setModifier, composer, rowModifier);
                        // Body 4 takes its button contents from ThirdDialogButtons.
                        b0.e_2 firstButton = ThirdDialogButtons.firstButton;
                        P.O0_2.d(firstAction, null, false, null, null, null, firstButton, composer, 805306368);
                        b0.e_2 secondButton = ThirdDialogButtons.secondButton;
                        P.O0_2.d(this.secondAction, null, false, null, null, null, secondButton, composer, 805306368);
                        // These closing calls balance the row and column starts above; removing
                        // either would leave later siblings nested in the wrong parent.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    // Reached by every selector that is not 0 to 4, including negative ones, and
                    // always wraps body 4.
                    T.o_2 composer = (T.o_2) p0;
                    if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        // Same container arguments as the other wrappers; the key passed to
                        // b0.k_2.d and the nested selector 4 are what set it apart.
                        t1_2.a(null, F.e_2.a(16), m0.p_2.g, 0, 0.0F, SurfaceBorders.create(compose.canvas.E_2.d(4284900966L), 1),
                                b0.k_2.d(566709080, new RowContentLambda(firstAction, secondAction, 4), composer), composer, 14180736, 41);
                    }
                    return unit;
                }
        }
    }
}
