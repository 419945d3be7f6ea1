/*
 * Bundles thirteen no-argument actions bound to one camera view model and chosen by kind. Kinds 0
 * and 1 set the reset and restart flags to false, and kind 2 cancels the camera change job. Kinds
 * 3, 4, 11 and every unmatched kind build preference keys named after the device serial number.
 * Kinds 5 to 10 run a job to completion on the calling thread and return its result. Only kinds 0
 * to 2 return Unit.
 */
package app.device;

import kotlinx.coroutines.BuildersKt;
import B1.Key;
import kotlin.coroutines.EmptyCoroutineContext;
import F2.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.camera.UvcCameraViewModel;
import app.camera.ProbeSupportJob;
import app.camera.ProbeEnabledJob;
import app.camera.ProbeAvailableJob;
import app.camera.LoadOrientationJob;
import app.camera.LoadSizeJob;
import app.camera.LoadStyleJob;
import videosettings.PlayerPreferenceKeys;
import h3.OrientationOption;
import h3.SizeOption;
import h3.StyleOption;

public final class PreferenceKeyProvider implements Function0 {
    public final int kind;
    public final UvcCameraViewModel this$0;

    public PreferenceKeyProvider(UvcCameraViewModel uvcCameraViewModel, int i4) {
        this.kind = i4;
        this.this$0 = uvcCameraViewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 break out of the switch and return this unit; every other branch returns
        // its own value.
        Unit unit = Unit.INSTANCE;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        UvcCameraViewModel uvcCameraViewModel = this.this$0;
        switch (this.kind) {
            case 0:
                uvcCameraViewModel.reset.updateState(null, Boolean.FALSE);
                break;
            case 1:
                uvcCameraViewModel.restart.updateState(null, Boolean.FALSE);
                break;
            case 2:
                uvcCameraViewModel.cameraChanges.cancel(null);
                break;
            case 3:
                // Serial ABC123 gives the key name saturation_ABC123, so each attached device
                // keeps its own stored value.
                Key playerPreferenceKeys0 = PlayerPreferenceKeys.INSTANCE;
                String serialNumber0 = uvcCameraViewModel.serialNumber;
                // A null serial number fails here, before any key name is built.
                Intrinsics.checkNotNullParameter(serialNumber0, "serialNum");
                return ResourceUtils.stringKey("saturation_" + serialNumber0);
            case 4:
                Key playerPreferenceKeys = PlayerPreferenceKeys.INSTANCE;
                String serialNumber = uvcCameraViewModel.serialNumber;
                Intrinsics.checkNotNullParameter(serialNumber, "serialNum");
                String configName = "configuration_" + serialNumber;
                Intrinsics.checkNotNullParameter(configName, "name");
                // Unlike the other key kinds, this one constructs a Key directly instead of going
                // through stringKey.
                return new Key(configName);
            case 5:
                // runBlocking holds the calling thread until the probe job finishes, so the caller
                // waits for the job's full duration.
                Object objRunBlocking = BuildersKt.runBlocking(emptyContext, new ProbeSupportJob(uvcCameraViewModel, null));
                // getClass() throws NullPointerException on a null result, so kinds 5 to 7 never
                // hand back null.
                objRunBlocking.getClass();
                return objRunBlocking;
            case 6:
                Object objRunBlocking2 = BuildersKt.runBlocking(emptyContext, new ProbeEnabledJob(uvcCameraViewModel, null));
                objRunBlocking2.getClass();
                return objRunBlocking2;
            case 7:
                Object objRunBlocking3 = BuildersKt.runBlocking(emptyContext, new ProbeAvailableJob(uvcCameraViewModel, null));
                objRunBlocking3.getClass();
                return objRunBlocking3;
            case 8:
                // Kinds 8 to 10 cast instead, so a null result passes through while a value of
                // another type throws ClassCastException.
                return (OrientationOption) BuildersKt.runBlocking(emptyContext, new LoadOrientationJob(uvcCameraViewModel, null));
            case 9:
                return (SizeOption) BuildersKt.runBlocking(emptyContext, new LoadSizeJob(uvcCameraViewModel, null));
            case 10:
                return (StyleOption) BuildersKt.runBlocking(emptyContext, new LoadStyleJob(uvcCameraViewModel, null));
            case 11:
                Key playerPreferenceKeys2 = PlayerPreferenceKeys.INSTANCE;
                String serialNumber2 = uvcCameraViewModel.serialNumber;
                Intrinsics.checkNotNullParameter(serialNumber2, "serialNum");
                return ResourceUtils.stringKey("contrast_" + serialNumber2);
            default:
                // Every kind not matched above, negative ones included, builds the brightness key.
                Key playerPreferenceKeys3 = PlayerPreferenceKeys.INSTANCE;
                String serialNumber3 = uvcCameraViewModel.serialNumber;
                Intrinsics.checkNotNullParameter(serialNumber3, "serialNum");
                return ResourceUtils.stringKey("brightness_" + serialNumber3);
        }
        return unit;
    }
}
