package app.device;

import y.DraggableScope;
import T.Composer;
import l0.Offset;
import h3.ToolbarItem;
import app.ui2.PageScrollState;
import app.compose.util.ComposeHelper;
import app.common.Unit;
import C2.Function5;
import D2.Intrinsics;

public final class DraggableItemContent implements Function5 {
    public final ToolbarItem item;
    public final PageScrollState state;

    public DraggableItemContent(ToolbarItem toolbarItem, PageScrollState pageScrollState) {
        this.item = toolbarItem;
        this.state = pageScrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        DraggableScope draggableScope = (DraggableScope) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        long j4 = ((Offset) obj3).packedValue;
        Composer p4 = (Composer) obj4;
        int iIntValue = ((Number) obj5).intValue();
        Intrinsics.checkNotNullParameter(draggableScope, "$this$DraggableItem");
        int iChanged;
        // Bits 48 hold the boolean parameter's change state. If the caller reported nothing, the
        // composer is asked: 32 means changed, 16 means same.
        if ((iIntValue & 48) == 0) {
            iChanged = (p4.changed(booleanValue) ? 32 : 16) | iIntValue;
        } else {
            iChanged = iIntValue;
        }
        // Bits 384 hold the offset parameter in the same way: 256 means changed, 128 means same.
        if ((iIntValue & 384) == 0) {
            iChanged |= p4.changed(j4) ? 256 : 128;
        }
        // Skips only when every reported slot says "same" and the composer is skipping; any
        // changed bit forces the call.
        if ((1169 & iChanged) != 1168 || !p4.getSkipping()) {
            // The shift moves slot bits to the callee's parameter positions, for example 256 << 3
            // = 2048, which falls inside mask 7168.
            ComposeHelper.SelectableItem(this.item, booleanValue, this.state, j4, null, p4, (iChanged & 112) | (iChanged << 3 & 7168));
        } else {
            p4.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
