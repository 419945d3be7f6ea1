/*
 * Renders five fixed pieces of content, chosen by the index of the shared instance, and
 * ListLambdas wraps those instances in b0.e_2 objects. invoke casts its three arguments to a
 * receiver, a T.o_2 and a Number. Each branch then either calls O() on the T.o_2 or emits its
 * content, and always returns Unit.INSTANCE. Indexes 0 and 1 pass the same zero-argument modifier
 * to y.h0_2.a, indexes 2 and 3 pass a looked-up string to B1_2.b, and the default branch builds a
 * labeled field with an icon.
 */
package app.device;

import P.B1_2;
import app.compose.util.ComposeHelper;
import app.ui.settings.ItemPosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemContent implements Function3 {
    public static final ListItemContent ITEM_0 = new ListItemContent(0);
    public static final ListItemContent ITEM_1 = new ListItemContent(1);
    public static final ListItemContent ITEM_2 = new ListItemContent(2);
    public static final ListItemContent ITEM_3 = new ListItemContent(3);
    public static final ListItemContent ITEM_4 = new ListItemContent(4);
    /**
     * Set once at construction. Any value other than 0 to 3 reaches the default branch, and ITEM_4
     * relies on that.
     */
    public final int index;
    public ListItemContent(int id) {
        this.index = id;
    }
    @Override
    public Object invoke(Object s, Object c, Object v) {
        switch (index) {
            case 0: {
                A.c_2 $this$item = (A.c_2) s;
                T.o_2 $composer = (T.o_2) c;
                int $changed = ((Number) v).intValue();
                // Throws if the receiver is null, before anything is drawn.
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                // Content is skipped only when bit 16 is set, bit 1 is clear and y() returns true.
                // A $changed of 16 masks to 16 and asks y(), while 17 masks to 17 and always
                // draws.
                if (($changed & 17) == 16 && $composer.y()) {
                    $composer.O();
                } else {
                    y.h0_2.a($composer, androidx.compose.foundation.layout.d_2.i(f0.n_2.a, 0));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                A.c_2 $this$item = (A.c_2) s;
                T.o_2 $composer = (T.o_2) c;
                int $changed = ((Number) v).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (($changed & 17) == 16 && $composer.y()) {
                    $composer.O();
                } else {
                    y.h0_2.a($composer, androidx.compose.foundation.layout.d_2.i(f0.n_2.a, 0));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                y.m0_2 $this$TextButton = (y.m0_2) s;
                T.o_2 $composer = (T.o_2) c;
                int $changed = ((Number) v).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.y()) {
                    $composer.O();
                } else {
                    // Cases 2 and 3 differ only in the resource id passed to F2.a.O. All their
                    // other arguments are identical.
                    B1_2.b(F2.a.O(2131558575, $composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                y.m0_2 $this$TextButton = (y.m0_2) s;
                T.o_2 $composer = (T.o_2) c;
                int $changed = ((Number) v).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.y()) {
                    $composer.O();
                } else {
                    B1_2.b(F2.a.O(2131558658, $composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                A.c_2 $this$item = (A.c_2) s;
                T.o_2 $composer = (T.o_2) c;
                int $changed = ((Number) v).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (($changed & 17) == 16 && $composer.y()) {
                    $composer.O();
                } else {
                    String label = F2.a.O(2131558649, $composer);
                    q0.b_2 icon = F2.a.J(2131165301, $composer);
                    // Unlike the other branches, the third argument is a fixed literal rather than
                    // a looked-up resource, and the item is marked ItemPosition.LAST.
                    ComposeHelper.LabeledField(label, null, "8 build809", false, ItemPosition.LAST, icon, null, null, $composer, 24576, 458);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
