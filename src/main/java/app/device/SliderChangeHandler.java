/*
 * Reacts to a range slider change for one shader. invoke receives the new low and high floats and
 * clears one captured state. It then launches a job on the captured scope that applies the range
 * through the view model, handing the job two other states to update.
 */
package app.device;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import app.camera.UvcCameraViewModel;
import kotlin.Unit;
import h3.ShaderOption;

public final class SliderChangeHandler implements Function2 {
    public final CoroutineScope $scope;
    public final MutableState $startDate;
    public final ShaderOption $shader;
    public final MutableState $viewSizeState;
    public final UvcCameraViewModel $viewModel;
    public final MutableState $failedState;

    public SliderChangeHandler(CoroutineScope scope, MutableState startDate, UvcCameraViewModel viewModel, ShaderOption shader, MutableState viewSizeState, MutableState failedState) {
        this.$scope = scope;
        this.$startDate = startDate;
        this.$viewModel = viewModel;
        this.$shader = shader;
        this.$viewSizeState = viewSizeState;
        this.$failedState = failedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float low = ((Float) obj).floatValue();
        float high = ((Float) obj2).floatValue();
        // The state is cleared before the launch, so observers see it reset even before the job
        // begins.
        this.$startDate.setValue(null);
        // Each slider event launches a separate job. The floats are passed in low, high order
        // without checking that low is at most high.
        BuildersKt.launch(this.$scope, null, new SetRangeJob(this.$viewModel, this.$shader, low, high, this.$viewSizeState, this.$failedState, null), 3);
        return Unit.INSTANCE;
    }
}
