/*
 * Builds the editor screen each time its composable body k runs. The first part is a box that
 * fills the screen and holds the zoomable image preview and five animated overlays. After the box
 * come up to nine dialogs, each composed only while its own Boolean holder reads true. Every
 * holder arrives through the constructor and is read with getValue. Callbacks handed to children
 * are cached in the composer's slots; some are rebuilt when a captured view model, scope, context,
 * close callback or edge mode reports a change, and the rest only when the slot is empty. Some
 * holders are shared between dialogs, so one dialog's switch handler can point at another dialog's
 * flag.
 */
package app.device;

import D0.m_2;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

import common.IndexedAction;
import common.IndexedCallback;
import components.AdjustmentComponentsKt;
import components.FilterComponentsKt;
import components.ImageComponentsKt;
import filters.ColorOptions;
import filters.EffectOptions;
import filters.FilterType;
import filters.ToneOptions;
import model.AdjustmentRequest;
import model.ImageLayout;
import model.StatusMessage;
import viewmodel.EditorViewModel;

// Editor screen content: the zoomable image with its overlays, the bottom bar and the dialogs.
public final class ImageEditorContent implements C2.e_2
{
    /**
     * Coroutine-side scope handed to every apply and confirm handler that needs one; composer.i
     * tracks it, so replacing it rebuilds those handlers.
     */
    public final O2.x_2 scope;

    /**
     * View model captured by the result, overlay, panel and apply handlers; a change reported by
     * composer.i rebuilds the handlers keyed on it.
     */
    public final EditorViewModel editorState;

    /**
     * Close callback used by the confirm dialog's handler and the bottom bar; composer.g tracks
     * it, so a new instance rebuilds the confirm handler.
     */
    public final C2.a onClose;

    public final Context context;

    /**
     * Shared holder passed into the tap-independent position callback and into every apply
     * handler, so those handlers all write to the same state.
     */
    public final T.a0_2 hasImageFlow;

    /**
     * Boolean holder that shows the crop overlay, and that the tap handler and the bottom bar also
     * receive.
     */
    public final T.a0_2 cropFlow;

    public final T.a0_2 filterFlow;

    /**
     * Boolean that, together with processingFlow, decides whether the bottom bar is shown; the tap
     * handler also receives it.
     */
    public final T.a0_2 bottomBarVisibleFlow;

    public final s3.A_2 zoomState;

    public final T.a0_2 brightnessFlow;

    public final T.a0_2 imageSizeFlow;

    public final T.a0_2 rotationFlow;

    /**
     * Read as the Boolean gate for the confirm dialog, and also passed to the result handler and
     * every apply handler.
     */
    public final T.a0_2 flipFlow;

    public final T.a0_2 resizeFlow;

    public final T.a0_2 loadingFlow;

    /**
     * Boolean gate for the export dialog; the loading overlay's content also receives it.
     */
    public final T.a0_2 exportFlow;

    public final T.a0_2 errorFlow;

    public final T.a0_2 processingFlow;

    public final S.b_2 colorMatrixState;

    public final T.a0_2 histogramFlow;

    public final b.l_2 pageNavigator;

    public final s.x0_2 pageState;

    public final T.a0_2 sliderFlow;

    /**
     * Read as the Boolean gate for the adjustment dialog, not as a number; the bottom bar also
     * receives it.
     */
    public final T.a0_2 contrastFlow;

    public final T.a0_2 saturationFlow;

    /**
     * Read as the Boolean gate for the permission dialog.
     */
    public final T.a0_2 edgeFlow;

    /**
     * Read as the Boolean gate for the filter dialog, and used by the edge dialog's switch
     * handler.
     */
    public final T.a0_2 maskFlow;

    /**
     * Read as the Boolean gate for the info dialog; the bottom bar also receives it.
     */
    public final T.a0_2 blurFlow;

    public final T.a0_2 sharpenFlow;

    public final T.g0_2 gradientState;

    public final T.a0_2 overlayFlow;

    public final T.a0_2 pointFlow;

    public final T.a0_2 cropRectFlow;

    public final T.a0_2 matrixFlow;

    public final T.a0_2 mapFlow;

    /**
     * Boolean gate for the discard dialog, and also the target of the adjustment dialog's switch
     * handler.
     */
    public final T.a0_2 previewFlow;

