/*
 * Configures a blur effect and decides which areas it may draw over. For kind 0, invoke answers
 * any area with the current Boolean held in the captured State. For any other kind, invoke turns
 * blur on, marks the scope dirty if that was a change, enables drawing content behind, and
 * installs a kind-0 instance sharing the same State as the area predicate.
 */
package app.device;

import o2.HazeArea;
import o2.HazeEffectScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HazeEffectHandler implements Function1 {
    public final int kind;
    public final State $hazeEnabled;

    public HazeEffectHandler(State state, int kind) {
        this.kind = kind;
        this.$hazeEnabled = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((HazeArea) obj, "it");
                // The State is read on every call, so the predicate follows later changes to the
                // haze setting; the area argument is only null-checked.
                return (Boolean) this.$hazeEnabled.getValue();
            default:
                HazeEffectScope hazeEffectScope = (HazeEffectScope) obj;
                Intrinsics.checkNotNullParameter(hazeEffectScope, "$this$hazeEffect");
                // the dirty flag is raised only when the blur setting actually changes
                if (true != hazeEffectScope.blurEnabled) {
                    hazeEffectScope.blurEnabled = true;
                    // Bit 1 is ORed in, so other dirty bits already set are kept.
                    hazeEffectScope.dirtyFlags |= 1;
                }
                hazeEffectScope.drawContentBehind = true;
                // The predicate shares this instance's State, so both kinds read one source of
                // truth.
                HazeEffectHandler areaFilter = new HazeEffectHandler(this.$hazeEnabled, 0);
                if (!areaFilter.equals(hazeEffectScope.canDrawArea)) {
                    hazeEffectScope.canDrawArea = areaFilter;
                }
                return Unit.INSTANCE;
        }
    }
}
