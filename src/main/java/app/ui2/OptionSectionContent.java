/*
 * Calls ControlsKt.ControlButton again with the captured index, count, selection flag and click
 * callback, taking the composer from the first argument and ignoring the second.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class OptionSectionContent implements Function2 {
    public final int $index;
    public final int $count;
    public final boolean $isSelected;
    public final Function0 $onSelect;
    public final int $$changed;

    public OptionSectionContent(int index, int count, boolean isSelected, Function0 onSelect,
                          int changed) {
        $index = index;
        $count = count;
        $isSelected = isSelected;
        $onSelect = onSelect;
        $$changed = changed;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Bit 0 is forced on before updateChangedFlags, and the result becomes ControlButton's
        // last argument; $$changed itself is never modified.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        ControlsKt.ControlButton(this.$index, $count, $isSelected, $onSelect, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
