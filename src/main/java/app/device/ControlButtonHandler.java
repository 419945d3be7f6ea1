/*
 * Handles a pressed ControlButton by its ordinal, turning it into a UI state change, a camera mode
 * change or a background task. Capture copies the current preview Surface into a new bitmap
 * through PixelCopy and lets BitmapCopyListener publish it. The two mode buttons step the flash or
 * preview mode through its enum and reset the other mode to NONE, writing both the view model's
 * modeFlow and uvcPreview. The picture-in-picture button checks system support before entering
 * that mode, and the last three buttons each launch a coroutine that shares taskState and
 * taskResultState.
 */
package app.device;

import android.app.AppOpsManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Rational;
import android.view.PixelCopy;
import android.view.Surface;

import activity.ActivityHost;
import androidx.compose.runtime.MutableState;
import app.camera.UvcCameraViewModel;
import app.controls.ControlButton;
import app.controls.FlashMode;
import app.controls.PreviewMode;
import app.model.AspectRatio;
import app.pip.PipState;
import compat.ApiHelpers;
import flow.StateFlowImpl;
import geometry.PackedSize;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import messages.MessageHelpers;
import states.BooleanStates;

/**
 * The states are read when a button is pressed, not when the handler is built, so each press sees
 * their current values.
 */
public final class ControlButtonHandler implements Function1 {
    public final UvcCameraViewModel viewModel;
    public final Context context;
    public final ActivityHost activity;
    public final CoroutineScope scope;
    public final MutableState expandedState;
    public final MutableState surfaceState;
    public final MutableState sizeState;
    public final MutableState bitmapState;
    public final MutableState bitmapReadyState;
    public final MutableState dialogVisibleState;
    public final MutableState panelVisibleState;
    public final MutableState aspectRatioState;
    public final MutableState sourceRectState;
    public final PipState pipState;
    public final MutableState taskState;
    public final MutableState taskResultState;

    public ControlButtonHandler(UvcCameraViewModel viewModel, Context context, ActivityHost activity, CoroutineScope scope,
            MutableState expandedState, MutableState surfaceState, MutableState sizeState, MutableState bitmapState,
            MutableState bitmapReadyState, MutableState dialogVisibleState, MutableState panelVisibleState,
            MutableState aspectRatioState, MutableState sourceRectState, PipState pipState, MutableState taskState,
            MutableState taskResultState) {
        this.viewModel = viewModel;
        this.context = context;
        this.activity = activity;
        this.scope = scope;
        this.expandedState = expandedState;
        this.surfaceState = surfaceState;
        this.sizeState = sizeState;
        this.bitmapState = bitmapState;
        this.bitmapReadyState = bitmapReadyState;
        this.dialogVisibleState = dialogVisibleState;
        this.panelVisibleState = panelVisibleState;
        this.aspectRatioState = aspectRatioState;
        this.sourceRectState = sourceRectState;
        this.pipState = pipState;
        this.taskState = taskState;
        this.taskResultState = taskResultState;
    }

