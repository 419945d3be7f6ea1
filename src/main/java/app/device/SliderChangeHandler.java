package app.device;

import O2.BuildersKt;
import O2.CoroutineScope;
import T.MutableState;
import C2.Function2;
import app.camera.UvcCameraViewModel;
import app.common.Unit;
import h3.ShaderOption;

/**
 * Field names don't match their contents: $zoomRange holds the view model, and $viewModel and
 * $zoomLatch hold states.
 */
public final class SliderChangeHandler implements Function2 {
    public final CoroutineScope $scope;
    public final MutableState $startDate;
    public final ShaderOption $style;
    public final MutableState $viewModel;
    public final UvcCameraViewModel $zoomRange;
    public final MutableState $zoomLatch;

    public SliderChangeHandler(CoroutineScope coroutineScope, MutableState mutableState, UvcCameraViewModel uvcCameraViewModel, ShaderOption shaderOption, MutableState mutableState2, MutableState mutableState3) {
        this.$scope = coroutineScope;
        this.$startDate = mutableState;
        this.$zoomRange = uvcCameraViewModel;
        this.$style = shaderOption;
        this.$viewModel = mutableState2;
        this.$zoomLatch = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float fFloatValue = ((Float) obj).floatValue();
        float fFloatValue2 = ((Float) obj2).floatValue();
        // $startDate is cleared synchronously before the job starts, so the reset is visible even
        // while SetRangeJob is still pending.
        this.$startDate.setValue(null);
        BuildersKt.launch(this.$scope, null, new SetRangeJob(this.$zoomRange, this.$style, fFloatValue, fFloatValue2, this.$viewModel, this.$zoomLatch, null), 3);
        return Unit.INSTANCE;
    }
}
