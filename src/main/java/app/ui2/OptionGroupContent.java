/*
 * Calls ControlsKt.ControlBar again with values captured at construction, acting as that
 * composable's restart block. invoke takes the composer from its first argument, ignores the
 * second, and passes the ten captured values in constructor order, followed by the adjusted
 * changed flags. It returns Unit.INSTANCE.
 */
package app.ui2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.ui.UiShape;
import app.theme.AppTheme;

public final class OptionGroupContent implements Function2 {
    public final boolean $enabled;
    public final Function1 $onValueChange;
    public final Function0 $onReset;
    public final Function0 $onFirstClick;
    public final Function0 $onSecondClick;
    public final Function0 $onDismiss;
    public final AppTheme $currentTheme;
    public final Modifier $modifier;
    public final List $items;
    public final UiShape $shape;
    public final int $$changed;

    /**
     * The four Function0 callbacks share one type, so passing them in the wrong order still
     * compiles and silently swaps their actions.
     */
    public OptionGroupContent(AppTheme currentTheme, List items, boolean enabled,
             Function0 onFirstClick, Function0 onSecondClick, Function1 onValueChange,
             Function0 onDismiss, Function0 onReset, Modifier modifier, UiShape shape, int flags) {
        $currentTheme = currentTheme;
        $items = items;
        $enabled = enabled;
        $onFirstClick = onFirstClick;
        $onSecondClick = onSecondClick;
        $onValueChange = onValueChange;
        $onDismiss = onDismiss;
        $onReset = onReset;
        $modifier = modifier;
        $shape = shape;
        $$changed = flags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // A first argument that is not a Composer throws ClassCastException before ControlBar
        // runs.
        Composer composer = (Composer) arg1;
        // The caller's flags are forwarded with bit 0 set, as for every restart.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        // The argument order follows the constructor rather than the field declarations; keep the
        // two in step when adding a parameter.
        ControlsKt.ControlBar(this.$currentTheme, this.$items, this.$enabled, this.$onFirstClick,
                this.$onSecondClick, this.$onValueChange, this.$onDismiss, this.$onReset,
                this.$modifier, this.$shape, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
