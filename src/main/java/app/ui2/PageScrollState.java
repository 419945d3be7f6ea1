/*
 * Keeps the selected page index of a scrollable list together with a float offset and an extra
 * gradient-state value, and derives a scroll distance for the selected item from them.
 * findSelectedPage finds the selected index among the visible items, currentOffset turns it into a
 * distance, and clearSelection launches ScrollToPageCoroutine in scope with that distance before
 * resetting the selection. Every piece of mutable state is a state holder created in the
 * constructor.
 */
package app.ui2;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import app.compose.animation.Animatable;
import app.compose.animation.AnimatableKt;
import app.compose.runtime.ComposeRuntime;
import app.compose.runtime.MutableFloatState;
import app.compose.runtime.MutableGradientState;
import app.compose.state.ListItemInfo;
import app.compose.state.ListScrollState;
import app.coroutines.CoroutineLauncher;
import app.screen.EventStream;
import app.screen.FlowFactory;

public final class PageScrollState {
    public final CoroutineScope scope;
    public final MutableState pageOffset;
    public final EventStream scrollState;
    public final MutableFloatState offset;
    public final Function2 items;
    public final MutableState selectedIndex;
    public final MutableGradientState intervalMs;
    public final Animatable scrollOffset;
    public final ListScrollState scrollableState;

    public PageScrollState(ListScrollState scrollableState,
                     CoroutineScope scope, Function2 items) {
        // Only scope is checked; a null scope throws before any field is set, while the other two
        // arguments are stored as given.
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scrollableState = scrollableState;
        this.scope = scope;
        this.items = items;
        this.selectedIndex = ComposeRuntime.mutableStateOf(null);
        this.scrollState = FlowFactory.create(0, 7, null);
        this.offset = new MutableFloatState(0.0f);
        this.intervalMs = new MutableGradientState(0);
        this.pageOffset = ComposeRuntime.mutableStateOf(null);
        this.scrollOffset = AnimatableKt.Animatable(0.0f);
    }

    // Visible item whose index equals the selected index, or null.
    public final ListItemInfo findSelectedPage() {
        Object found;
        // Scans the visible items only, so a selected page that is scrolled out of view yields
        // null.
        Iterator loaded = ((Iterable) this.scrollableState.getLayoutInfo().visibleItems).iterator();
        while (true) {
            if (loaded.hasNext()) {
                ListItemInfo item = (ListItemInfo) loaded.next();
                int i = item.index;
                Integer page = (Integer) this.selectedIndex.getValue();
                if (page != null && i == page.intValue()) {
                    found = item;
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        return (ListItemInfo) found;
    }


    /**
     * Example: intervalMs value 20, offset 5.5 and item height 100 give 25.5 − 100 = −74.5; with
     * no visible selected item the result is 0.
     */
    public final float currentOffset() {
        ListItemInfo item = findSelectedPage();
        return item != null
                ? (this.intervalMs.getValue() + this.offset.getFloatValue()) - item.height
                : 0.0f;
    }

    
    public final void clearSelection() {
        // The page and currentOffset are read before the three resets below, because currentOffset
        // depends on offset, intervalMs and selectedIndex and would return 0 afterwards.
        if (this.selectedIndex.getValue() != null) {
            Integer page = (Integer) this.selectedIndex.getValue();
            this.pageOffset.setValue(page);
            CoroutineLauncher.launch(this.scope, null, new ScrollToPageCoroutine(this,
                    currentOffset(), null), 3);
        }
        this.offset.setFloatValue(0.0f);
        this.selectedIndex.setValue(null);
        this.intervalMs.setGradientValue(0);
    }
}
