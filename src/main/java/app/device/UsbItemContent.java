/*
 * Renders one of two lazy-list rows, and the constructor used sets which one. Variant 0 is an
 * action button whose summary names the current NameOption held in a state; clicking it runs a
 * DialogCallback built from two states. Variant 1 is a toggle that reads a Boolean state and sends
 * changes to a ViewModelCallback over the USB view model and a state. Both rows remember their
 * callback keyed on its captured inputs, and they skip recomposition when the composer reports
 * that the item scope is unchanged.
 */
package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.callbacks.DialogCallback;
import app.camera.UsbDeviceViewModel;
import app.components.ItemComponent;
import app.flow.Modifier;
import app.lazy.ItemScope;
import app.model.NameOption;
import app.resources.StringResources;
import app.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class UsbItemContent implements Function3 {
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;
    /**
     * For variant 0 this is a MutableState holding a NameOption; for variant 1 it is the
     * UsbDeviceViewModel. Each branch casts it accordingly.
     */
    public final Object subject;

    /**
     * Three states select variant 0; the third becomes subject.
     */
    public UsbItemContent(MutableState mutableState2, MutableState mutableState22, MutableState mutableState23) {
        this.variant = 0;
        this.firstState = mutableState2;
        this.secondState = mutableState22;
        this.subject = mutableState23;
    }

    /**
     * Passing the view model selects variant 1; the states fill firstState and secondState.
     */
    public UsbItemContent(UsbDeviceViewModel usbDeviceViewModel, MutableState mutableState2, MutableState mutableState22) {
        this.variant = 1;
        this.subject = usbDeviceViewModel;
        this.firstState = mutableState2;
        this.secondState = mutableState22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The row is skipped only when the flags, after asking the composer about
                // itemScope if needed, mask with 0x13 to 18 and skipping is allowed. For example,
                // flags 16 with an unchanged scope skip, while flags 0 recompose.
                if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(itemScope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-696244520);
                    String title = StringResources.get(2131558652, composer);
                    composer.endReplaceGroup();
                    Modifier modifier = ItemScope.alignModifier(itemScope, 7);
                    // The summary is the resource id that UiHelpers.getNameResId returns for the
                    // NameOption currently in subject.
                    String summary = StringResources.get(UiHelpers.getNameResId((NameOption) ((MutableState) this.subject).getValue()), composer);
                    composer.startReplaceGroup(-1633490746);
                    MutableState dialogState = this.firstState;
                    boolean dialogChanged = composer.changed(dialogState);
                    MutableState targetState = this.secondState;
                    boolean anyChanged = dialogChanged | composer.changed(targetState);
                    Object remembered = composer.rememberedValue();
                    // The click callback is rebuilt when either state instance changes or on first
                    // composition.
                    if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DialogCallback(dialogState, targetState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // actionButton receives the title, modifier, summary and click callback, a
                    // null optional argument, and two ints passed as is.
                    ItemComponent.actionButton(title, modifier, summary, onClick, null, composer, 0, 88);
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(itemScope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1676995005);
                    String title = StringResources.get(2131558607, composer);
                    composer.endReplaceGroup();
                    Modifier modifier = ItemScope.alignModifier(itemScope, 7);
                    String summary = StringResources.get(2131558608, composer);
                    // Unboxing requires secondState to hold a non-null Boolean; null throws
                    // NullPointerException.
                    boolean checked = (Boolean) this.secondState.getValue();
                    composer.startReplaceGroup(-1633490746);
                    UsbDeviceViewModel usbDeviceViewModel = (UsbDeviceViewModel) this.subject;
                    boolean viewModelChanged = composer.changedInstance(usbDeviceViewModel);
                    MutableState dialogState = this.firstState;
                    // The view model is compared by identity and dialogState by changed; either
                    // change rebuilds the callback.
                    boolean anyChanged = viewModelChanged | composer.changed(dialogState);
                    Object remembered = composer.rememberedValue();
                    if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ViewModelCallback(usbDeviceViewModel, dialogState);
                        composer.updateRememberedValue(remembered);
                    }
                    // The callback is cast to Function1, so toggleItem calls it with one argument
                    // on each change.
                    Function1 onCheckedChange = (Function1) remembered;
                    composer.endReplaceGroup();
                    // toggleItem takes the title, current checked value, change callback, modifier
                    // and summary.
                    ItemComponent.toggleItem(title, checked, onCheckedChange, modifier, summary, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