    /**
     * obj must be a non-null ControlButton whose ordinal is 0 to 8; any other ordinal throws
     * NoWhenBranchMatchedException. The capture, dialog, panel and picture-in-picture buttons
     * first collapse expandedState.
     */
    @Override
    public final Object invoke(Object obj) {
        ControlButton controlButton = (ControlButton) obj;
        Intrinsics.checkNotNullParameter(controlButton, "button");
        int ordinal = controlButton.ordinal();
        UvcCameraViewModel uvcCameraViewModel = viewModel;
        CoroutineScope coroutineScope = scope;
        MutableState mutableState2 = expandedState;
        MutableState mutableState22 = taskState;
        MutableState mutableState23 = taskResultState;
        switch (ordinal) {
            case 0: {
                BooleanStates.set(mutableState2, false);
                Surface surface = (Surface) surfaceState.getValue();
                // With no Surface yet, capture does nothing beyond collapsing expandedState.
                if (surface != null) {
                    MutableState mutableState24 = sizeState;
                    // Width is packed in the high 32 bits, height in the low 32 bits
                    Bitmap createBitmap = Bitmap.createBitmap((int) (((PackedSize) mutableState24.getValue()).packedValue >> 32), (int) (((PackedSize) mutableState24.getValue()).packedValue & 4294967295L), Bitmap.Config.ARGB_8888);
                    // The bitmap takes its size from sizeState, so a zero width or height makes
                    // createBitmap throw. The copy result is delivered on the main looper, so the
                    // listener writes the Compose states on the main thread.
                    PixelCopy.request(surface, createBitmap, new BitmapCopyListener(createBitmap, bitmapState, bitmapReadyState), new Handler(Looper.getMainLooper()));
                }
                break;
            }
            case 1: {
                BooleanStates.set(mutableState2, false);
                dialogVisibleState.setValue(Boolean.TRUE);
                break;
            }
            case 2: {
                StateFlowImpl stateFlowImpl = uvcCameraViewModel.modeFlow;
                FlashMode flashMode = (FlashMode) ((Pair) stateFlowImpl.getValue()).getFirst();
                EnumEntries flashEntries = FlashMode.entries;
                // The next flash mode is the following entry, wrapping at the end: with three
                // entries, ordinal 2 goes to 0. Preview is set to NONE, so stepping the flash mode
                // always clears any preview mode.
                FlashMode flashMode2 = (FlashMode) flashEntries.get((flashMode.ordinal() + 1) % flashEntries.size());
                PreviewMode previewMode = PreviewMode.NONE;
                // The flow and uvcPreview get the same pair, which keeps the shown state and the
                // preview in step.
                stateFlowImpl.update(null, new Pair(flashMode2, previewMode));
                uvcCameraViewModel.uvcPreview.setMode(flashMode2, previewMode);
                break;
            }
            case 3: {
                StateFlowImpl stateFlowImpl2 = uvcCameraViewModel.modeFlow;
                PreviewMode previewMode2 = (PreviewMode) ((Pair) stateFlowImpl2.getValue()).getSecond();
                EnumEntries previewEntries = PreviewMode.entries;
                // Uses the same cycling as the flash button, but on PreviewMode, and resets the
                // flash mode to NONE.
                PreviewMode previewMode3 = (PreviewMode) previewEntries.get((previewMode2.ordinal() + 1) % previewEntries.size());
                FlashMode flashMode3 = FlashMode.NONE;
                stateFlowImpl2.update(null, new Pair(flashMode3, previewMode3));
                uvcCameraViewModel.uvcPreview.setMode(flashMode3, previewMode3);
                break;
            }
            case 4: {
                BooleanStates.set(mutableState2, false);
                panelVisibleState.setValue(Boolean.TRUE);
                break;
            }
            case 5: {
                BooleanStates.set(mutableState2, false);
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "<this>");
                boolean hasSystemFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
                // The feature check and the app-op check are both needed, and each has its own
                // message when it fails.
                boolean pipAllowed = context.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, android.os.Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
                if (hasSystemFeature && pipAllowed) {
                    MutableState mutableState25 = aspectRatioState;
                    // The PiP aspect ratio is the stored AspectRatio as a fraction: for example,
                    // 16 by 9 gives Rational 16/9. The source rectangle hint comes from
                    // sourceRectState.
                    Rational rational = new Rational(((AspectRatio) mutableState25.getValue()).width, ((AspectRatio) mutableState25.getValue()).height);
                    PictureInPictureParams.Builder sourceRectHint = new PictureInPictureParams.Builder().setAspectRatio(rational).setSourceRectHint((Rect) sourceRectState.getValue());
                    if (Build.VERSION.SDK_INT >= 33) {
                        // On API 33 and later, the same ratio is also passed to
                        // ApiHelpers.setPipAspectRatio on the builder before it is built.
                        ApiHelpers.setPipAspectRatio(sourceRectHint, rational);
                    }
                    PictureInPictureParams build = sourceRectHint.build();
                    activity.enterPictureInPictureMode(build);
                    // The coroutine starts only in this branch and only after
                    // enterPictureInPictureMode returns.
                    BuildersKt.launch$default(coroutineScope, null, new PipLambda(pipState, null), 3);
                } else if (!hasSystemFeature) {
                    MessageHelpers.show(context, 2131558591);
                } else {
                    MessageHelpers.show(context, 2131558590);
                }
                break;
            }
            case 6: {
                // Each of the last three buttons launches its own PipLambda class with the view
                // model and the same two task states. Each press starts a new coroutine in scope,
                // and it can overlap one that is still running.
                BuildersKt.launch$default(coroutineScope, null, new PipLambda2(uvcCameraViewModel, mutableState22, mutableState23, null), 3);
                break;
            }
            case 7: {
                BuildersKt.launch$default(coroutineScope, null, new PipLambda3(uvcCameraViewModel, mutableState22, mutableState23, null), 3);
                break;
            }
            case 8: {
                BuildersKt.launch$default(coroutineScope, null, new PipLambda4(uvcCameraViewModel, mutableState22, mutableState23, null), 3);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