    public final T.a0_2 modeFlow;

    public final T.a0_2 uriFlow;

    /**
     * Holds a FilterType; the edge detection dialog appears only for the two edge detection
     * values.
     */
    public final T.a0_2 edgeModeFlow;

    public final T.a0_2 edgeThresholdFlow;

    public final T.a0_2 edgeThresholdMaxFlow;

    public final T.a0_2 exposureFlow;

    /**
     * Stores each argument reference as given; nothing is validated or copied, so the caller keeps
     * owning these holders and later writes to them show up on the next pass of k.
     */
    public ImageEditorContent(O2.x_2 scope, EditorViewModel editorState, C2.a onClose, Context context, T.a0_2 hasImageFlow, T.a0_2 cropFlow, T.a0_2 filterFlow, T.a0_2 bottomBarVisibleFlow, s3.A_2 zoomState, T.a0_2 brightnessFlow, T.a0_2 imageSizeFlow, T.a0_2 rotationFlow, T.a0_2 flipFlow, T.a0_2 resizeFlow, T.a0_2 loadingFlow, T.a0_2 exportFlow, T.a0_2 errorFlow, T.a0_2 processingFlow, S.b_2 colorMatrixState, T.a0_2 histogramFlow, b.l_2 pageNavigator, s.x0_2 pageState, T.a0_2 sliderFlow, T.a0_2 contrastFlow, T.a0_2 saturationFlow, T.a0_2 edgeFlow, T.a0_2 maskFlow, T.a0_2 blurFlow, T.a0_2 sharpenFlow, T.g0_2 gradientState, T.a0_2 overlayFlow, T.a0_2 pointFlow, T.a0_2 cropRectFlow, T.a0_2 matrixFlow, T.a0_2 mapFlow, T.a0_2 previewFlow, T.a0_2 modeFlow, T.a0_2 uriFlow, T.a0_2 edgeModeFlow, T.a0_2 edgeThresholdFlow, T.a0_2 edgeThresholdMaxFlow, T.a0_2 exposureFlow)
    {
        this.scope = scope;
        this.editorState = editorState;
        this.onClose = onClose;
        this.context = context;
        this.hasImageFlow = hasImageFlow;
        this.cropFlow = cropFlow;
        this.filterFlow = filterFlow;
        this.bottomBarVisibleFlow = bottomBarVisibleFlow;
        this.zoomState = zoomState;
        this.brightnessFlow = brightnessFlow;
        this.imageSizeFlow = imageSizeFlow;
        this.rotationFlow = rotationFlow;
        this.flipFlow = flipFlow;
        this.resizeFlow = resizeFlow;
        this.loadingFlow = loadingFlow;
        this.exportFlow = exportFlow;
        this.errorFlow = errorFlow;
        this.processingFlow = processingFlow;
        this.colorMatrixState = colorMatrixState;
        this.histogramFlow = histogramFlow;
        this.pageNavigator = pageNavigator;
        this.pageState = pageState;
        this.sliderFlow = sliderFlow;
        this.contrastFlow = contrastFlow;
        this.saturationFlow = saturationFlow;
        this.edgeFlow = edgeFlow;
        this.maskFlow = maskFlow;
        this.blurFlow = blurFlow;
        this.sharpenFlow = sharpenFlow;
        this.gradientState = gradientState;
        this.overlayFlow = overlayFlow;
        this.pointFlow = pointFlow;
        this.cropRectFlow = cropRectFlow;
        this.matrixFlow = matrixFlow;
        this.mapFlow = mapFlow;
        this.previewFlow = previewFlow;
        this.modeFlow = modeFlow;
        this.uriFlow = uriFlow;
        this.edgeModeFlow = edgeModeFlow;
        this.edgeThresholdFlow = edgeThresholdFlow;
        this.edgeThresholdMaxFlow = edgeThresholdMaxFlow;
        this.exposureFlow = exposureFlow;
    }

