/*
 * Supplies the body of a draggable toolbar entry. invoke receives the drag scope, a selection
 * flag, a packed offset and the Composer, then renders the captured item as a selectable entry
 * with the captured scroll state. Before drawing, it builds a change mask so Compose can skip the
 * call when neither the selection nor the offset changed.
 */
package app.device;

import y.DraggableScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Offset;
import h3.ToolbarItem;
import app.ui2.PageScrollState;
import app.compose.util.ComposeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class DraggableItemContent implements Function5 {
    public final ToolbarItem item;
    public final PageScrollState state;

    public DraggableItemContent(ToolbarItem item, PageScrollState state) {
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        DraggableScope draggableScope = (DraggableScope) obj;
        boolean isSelected = ((Boolean) obj2).booleanValue();
        long offset = ((Offset) obj3).getPackedValue();
        Composer composer = (Composer) obj4;
        int changed = ((Number) obj5).intValue();
        Intrinsics.checkNotNullParameter(draggableScope, "$this$DraggableItem");
        int dirty;
        // When the caller has not already classified the selection argument (bits 48 clear), the
        // Composer is asked, and 32 marks it changed or 16 unchanged.
        if ((changed & 48) == 0) {
            dirty = (composer.changed(isSelected) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // The offset gets the same treatment in the next parameter slot: 256 means changed, 128
        // unchanged.
        if ((changed & 384) == 0) {
            dirty |= composer.changed(offset) ? 256 : 128;
        }
        // The call is skipped only when the masked flags equal 1168 and the Composer permits
        // skipping; any other combination renders the item.
        if ((1169 & dirty) != 1168 || !composer.getSkipping()) {
            // The selection bits stay in their slot while the offset bits shift left by 3 into the
            // callee's fourth slot. For example, a changed offset 256 becomes 2048, inside mask
            // 7168.
            ComposeHelper.SelectableItem(this.item, isSelected, this.state, offset, null, composer, (dirty & 112) | (dirty << 3 & 7168));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
