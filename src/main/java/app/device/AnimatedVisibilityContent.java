/*
 * Supplies the content of a Compose AnimatedVisibility block that draws the control bar. The
 * constructor captures view models, context, a result launcher and many MutableState holders. On
 * each composition, invoke reads the item list and the current zoom, and builds four callbacks or
 * reuses them from the Composer's remember slots. It then passes them, with the bar and scaffold
 * state, to ControlBars.ControlBar. Each cached callback is rebuilt only when one of its keyed
 * inputs changes or its slot is still empty, so the bar keeps receiving the same lambda instances
 * between recompositions.
 */
package app.device;

import android.content.Context;

import java.util.List;

import app.activity.ResultLauncher;
import androidx.compose.animation.AnimatedVisibilityScope;
import app.bars.ControlBarState;
import app.camera.UvcCameraViewModel;
import app.editor.ImageEditorViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.screen.ActionRunner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.scaffold.ScaffoldState;
import app.state.StateHelpers;
import app.transform.ZoomInfo;
import app.ui2.ControlBars;
import kotlin.Unit;
import app.zoom.ZoomableState;

/**
 * Acts as a three-argument Compose lambda: the AnimatedVisibility scope, the Composer, and an int
 * of change flags.
 */
public final class AnimatedVisibilityContent implements Function3 {
    public final ControlBarState barState;
    public final Function0 callback;
    public final MutableState toggleState;
    public final MutableState editState;
    public final UvcCameraViewModel cameraViewModel;
    public final Context context;
    public final MutableState transformState;
    public final ResultLauncher launcher;
    public final ImageEditorViewModel editorViewModel;
    public final ZoomableState zoomableState;
    public final ScaffoldState scaffoldState;
    public final MutableState itemsState;
    public final MutableState panelState;
    public final MutableState flagState;
    public final MutableState modeState;
    public final MutableState sizeState;
    public final MutableState positionState;
    public final MutableState offsetState;
    public final MutableState colorState;
    public final MutableState progressState;
    public final MutableState errorState;
    public final MutableState messageState;
    public final MutableState pendingState;

