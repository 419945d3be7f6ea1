/*
 * Supplies eleven fixed pieces of content, one per shared instance SCREEN_0 to SCREEN_10, and
 * ButtonLambdas wraps them in b0.e_2 objects. invoke casts its first argument to T.o_2 and its
 * second to a Number, then switches on index. Ten branches emit one string through B1_2.b, looked
 * up by resource id via F2.a.O, and five of them also pass a modifier from
 * ModifierHelper.fillModifier. The default branch instead draws an image from F2.a.J. Every branch
 * returns Unit.INSTANCE whether it drew or not.
 */
package app.device;

import P.B1_2;
import app.ui.modifier.ModifierHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state beyond the final index field, so every call with the same index takes the same
 * branch.
 */
public final class ScreenComposables implements Function2 {
    public static final ScreenComposables SCREEN_0 = new ScreenComposables(0);
    public static final ScreenComposables SCREEN_1 = new ScreenComposables(1);
    public static final ScreenComposables SCREEN_2 = new ScreenComposables(2);
    public static final ScreenComposables SCREEN_3 = new ScreenComposables(3);
    public static final ScreenComposables SCREEN_4 = new ScreenComposables(4);
    public static final ScreenComposables SCREEN_5 = new ScreenComposables(5);
    public static final ScreenComposables SCREEN_6 = new ScreenComposables(6);
    public static final ScreenComposables SCREEN_7 = new ScreenComposables(7);
    public static final ScreenComposables SCREEN_8 = new ScreenComposables(8);
    public static final ScreenComposables SCREEN_9 = new ScreenComposables(9);
    public static final ScreenComposables SCREEN_10 = new ScreenComposables(10);

    /**
     * Set once at construction. The values 0 to 9 select explicit cases, and anything else,
     * including the 10 of SCREEN_10, reaches the default branch.
     */
    public final int index;

    public ScreenComposables(int id) {
        this.index = id;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0: {
                T.o_2 c = (T.o_2) composerArg;
                // c and composer hold the same reference, and only composer is used after this
                // line.
                T.o_2 composer = c;
                int p = ((Number) changedArg).intValue();
                // Drawing is skipped only when the low two bits of p equal exactly 2 and y()
                // returns true, in which case O() is called instead. A p of 2 asks y(), while a p
                // of 3 or 0 always draws. Every branch repeats the same check.
                if ((p & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // The modifier is rebuilt on every draw from f0.n_2.a, the alignment from
                    // ModifierHelper.rememberAlignment and true. Branches 0, 2, 3, 4 and 5 share
                    // this shape and differ only in the resource id.
                    f0.q_2 modifier = ModifierHelper.fillModifier(f0.n_2.a, ModifierHelper.rememberAlignment(composer), true);
                    // Branches that pass a modifier end with 131068, and those that pass null end
                    // with 131070. Apart from the modifier and resource id, that is the only
                    // argument difference.
                    B1_2.b(F2.a.O(2131558638, composer), modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                }
                // Returned after O() as well, so every path yields Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 1: {
                T.o_2 c = (T.o_2) composerArg;
                T.o_2 composer = c;
                int p = ((Number) changedArg).intValue();
                if ((p & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // Branches 1, 6, 7, 8 and 9 pass no modifier and differ from each other only
                    // in the resource id.
                    B1_2.b(F2.a.O(2131558588, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                T.o_2 c = (T.o_2) composerArg;
                T.o_2 composer = c;
                int p = ((Number) changedArg).intValue();
                if ((p & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    f0.q_2 modifier = ModifierHelper.fillModifier(f0.n_2.a, ModifierHelper.rememberAlignment(composer), true);
                    B1_2.b(F2.a.O(2131558606, composer), modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                T.o_2 c = (T.o_2) composerArg;
                T.o_2 composer = c;
                int p = ((Number) changedArg).intValue();
                if ((p & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    f0.q_2 modifier = ModifierHelper.fillModifier(f0.n_2.a, ModifierHelper.rememberAlignment(composer), true);
                    B1_2.b(F2.a.O(2131558637, composer), modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                T.o_2 c = (T.o_2) composerArg;
                T.o_2 composer = c;
                int p = ((Number) changedArg).intValue();
                if ((p & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    f0.q_2 modifier = ModifierHelper.fillModifier(f0.n_2.a, ModifierHelper.rememberAlignment(composer), true);
                    B1_2.b(F2.a.O(2131558640, composer), modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                T.o_2 c = (T.o_2) composerArg;
                T.o_2 composer = c;
                int p = ((Number) changedArg).intValue();
                if ((p & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    f0.q_2 modifier = ModifierHelper.fillModifier(f0.n_2.a, ModifierHelper.rememberAlignment(composer), true);
                    B1_2.b(F2.a.O(2131558641, composer), modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                T.o_2 c = (T.o_2) composerArg;
                T.o_2 composer = c;
                int p = ((Number) changedArg).intValue();
                if ((p & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    B1_2.b(F2.a.O(2131558656, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                T.o_2 c = (T.o_2) composerArg;
                T.o_2 composer = c;
                int p = ((Number) changedArg).intValue();
                if ((p & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    B1_2.b(F2.a.O(2131558427, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                T.o_2 c = (T.o_2) composerArg;
                T.o_2 composer = c;
                int p = ((Number) changedArg).intValue();
                if ((p & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    B1_2.b(F2.a.O(2131558595, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                T.o_2 c = (T.o_2) composerArg;
                T.o_2 composer = c;
                int p = ((Number) changedArg).intValue();
                if ((p & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    B1_2.b(F2.a.O(2131558428, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                T.o_2 c = (T.o_2) composerArg;
                T.o_2 composer = c;
                int p = ((Number) changedArg).intValue();
                if ((p & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // Wraps f0.n_2.a with d_2.i and 32, the same call that ListItemContent makes
                    // with 0.
                    f0.q_2 modifier = androidx.compose.foundation.layout.d_2.i(f0.n_2.a, 32);
                    // The third argument is field A of the value composer.k returns for P.F_2.a,
                    // cast to P.D_2, so it is read again on each draw. The trailing ints are 432
                    // and 0.
                    P.m0_2.a(F2.a.J(2131165315, composer), modifier, ((P.D_2) composer.k(P.F_2.a)).A, composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
