/*
 * Provides four composable bodies chosen by variant. Two untyped captured objects take different
 * types per variant. Variant 0 draws an actions row from a device repository and a USB view model.
 * Variant 1 fills a slider track from two content slots and two remembered states built from the
 * slider state. Variant 2 shows a dropdown of a map's keys bound to a selection state. Any other
 * variant shows a dropdown of a list bound to an integer state. Callbacks are cached in the
 * Composer's remember slots and rebuilt only when their keyed inputs change.
 */
package app.device;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import app.camera.UsbDeviceViewModel;
import app.collections.Iterables;
import app.components.ItemComponent;
import app.composition.ComposableLambdas;
import app.composition.ContentSlot;
import app.data.DeviceRepository;
import app.flow.FlowDefaults;
import app.flow.Modifier;
import app.handlers.IndexedCallback;
import app.lazy.ItemScope;
import app.material.SliderState;
import app.model.ItemList;
import app.runtime.IntState;
import app.runtime.MutableState;
import app.runtime.StateFactory;
import app.state.StateHelpers;
import app.ui2.ChoiceKeys;
import app.ui2.DialogComposables;
import app.ui2.FractionProvider;
import app.ui2.KeyOrder;
import app.ui2.LayoutMode;
import app.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SliderOrListContent implements Function3 {
    /**
     * Its type depends on variant: DeviceRepository for 0, ContentSlot for 1, Map for 2, IntState
     * otherwise; a wrong type throws ClassCastException at the cast.
     */
    public final Object first;
    public final int variant;
    /**
     * Its type depends on variant: UsbDeviceViewModel for 0, ContentSlot for 1, a MutableState of
     * ItemList for 2, and a MutableState of List otherwise.
     */
    public final Object second;

    public SliderOrListContent(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(itemScope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier alignModifier = ItemScope.alignModifier(itemScope, 7);
                    composer.startReplaceGroup(5004770);
                    DeviceRepository repository = (DeviceRepository) this.first;
                    // The repository is compared with changed (equality), while the view model
                    // below uses changedInstance (identity), so an equal but new repository object
                    // keeps the old callback.
                    boolean repositoryChanged = composer.changed(repository);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (repositoryChanged || remembered == empty) {
                        // IndexedCallback codes 3 and 4 give the two buttons distinct actions over
                        // their captured objects.
                        remembered = new IndexedCallback(3, repository);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 firstAction = (Function0) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    UsbDeviceViewModel viewModel = (UsbDeviceViewModel) this.second;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (viewModelChanged || remembered2 == empty) {
                        remembered2 = new IndexedCallback(4, viewModel);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 secondAction = (Function0) remembered2;
                    composer.endReplaceGroup();
                    // actionsRow receives both callbacks, the item modifier and false.
                    UiHelpers.actionsRow(firstAction, secondAction, alignModifier, false, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SliderState sliderState = (SliderState) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sliderState, "sliderState");
                // When the slider state's change bits are unset, bit 3 of the flags chooses the
                // comparison: with bit 3 clear it uses changed (equality), and with bit 3 set it
                // uses changedInstance (identity). The row is then skipped only on a masked value
                // of 18.
                if ((((changedFlags & 6) == 0 ? changedFlags | (((changedFlags & 8) == 0 ? composer.changed(sliderState) : composer.changedInstance(sliderState)) ? 4 : 2)
                        : changedFlags) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Neither state slot has keys, so both are created on first composition and
                    // keep the sliderState captured then, even if a different one is passed later.
                    if (remembered == empty) {
                        remembered = StateFactory.create(new FractionProvider(sliderState, 0));
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState currentVal$delegate = (MutableState) remembered;
                    // The second slot shares group key 1849434622 with the first and holds the
                    // mode-1 FractionProvider state.
                    Object remembered2 = StateHelpers.remember(composer, false, 1849434622);
                    if (remembered2 == empty) {
                        remembered2 = StateFactory.create(new FractionProvider(sliderState, 1));
                        composer.updateRememberedValue(remembered2);
                    }
                    MutableState secondVal$delegate = (MutableState) remembered2;
                    composer.endReplaceGroup();
                    // The slider content is wrapped as a composable lambda under key 1925091455.
                    // SliderLambda receives both content slots and both remembered states, and the
                    // trailing ints are passed unchanged.
                    ItemComponent.container(null, FlowDefaults.alignment,
                            ComposableLambdas.create(1925091455, new SliderLambda((ContentSlot) this.first, currentVal$delegate, secondVal$delegate, (ContentSlot) this.second, 1), composer), composer, 3120, 5);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Variant 2 does not compare itemScope; it skips only when bit 4 of the flags is
                // set, bit 0 is clear and the composer allows skipping.
                if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillModifier = androidx.compose.foundation.layout.d_2.a;
                    // The dropdown entries are the map's keys passed through Iterables.sortedWith
                    // with KeyOrder(1).
                    List keys = Iterables.sortedWith((Iterable) ((Map) this.first).keySet(), new KeyOrder(1));
                    androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) this.second;
                    ItemList value = (ItemList) selectionState.getValue();
                    LayoutMode layoutMode = LayoutMode.FIRST;
                    composer.startReplaceGroup(5004770);
                    Object remembered = composer.rememberedValue();
                    // Checked only against the empty marker, so the setter is created once and
                    // keeps the selection state from first composition.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new SettingsStateSetter(selectionState, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onSelect = (Function1) remembered;
                    composer.endReplaceGroup();
                    DialogComposables.OptionDropdown(fillModifier, keys, value, layoutMode, onSelect, ChoiceKeys.secondKey, composer, 221190);
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Same skip rule as variant 2: it uses bits 0 and 4 only.
                if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillModifier = androidx.compose.foundation.layout.d_2.a;
                    List value = (List) ((androidx.compose.runtime.MutableState) this.second).getValue();
                    IntState intState = (IntState) this.first;
                    // The current selection is the IntState's value boxed to an Integer for
                    // OptionDropdown.
                    Integer selected = intState.getIntValue();
                    LayoutMode layoutMode = LayoutMode.THIRD;
                    composer.startReplaceGroup(5004770);
                    boolean stateChanged = composer.changed(intState);
                    Object remembered = composer.rememberedValue();
                    // Unlike variant 2, this setter is rebuilt when the IntState instance changes.
                    if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                        // ScrollSizeSetter with code 5 is the selection callback that receives the
                        // chosen entry.
                        remembered = new ScrollSizeSetter(intState, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onSelect = (Function1) remembered;
                    composer.endReplaceGroup();
                    DialogComposables.OptionDropdown(fillModifier, value, selected, layoutMode, onSelect, ChoiceKeys.fourthKey, composer, 196614);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