    /**
     * Arguments are stored one-to-one into the fields in parameter order, so callers must pass the
     * states in exactly this sequence; swapping two MutableState arguments compiles but wires the
     * wrong state into the bar.
     */
    public AnimatedVisibilityContent(ControlBarState controlBarState, Function0 callback, MutableState mutableState2, MutableState mutableState22, UvcCameraViewModel uvcCameraViewModel, Context context, MutableState mutableState23, ResultLauncher resultLauncher, ImageEditorViewModel imageEditorViewModel, ZoomableState zoomableState, ScaffoldState scaffoldState, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, MutableState mutableState27, MutableState mutableState28, MutableState mutableState29, MutableState mutableState210, MutableState mutableState211, MutableState mutableState212, MutableState mutableState213, MutableState mutableState214, MutableState mutableState215) {
        this.barState = controlBarState;
        this.callback = callback;
        this.toggleState = mutableState2;
        this.editState = mutableState22;
        this.cameraViewModel = uvcCameraViewModel;
        this.context = context;
        this.transformState = mutableState23;
        this.launcher = resultLauncher;
        this.editorViewModel = imageEditorViewModel;
        this.zoomableState = zoomableState;
        this.scaffoldState = scaffoldState;
        this.itemsState = mutableState24;
        this.panelState = mutableState25;
        this.flagState = mutableState26;
        this.modeState = mutableState27;
        this.sizeState = mutableState28;
        this.positionState = mutableState29;
        this.offsetState = mutableState210;
        this.colorState = mutableState211;
        this.progressState = mutableState212;
        this.errorState = mutableState213;
        this.messageState = mutableState214;
        this.pendingState = mutableState215;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) obj;
        Composer $composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Fails fast with an exception if the scope receiver is null.
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        List list = (List) this.itemsState.getValue();
        MutableState transformState = this.transformState;
        float scale = ((ZoomInfo) transformState.getValue()).scale;
        ZoomableState zoomableState = this.zoomableState;
        // The zoomed-in flag needs both conditions. For example, scale 1.5 with a minimum of 1.0
        // gives true, scale 1.2 with a minimum of 2.0 gives false, and scale 1.0 always gives
        // false.
        boolean z = scale > 1.0f && scale > zoomableState.getMinScale();
        // Each replace group brackets one remember slot; the group keys must stay constant so the
        // same slot is read back on every recomposition.
        $composer.startReplaceGroup(-1746271574);
        MutableState toggleState = this.toggleState;
        boolean zChanged = $composer.changed(toggleState);
        Object rememberedValue = $composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        MutableState panelState = this.panelState;
        // A new ToggleFlagAction is built only when toggleState is a different instance or on
        // first composition, when the slot holds the empty marker; otherwise the stored lambda is
        // reused.
        if (zChanged || rememberedValue == empty) {
            rememberedValue = new ToggleFlagAction(toggleState, panelState, this.flagState, 1);
            $composer.updateRememberedValue(rememberedValue);
        }
        Function0 callback = (Function0) rememberedValue;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1224400529);
        // Bitwise OR rather than || makes every changed call run, so each input's comparison slot
        // is read and updated in the same order on every pass.
        boolean inputsChanged = $composer.changed(this.editState) | $composer.changedInstance(this.cameraViewModel) | $composer.changedInstance(this.context) | $composer.changed(transformState) | $composer.changedInstance(this.launcher);
        ImageEditorViewModel editorViewModel = this.editorViewModel;
        boolean rememberedValue2 = inputsChanged | $composer.changedInstance(editorViewModel) | $composer.changed(zoomableState);
        Object it$iv = $composer.rememberedValue();
        if (rememberedValue2 || it$iv == empty) {
            // FlowFrame receives sixteen captured values and is used below as the one-argument
            // callback for ControlBar.
            FlowFrame flowFrame = new FlowFrame(this.cameraViewModel, this.context, this.launcher, editorViewModel, this.panelState, this.modeState, this.editState, this.sizeState, this.positionState, this.offsetState, this.colorState, transformState, this.progressState, this.zoomableState, this.errorState, this.messageState);
            $composer.updateRememberedValue(flowFrame);
            it$iv = flowFrame;
        }
        Function1 composableFunction1 = (Function1) it$iv;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1633490746);
        boolean iChangedInstance = $composer.changedInstance(editorViewModel) | $composer.changed(zoomableState);
        Object objRememberedValue = $composer.rememberedValue();
        if (iChangedInstance || objRememberedValue == empty) {
            // ActionRunner is created with code 8 and is rebuilt when the editor view model
            // instance or the zoomable state changes.
            objRememberedValue = new ActionRunner(8, editorViewModel, zoomableState);
            $composer.updateRememberedValue(objRememberedValue);
        }
        Function0 callback2 = (Function0) objRememberedValue;
        Object objRemember = StateHelpers.remember($composer, false, -1633490746);
        // This slot is checked only against the empty marker and has no keys, so the
        // ResetStateAction is created once per composition lifetime and keeps the panelState and
        // pendingState captured at that time.
        if (objRemember == empty) {
            objRemember = new ResetStateAction(panelState, this.pendingState, 2);
            $composer.updateRememberedValue(objRemember);
        }
        Function0 callback3 = (Function0) objRemember;
        $composer.endReplaceGroup();
        // The argument order matters. It is the bar state, items, zoom flag and outer callback,
        // then the three remembered callbacks and the FlowFrame function, a null optional
        // argument, and the scaffold state; the final int is passed unchanged.
        ControlBars.ControlBar(this.barState, list, z, this.callback, callback, composableFunction1, callback2, callback3, null, this.scaffoldState, $composer, 12582912);
        // Function3 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
