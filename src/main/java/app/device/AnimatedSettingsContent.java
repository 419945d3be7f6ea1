/*
 * Renders the body of an AnimatedVisibility block, picking one of three bodies by kind. Kind 0
 * shows an action message from a fixed string resource with two callbacks. Kind 1 shows an action
 * message whose text depends on the ModeValue held in modeState, or shows nothing when that value
 * is null. Any other kind shows an overlay for the OverlayState held in modeState. Every callback
 * is cached in the Composer's remembered-value slots inside a replaceable group, so recompositions
 * reuse the same instance unless the view model changes.
 */
package app.device;

import androidx.compose.animation.AnimatedVisibilityScope;
import app.actions.CameraLambda;
import app.camera.UvcCameraViewModel;
import app.lifecycle.LocalProvider;
import app.controls.OverlayState;
import app.model.ModeValue;
import app.screen.ActionRunner;
import app.ui.ComposeHelpers;
import app.util.UiHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import resources.ResourceHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * Works as a three-argument function taking the AnimatedVisibilityScope receiver, the Composer,
 * and an int of change flags; the int is read but not used.
 */
public final class AnimatedSettingsContent implements Function3 {
    public final int kind;
    public final UvcCameraViewModel viewModel;
    /**
     * Holds a ModeValue for kind 1 and an OverlayState for any kind above 1, while kind 0 only
     * hands it to ActionRunner. The caller must store the type that matches kind, or the cast in
     * invoke throws ClassCastException.
     */
    public final MutableState modeState;

    public AnimatedSettingsContent(UvcCameraViewModel viewModel, MutableState modeState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                String stringResource = ResourceHelpers.getString(2131558648, (Composer) obj2);
                Composer composer = (Composer) obj2;
                composer.startReplaceableGroup(-1633490746);
                UvcCameraViewModel uvcCameraViewModel = this.viewModel;
                // The callback is rebuilt only when the view model differs from the one seen in
                // the last composition, or when the slot is still empty on first composition.
                // Otherwise the stored instance is reused, so actionMessage keeps getting the same
                // callback object.
                boolean changed = composer.changed(uvcCameraViewModel);
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || rememberedValue == empty) {
                    // Only the view model is checked for change, so a new modeState passed with
                    // the same view model keeps the runner built with the earlier one.
                    rememberedValue = new ActionRunner(7, uvcCameraViewModel, modeState);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 callback = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(5004770);
                boolean changed2 = composer.changed(uvcCameraViewModel);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new StateLambda(uvcCameraViewModel, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 callback2 = (Function0) rememberedValue2;
                composer.endReplaceableGroup();
                ComposeHelpers.actionMessage(stringResource, callback, callback2, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedVisibilityScope animatedVisibilityScope2 = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope2, "$this$AnimatedVisibility");
                ModeValue modeValue = (ModeValue) modeState.getValue();
                // ModeSwitchMap turns the ordinal into a branch: ordinal 0 gives 1 and the first
                // message, and ordinal 1 gives 2 and the second. A null mode gives -1 and no
                // message, and an ordinal the map leaves at 0 reaches the throw.
                int branch = modeValue == null ? -1 : ModeSwitchMap.$SwitchMap$app$model$ModeValue[modeValue.ordinal()];
                Integer messageRes;
                if (branch == -1) {
                    messageRes = null;
                } else if (branch == 1) {
                    messageRes = 2131558576;
                } else if (branch == 2) {
                    messageRes = 2131558501;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                if (messageRes != null) {
                    String stringResource2 = ResourceHelpers.getString(messageRes.intValue(), composer2);
                    composer2.startReplaceableGroup(1849434622);
                    // This slot has no key check, so the LocalProvider is made once for this
                    // position in the composition and kept while that position stays composed.
                    Object rememberedValue3 = composer2.rememberedValue();
                    Object empty2 = Composer.Companion.getEmpty();
                    if (rememberedValue3 == empty2) {
                        rememberedValue3 = new LocalProvider(27);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function0 callback3 = (Function0) rememberedValue3;
                    composer2.endReplaceableGroup();
                    composer2.startReplaceableGroup(5004770);
                    UvcCameraViewModel uvcCameraViewModel2 = this.viewModel;
                    boolean changed3 = composer2.changed(uvcCameraViewModel2);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed3 || rememberedValue4 == empty2) {
                        rememberedValue4 = new StateLambda(uvcCameraViewModel2, 2);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function0 callback4 = (Function0) rememberedValue4;
                    composer2.endReplaceableGroup();
                    ComposeHelpers.actionMessage(stringResource2, callback3, callback4, composer2, 48);
                }
                return Unit.INSTANCE;
            }
            default: {
                AnimatedVisibilityScope animatedVisibilityScope3 = (AnimatedVisibilityScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope3, "$this$AnimatedVisibility");
                // The overlay reads modeState during composition, so a change to its value
                // recomposes this body with the new OverlayState.
                OverlayState overlayState = (OverlayState) modeState.getValue();
                composer3.startReplaceableGroup(5004770);
                UvcCameraViewModel uvcCameraViewModel3 = this.viewModel;
                boolean changed4 = composer3.changed(uvcCameraViewModel3);
                Object rememberedValue5 = composer3.rememberedValue();
                if (changed4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = new CameraLambda(7, uvcCameraViewModel3);
                    composer3.updateRememberedValue(rememberedValue5);
                }
                // Unlike the other bodies, the overlay takes a one-argument callback; it is built
                // from CameraLambda kind 7 and rebuilt when the view model changes.
                Function1 callback5 = (Function1) rememberedValue5;
                composer3.endReplaceableGroup();
                UiHelpers.overlay(overlayState, callback5, composer3, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