    /**
     * Render body called with the composer and a changed bitmask. It builds the box with its
     * overlays, then the dialog groups in a fixed order, and returns the shared result object.
     */
    @Override
    public final Object k(Object composerArg, Object changedArg)
    {
        T.o_2 composer = (T.o_2) composerArg;

        // When the low two bits of changedArg equal 2 and y() returns true, O() is called and the
        // whole body is skipped for this pass.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y())
        {
            composer.O();
        }
        else
        {
            f0.n_2 modifier = f0.n_2.a;
            // Each cached handler follows the same pattern: open a group with T, read the slot
            // with I, build and store the handler with d0 only when the slot still holds the empty
            // marker, then close the group with p(false).
            composer.T(5004770);
            Object positionCallback = composer.I();
            T.W_2 empty = T.k_2.a;
            T.a0_2 hasImageFlow = this.hasImageFlow;
            if (positionCallback == empty)
            {
                // Variant 0 of MeasureCallback writes into hasImageFlow; it is attached to the
                // outermost modifier, so it is tied to the full-screen box rather than to the
                // zoomed image.
                positionCallback = new MeasureCallback(hasImageFlow, 0);
                composer.d0(positionCallback);
            }
            C2.c_2 onPositioned = (C2.c_2) positionCallback;
            composer.p(false);
            f0.q_2 positionedModifier = androidx.compose.ui.layout.b_2.b(modifier, onPositioned);
            composer.T(-1746271574);
            Object tapHandler = composer.I();
            T.a0_2 filterFlow = this.filterFlow;
            if (tapHandler == empty)
            {
                T.a0_2 cropFlow = this.cropFlow;
                T.a0_2 bottomBarVisibleFlow = this.bottomBarVisibleFlow;
                // The tap handler captures the crop, filter and bottom bar holders. It never needs
                // rebuilding because the holders themselves do not change.
                tapHandler = new TapAction(cropFlow, filterFlow, bottomBarVisibleFlow, 0);
                composer.d0(tapHandler);
            }
            C2.a onTap = (C2.a) tapHandler;
            composer.p(false);
            // Adds the tap handler as a click on the positioned modifier, then applies a value
            // read from the P.F_2.a local; the fill-size modifier is chained after these.
            f0.q_2 clickableModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.a.d(positionedModifier, null, null, false, null, onTap, 28), ((P.D_2) composer.k(P.F_2.a)).n, compose.canvas.E_2.a);
            f0.q_2 fillMax = androidx.compose.foundation.layout.d_2.c;
            f0.q_2 boxModifier = clickableModifier.c(fillMax);
            B0.J_2 measurePolicy = y.p_2.d(f0.c_2.d, false);
            int compositeKey = composer.P;
            T.m0_2 localMap = composer.m();
            f0.q_2 materialized = c0.b_2.R(composer, boxModifier);
            m_2.a_2.getClass();
            D0.k_2 constructor = D0.l_2.b;
            // Starts the box node: when the composer is inserting (O true) a node is created from
            // the constructor, otherwise the existing node is reused. Then the measure policy,
            // local map, composite key and modifier are set on it. The box stays open until
            // p(true) below.
            composer.W();
            if (composer.O)
            {
                composer.l(constructor);
            }
            else
            {
                composer.g0();
            }
            T.v.y(D0.l_2.f, composer, measurePolicy);
            T.v.y(D0.l_2.e, composer, localMap);
            D0.j_2 setCompositeKey = D0.l_2.g;
            // The composite key is written only when inserting or when the stored slot differs
            // from the current key. This avoids a redundant update on every pass.
            if (composer.O || !D2.k_2.b(composer.I(), compositeKey))
            {
                D0.c_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            T.v.y(D0.l_2.d, composer, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            s3.A_2 zoomState = this.zoomState;
            f0.q_2 zoomableModifier = net.engawapg.lib.zoomable.a.a(zoomState);
            composer.T(5004770);
            Object sizeCallback = composer.I();
            T.a0_2 brightnessFlow = this.brightnessFlow;
            if (sizeCallback == empty)
            {
                // Variant 1 of MeasureCallback feeds brightnessFlow. It is attached after the zoom
                // modifier, so it sees the image's own layout rather than the full box.
                sizeCallback = new MeasureCallback(brightnessFlow, 1);
                composer.d0(sizeCallback);
            }
            C2.c_2 onSizeChanged = (C2.c_2) sizeCallback;
            composer.p(false);
            f0.q_2 sizedModifier = androidx.compose.ui.layout.a.c(zoomableModifier, onSizeChanged);
            T.a0_2 imageSizeFlow = this.imageSizeFlow;
            ImageLayout imageLayout = (ImageLayout) imageSizeFlow.getValue();
            // If the layout is not fill-max, the image keeps its aspect ratio, computed in float
            // as width divided by height. For example, 1200 by 800 gives 1.5. If it is fill-max,
            // the image fills the box instead.
            f0.q_2 imageModifier = sizedModifier.c(!imageLayout.fillMax ? androidx.compose.foundation.layout.a.a(modifier, (float) imageLayout.width / imageLayout.height) : fillMax);
            f0.i center = f0.c_2.h;
            f0.q_2 centeredImage = boxScope.a(imageModifier, center);
            T.a0_2 rotationFlow = this.rotationFlow;
            // The preview's long size argument is taken from rotationFlow's value, field a, not
            // from imageSizeFlow.
            long imageSize = ((a1.l_2) rotationFlow.getValue()).a;
            composer.T(-1224400529);
            EditorViewModel editorState = this.editorState;
            boolean stateChanged = composer.i(editorState);
            Object resultHandler = composer.I();
            T.a0_2 hasImage = this.hasImageFlow;
            T.a0_2 flipFlow = this.flipFlow;
            T.a0_2 resizeFlow = this.resizeFlow;
            // The result handler is rebuilt whenever composer.i reports that the view model
            // changed, so it never keeps an old view model.
            if (stateChanged || resultHandler == empty)
            {
                resultHandler = new ResultCallback(editorState, hasImage, flipFlow, resizeFlow);
                composer.d0(resultHandler);
            }
            C2.c_2 onResult = (C2.c_2) resultHandler;
            composer.p(false);
            ImageComponentsKt.ImagePreview(centeredImage, imageSize, onResult, composer, 48);
            // These two paddings are shared by the top overlays (side and top) and by the bottom
            // bar (side and bottom).
            float horizontalPadding = 16;
            float verticalPadding = 32;
            f0.q_2 topPadded = androidx.compose.foundation.layout.c_2.i(modifier, horizontalPadding, verticalPadding, horizontalPadding, 0.0F, 8);
            f0.i topCenter = f0.c_2.e;
            f0.q_2 loadingModifier = boxScope.a(topPadded, topCenter);
            boolean loading = (Boolean) loadingFlow.getValue();
            q.N loadingEnter = q.I_2.a(null, 3);
            q.O_2 loadingExit = q.I_2.b(null, 3);
            T.a0_2 exportFlow = this.exportFlow;
            // Loading overlay, pinned top-centre and shown while loadingFlow is true. Its content
            // is OverlayContent variant 0 bound to the view model and exportFlow.
            androidx.compose.animation.b_2.b(loading, loadingModifier, loadingEnter, loadingExit, null,
                    b0.k_2.d(-2032771173, new OverlayContent(editorState, exportFlow, 0), composer), composer, 200064);
            f0.q_2 errorModifier = boxScope.a(androidx.compose.foundation.layout.c_2.i(modifier, horizontalPadding, verticalPadding, horizontalPadding, 0.0F, 8), topCenter);
            T.a0_2 errorFlow = this.errorFlow;
            // Error overlay in the same top-centre slot, visible whenever errorFlow holds a
            // non-null StatusMessage. It can therefore overlap the loading overlay when both are
            // active.
            androidx.compose.animation.b_2.b((StatusMessage) errorFlow.getValue() != null, errorModifier, q.I_2.a(null, 3), q.I_2.b(null, 3),
                    null, b0.k_2.d(257212306, new OverlayContent(editorState, errorFlow, 1), composer), composer, 200064);
            f0.q_2 bottomModifier = boxScope.a(androidx.compose.foundation.layout.c_2.i(modifier, horizontalPadding, 0.0F, horizontalPadding, verticalPadding, 2), f0.c_2.k);
            boolean processing = (Boolean) processingFlow.getValue();
            T.a0_2 bottomBarVisibleFlow = this.bottomBarVisibleFlow;
            // The bottom bar hides while processing is true, even if bottomBarVisibleFlow is true.
            // Both must allow it before the bar appears.
            boolean showBottomBar = !processing && (Boolean) bottomBarVisibleFlow.getValue();
            q.N bottomEnter = q.I_2.a(null, 3);
            q.O_2 bottomExit = q.I_2.b(null, 3);
            S.b_2 colorMatrixState = this.colorMatrixState;
            C2.a onClose = this.onClose;
            T.a0_2 histogramFlow = this.histogramFlow;
            Context context = this.context;
            b.l_2 pageNavigator = this.pageNavigator;
            O2.x_2 editorScope = this.scope;
            s.x0_2 pageState = this.pageState;
            T.a0_2 sliderFlow = this.sliderFlow;
            T.a0_2 contrastFlow = this.contrastFlow;
            T.a0_2 saturationFlow = this.saturationFlow;
            T.a0_2 edgeFlow = this.edgeFlow;
            T.a0_2 maskFlow = this.maskFlow;
            T.a0_2 cropFlow = this.cropFlow;
            T.a0_2 blurFlow = this.blurFlow;
            // The bottom bar content captures most of the screen's holders, including the zoom and
            // page state, so its buttons can change them directly.
            androidx.compose.animation.b_2.b(showBottomBar, bottomModifier, bottomEnter, bottomExit, null,
                    b0.k_2.d(380116243,
                    new BottomBarContent(colorMatrixState, onClose, histogramFlow, rotationFlow, editorState, context, imageSizeFlow, pageNavigator, editorScope, zoomState, pageState, sliderFlow, bottomBarVisibleFlow, contrastFlow, resizeFlow, saturationFlow, edgeFlow, maskFlow, cropFlow, brightnessFlow, hasImage,
                    flipFlow, blurFlow), composer), composer, 200064);
            f0.q_2 cropModifier = boxScope.a(modifier, center);
            boolean cropping = (Boolean) cropFlow.getValue();
            q.N cropEnter = q.I_2.a(null, 3);
            q.O_2 cropExit = q.I_2.b(null, 3);
            T.a0_2 sharpenFlow = this.sharpenFlow;
            // Crop overlay, centred and shown while cropFlow is true. Its content is
            // OverlayContent variant 2, which receives sharpenFlow rather than cropFlow.
            androidx.compose.animation.b_2.b(cropping, cropModifier, cropEnter, cropExit, null,
                    b0.k_2.d(503020180, new OverlayContent(editorState, sharpenFlow, 2), composer), composer, 200064);
            f0.q_2 filterModifier = boxScope.a(modifier, center);
            boolean filtering = U.J_2.h(filterFlow);
            q.N filterEnter = q.I_2.a(null, 3);
            q.O_2 filterExit = q.I_2.b(null, 3);
            T.g0_2 gradientState = this.gradientState;
            T.a0_2 overlayFlow = this.overlayFlow;
            // Filter panel, centred and shown while the value derived from filterFlow is true. Its
            // content is PanelContent variant 0 with the scope, gradientState and overlayFlow.
            androidx.compose.animation.b_2.b(filtering, filterModifier, filterEnter, filterExit, null,
                    b0.k_2.d(625924117, new PanelContent(editorState, editorScope, gradientState, overlayFlow, 0), composer), composer, 200064);
            // Closes the box node opened above, so every dialog composed after this line is a
            // sibling of the box, not a child of it.
            composer.p(true);
            composer.T(-258636991);
            boolean showAdjustment = (Boolean) this.contrastFlow.getValue();
            T.a0_2 previewFlow = this.previewFlow;
            // The adjustment dialog needs two things: the flag and a non-null AdjustmentRequest
            // from pointFlow. If the flag is true but the request is null, nothing is shown and
            // the flag stays set.
            if (showAdjustment)
            {
                AdjustmentRequest request = (AdjustmentRequest) this.pointFlow.getValue();
                if (request != null)
                {
                    Map histogram = (Map) this.histogramFlow.getValue();
                    ColorOptions colorOptions = (ColorOptions) this.cropRectFlow.getValue();
                    ToneOptions toneOptions = (ToneOptions) this.matrixFlow.getValue();
                    EffectOptions effectOptions = (EffectOptions) this.mapFlow.getValue();
                    composer.T(5004770);
                    Object dismissHandler = composer.I();
                    T.a0_2 adjustmentFlag = this.contrastFlow;
                    if (dismissHandler == empty)
                    {
                        // FlagResetAction takes a variant number. The dialogs use variants 17 to
                        // 24, each bound to its own holder.
                        dismissHandler = new FlagResetAction(adjustmentFlag, 19);
                        composer.d0(dismissHandler);
                    }
                    C2.a onDismiss = (C2.a) dismissHandler;
                    composer.p(false);
                    composer.T(-1224400529);
                    O2.x_2 adjustScope = this.scope;
                    boolean scopeChanged = composer.i(adjustScope);
                    EditorViewModel adjustState = this.editorState;
                    boolean changed = scopeChanged | composer.i(adjustState);
                    Object applyHandler = composer.I();
                    // The apply handler is rebuilt if either the scope or the view model changed.
                    // The bitwise OR makes sure both i() calls run, so each records its current
                    // value.
                    if (changed || applyHandler == empty)
                    {
                        T.a0_2 hasImageState = this.hasImageFlow;
                        T.a0_2 flipState = this.flipFlow;
                        applyHandler = new AdjustmentAction(adjustScope, adjustmentFlag, adjustState, hasImageState, flipState);
                        composer.d0(applyHandler);
                    }
                    C2.h_2 onApply = (C2.h_2) applyHandler;
                    Object switchHandler = D0.c_2.b(composer, false, -1633490746);
                    if (switchHandler == empty)
                    {
                        // The switch handler ties this dialog's flag to previewFlow, which also
                        // gates the discard dialog below.
                        switchHandler = new DialogSwitchAction(adjustmentFlag, previewFlow, 0);
                        composer.d0(switchHandler);
                    }
                    C2.a onSwitch = (C2.a) switchHandler;
                    composer.p(false);
                    int index = request.index;
                    // The request's index and target come from the same snapshot of pointFlow
                    // taken above, so both values belong to one request.
                    AdjustmentComponentsKt.AdjustmentDialog(histogram, request.target, index, colorOptions, toneOptions, effectOptions, onDismiss, onApply, onSwitch, composer, 102236160);
                }
            }
            composer.p(false);
            composer.T(-258595238);
            T.a0_2 filterDialogFlag = this.maskFlow;
            boolean showFilterDialog = (Boolean) filterDialogFlag.getValue();
            T.a0_2 edgeModeFlow = this.edgeModeFlow;
            EditorViewModel state = this.editorState;
            O2.x_2 scope = this.scope;
            if (showFilterDialog)
            {
                // The filter dialog shows the FilterType from modeFlow and the Uri from uriFlow.
                // Either can be null, since they are only cast and never checked.
                FilterType filterMode = (FilterType) this.modeFlow.getValue();
                Uri uri = (Uri) this.uriFlow.getValue();
                composer.T(5004770);
                Object dismissHandler = composer.I();
                if (dismissHandler == empty)
                {
                    dismissHandler = new FlagResetAction(filterDialogFlag, 21);
                    composer.d0(dismissHandler);
                }
                C2.a onDismiss = (C2.a) dismissHandler;
                composer.p(false);
                composer.T(-1224400529);
                boolean changed = composer.i(scope) | composer.i(state);
                Object applyHandler = composer.I();
                if (changed || applyHandler == empty)
                {
                    T.a0_2 dialogFlag = this.maskFlow;
                    EditorViewModel currentState = this.editorState;
                    O2.x_2 currentScope = this.scope;
                    T.a0_2 hasImageState = this.hasImageFlow;
                    T.a0_2 flipState = this.flipFlow;
                    applyHandler = new FilterApplyAction(currentScope, dialogFlag, currentState, hasImageState, flipState);
                    composer.d0(applyHandler);
                }
                C2.e_2 onApply = (C2.e_2) applyHandler;
                Object selectHandler = D0.c_2.b(composer, false, -1633490746);
                if (selectHandler == empty)
                {
                    // The select handler links the filter dialog's flag (maskFlow) with
                    // edgeModeFlow, which is the holder that decides whether the edge detection
                    // dialog appears.
                    selectHandler = new IndexedCallback(5, filterDialogFlag, edgeModeFlow);
                    composer.d0(selectHandler);
                }
                C2.c_2 onSelect = (C2.c_2) selectHandler;
                composer.p(false);
                FilterComponentsKt.FilterDialog(filterMode, uri, onDismiss, onApply, onSelect, composer, 24960);
            }
            composer.p(false);
            FilterType edgeMode = (FilterType) edgeModeFlow.getValue();
            composer.T(-258574094);
            // The edge detection dialog appears only for EDGE_DETECTION or EDGE_DETECTION_MIX; any
            // other mode, null included, skips it.
            if (edgeMode == FilterType.EDGE_DETECTION || edgeMode == FilterType.EDGE_DETECTION_MIX)
            {
                composer.T(5004770);
                Object dismissHandler = composer.I();
                if (dismissHandler == empty)
                {
                    dismissHandler = new FlagResetAction(edgeModeFlow, 20);
                    composer.d0(dismissHandler);
                }
                C2.a onDismiss = (C2.a) dismissHandler;
                composer.p(false);
                float threshold = ((Number) this.edgeThresholdFlow.getValue()).floatValue();
                float thresholdMax = ((Number) this.edgeThresholdMaxFlow.getValue()).floatValue();
                composer.T(-1224400529);
                // The edge mode's ordinal is part of the key, so switching from EDGE_DETECTION to
                // EDGE_DETECTION_MIX changes the value given to e(). That rebuilds EdgeApplyAction
                // so it captures the new mode instead of the old one.
                boolean changed = composer.i(scope) | composer.i(state) | composer.e(edgeMode == null ? -1 : edgeMode.ordinal());
                Object applyHandler = composer.I();
                if (changed || applyHandler == empty)
                {
                    T.a0_2 modeState = this.edgeModeFlow;
                    EditorViewModel currentState = this.editorState;
                    O2.x_2 currentScope = this.scope;
                    T.a0_2 hasImageState = this.hasImageFlow;
                    T.a0_2 flipState = this.flipFlow;
                    EdgeApplyAction edgeAction = new EdgeApplyAction(currentScope, modeState, currentState, edgeMode, hasImageState, flipState);
                    composer.d0(edgeAction);
                    applyHandler = edgeAction;
                }
                C2.e_2 onApply = (C2.e_2) applyHandler;
                Object switchHandler = D0.c_2.b(composer, false, -1633490746);
                if (switchHandler == empty)
                {
                    // Variant 1 of the switch handler links edgeModeFlow back to the filter
                    // dialog's flag, the opposite direction of the select handler above.
                    switchHandler = new DialogSwitchAction(edgeModeFlow, filterDialogFlag, 1);
                    composer.d0(switchHandler);
                }
                C2.a onSwitch = (C2.a) switchHandler;
                composer.p(false);
                ImageComponentsKt.EdgeDetectionDialog(onDismiss, edgeMode, threshold, thresholdMax, onApply, onSwitch, composer, 196614);
            }
            composer.p(false);
            composer.T(-258540147);
            T.a0_2 confirmFlag = this.flipFlow;
            // The confirm dialog is gated by flipFlow. Its confirm handler (IndexedAction variant
            // 5) captures both the close callback and that same flag.
            if ((Boolean) confirmFlag.getValue())
            {
                composer.T(5004770);
                Object dismissHandler = composer.I();
                if (dismissHandler == empty)
                {
                    dismissHandler = new FlagResetAction(confirmFlag, 22);
                    composer.d0(dismissHandler);
                }
                C2.a onDismiss = (C2.a) dismissHandler;
                composer.p(false);
                composer.T(-1633490746);
                C2.a closeAction = this.onClose;
                // composer.g compares the close callback itself, so passing a new callback
                // instance rebuilds the confirm handler.
                boolean closeChanged = composer.g(closeAction);
                Object confirmHandler = composer.I();
                if (closeChanged || confirmHandler == empty)
                {
                    confirmHandler = new IndexedAction(5, closeAction, confirmFlag);
                    composer.d0(confirmHandler);
                }
                C2.a onConfirm = (C2.a) confirmHandler;
                composer.p(false);
                AdjustmentComponentsKt.ConfirmDialog(onDismiss, onConfirm, composer, 6);
            }
            composer.p(false);
            composer.T(-258532025);
            // The reset dialog is gated by exposureFlow. Both of its handlers capture the view
            // model, so both are rebuilt when it changes.
            if ((Boolean) this.exposureFlow.getValue())
            {
                composer.T(5004770);
                boolean resetChanged = composer.i(state);
                Object dismissHandler = composer.I();
                if (resetChanged || dismissHandler == empty)
                {
                    dismissHandler = new ViewModelAction(state, 0);
                    composer.d0(dismissHandler);
                }
                C2.a onDismiss = (C2.a) dismissHandler;
                composer.p(false);
                composer.T(-1633490746);
                boolean changed = composer.i(state) | composer.i(scope);
                Object confirmHandler = composer.I();
                if (changed || confirmHandler == empty)
                {
                    // IndexedAction variant 6 receives the view model and scope, unlike variant 5,
                    // which receives a callback and a flag.
                    confirmHandler = new IndexedAction(6, state, scope);
                    composer.d0(confirmHandler);
                }
                C2.a onConfirm = (C2.a) confirmHandler;
                composer.p(false);
                AdjustmentComponentsKt.ResetDialog(onDismiss, onConfirm, composer, 0);
            }
            composer.p(false);
            composer.T(-258520325);
            // The export dialog has only a dismiss handler, which resets exportFlow through
            // variant 23.
            if ((Boolean) exportFlow.getValue())
            {
                composer.T(5004770);
                Object dismissHandler = composer.I();
                if (dismissHandler == empty)
                {
                    dismissHandler = new FlagResetAction(exportFlow, 23);
                    composer.d0(dismissHandler);
                }
                C2.a onDismiss = (C2.a) dismissHandler;
                composer.p(false);
                FilterComponentsKt.ExportDialog(onDismiss, composer, 6);
            }
            composer.p(false);
            composer.T(-258514728);
            // The discard dialog is gated by previewFlow. Its confirm handler captures the scope,
            // previewFlow, the view model and hasImageFlow.
            if ((Boolean) previewFlow.getValue())
            {
                composer.T(5004770);
                Object dismissHandler = composer.I();
                if (dismissHandler == empty)
                {
                    dismissHandler = new FlagResetAction(previewFlow, 24);
                    composer.d0(dismissHandler);
                }
                C2.a onDismiss = (C2.a) dismissHandler;
                composer.p(false);
                composer.T(-1224400529);
                boolean changed = composer.i(scope) | composer.i(state);
                Object confirmHandler = composer.I();
                if (changed || confirmHandler == empty)
                {
                    confirmHandler = new EditorAction(scope, previewFlow, state, hasImageFlow);
                    composer.d0(confirmHandler);
                }
                C2.a onConfirm = (C2.a) confirmHandler;
                composer.p(false);
                AdjustmentComponentsKt.DiscardDialog(onDismiss, onConfirm, composer, 6);
            }
            composer.p(false);
            composer.T(-258502528);
            T.a0_2 infoFlag = this.blurFlow;
            // The info dialog is gated by blurFlow and offers only a dismiss handler.
            if ((Boolean) infoFlag.getValue())
            {
                composer.T(5004770);
                Object dismissHandler = composer.I();
                if (dismissHandler == empty)
                {
                    dismissHandler = new FlagResetAction(infoFlag, 17);
                    composer.d0(dismissHandler);
                }
                C2.a onDismiss = (C2.a) dismissHandler;
                composer.p(false);
                ImageComponentsKt.InfoDialog(onDismiss, composer, 6);
            }
            composer.p(false);
            T.a0_2 permissionFlag = this.edgeFlow;
            // The permission dialog is gated by edgeFlow. Its confirm handler is built with the
            // flag, saturationFlow, the scope and the context, and is rebuilt when the scope or
            // the context changes.
            if ((Boolean) permissionFlag.getValue())
            {
                composer.T(-1224400529);
                boolean scopeChanged = composer.i(scope);
                Context currentContext = this.context;
                boolean changed = scopeChanged | composer.i(currentContext);
                Object confirmHandler = composer.I();
                if (changed || confirmHandler == empty)
                {
                    T.a0_2 saturationState = this.saturationFlow;
                    confirmHandler = new EditorAction(permissionFlag, saturationState, scope, currentContext);
                    composer.d0(confirmHandler);
                }
                C2.a onConfirm = (C2.a) confirmHandler;
                Object dismissHandler = D0.c_2.b(composer, false, 5004770);
                if (dismissHandler == empty)
                {
                    dismissHandler = new FlagResetAction(permissionFlag, 18);
                    composer.d0(dismissHandler);
                }
                C2.a onDismiss = (C2.a) dismissHandler;
                composer.p(false);
                FilterComponentsKt.PermissionDialog(onConfirm, onDismiss, composer, 48);
            }
        }
        // Returns the same shared result object whether the body was skipped or composed.
        return p2.y_2.a;
    }
}
