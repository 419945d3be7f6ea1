/*
 * Renders one settings row inside a lazy-list item and picks its layout by variant. Variant 0
 * shows a size choice and variant 1 a style choice, each read from a state. Any other variant
 * shows a nullable text value and wires its click to a support holder. Each variant looks up a
 * prompt, the current-value text and an action label through StringResources. It then remembers
 * two click callbacks keyed on the states they capture and passes everything to
 * ItemComponent.rowItem. When the composer reports that the item scope is unchanged and skipping
 * is allowed, the whole row is skipped.
 */
package app.device;

import app.assist.SupportCallback;
import app.callbacks.DialogCallback;
import app.compose.util.CommonUtilsKt;
import app.components.ItemComponent;
import app.flow.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.lazy.ItemScope;
import app.model.SizeOption;
import app.model.StyleOption;
import app.resources.StringResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.support.SupportHolder;
import app.ui.helpers.ComposeHelpers;
import kotlin.Unit;

public final class ItemRowContent implements Function3 {
    /**
     * Value 0 selects the size row and 1 the style row; every other value, including the fixed 2
     * of the support constructor, selects the support row.
     */
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    /**
     * Holds a MutableState of SizeOption for variant 0, a MutableState of StyleOption for variant
     * 1, or a SupportHolder for the support row; each branch casts it, so a mismatched type throws
     * ClassCastException.
     */
    public final Object source;

    /**
     * The variant comes from the caller, and the fourth state becomes source.
     */
    public ItemRowContent(MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, int i) {
        this.variant = i;
        this.firstState = mutableState2;
        this.secondState = mutableState22;
        this.thirdState = mutableState23;
        this.source = mutableState24;
    }

    /**
     * Fixes variant 2 and stores the holder as source; the three states fill first, second and
     * third.
     */
    public ItemRowContent(SupportHolder supportHolder, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23) {
        this.variant = 2;
        this.source = supportHolder;
        this.firstState = mutableState2;
        this.secondState = mutableState22;
        this.thirdState = mutableState23;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // If bits 1–2 of the flags do not yet say whether itemScope changed, the composer
                // is asked and 4 (changed) or 2 (same) is ORed in. The row is skipped only when
                // the masked value is 18, meaning bits 1 and 4 are set and bit 0 is clear. For
                // example, flags 16 with an unchanged scope give 18 and skip; flags 0 give 2 and
                // recompose.
                if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(itemScope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(284506361);
                    String prompt = StringResources.get(2131558629, composer);
                    composer.endReplaceGroup();
                    Modifier alignModifier = ItemScope.alignModifier(itemScope, 7);
                    // The current-value text comes from mapping the SizeOption in source to a
                    // string resource id through ComposeHelpers.
                    String current = StringResources.get(ComposeHelpers.getLayoutResForVariant((SizeOption) ((MutableState) this.source).getValue()), composer);
                    String action = StringResources.get(2131558656, composer);
                    composer.startReplaceGroup(-1633490746);
                    MutableState firstState = this.firstState;
                    boolean firstChanged = composer.changed(firstState);
                    MutableState secondState = this.secondState;
                    boolean anyChanged = firstChanged | composer.changed(secondState);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The open callback is rebuilt when either state instance changes or on first
                    // composition; the OR keeps both changed calls running.
                    if (anyChanged || remembered == empty) {
                        // Code 0 makes FlagSetter set firstState to true when the row is opened.
                        remembered = new FlagSetter(firstState, secondState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onOpen = (Function0) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    MutableState thirdState = this.thirdState;
                    boolean thirdChanged = composer.changed(thirdState);
                    Object remembered2 = composer.rememberedValue();
                    if (thirdChanged || remembered2 == empty) {
                        // Code 1 sets thirdState to true when the action is clicked; it is keyed
                        // only on thirdState.
                        remembered2 = new FlagSetter(thirdState, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 onAction = (Function0) remembered2;
                    composer.endReplaceGroup();
                    // rowItem takes the prompt, open callback, action callback, action label,
                    // modifier and current-value text in this order.
                    ItemComponent.rowItem(prompt, onOpen, onAction, action, alignModifier, current, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(itemScope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-638097793);
                    String prompt = StringResources.get(2131558630, composer);
                    composer.endReplaceGroup();
                    Modifier alignModifier = ItemScope.alignModifier(itemScope, 7);
                    // The style row maps the StyleOption in source to its title resource through
                    // CommonUtilsKt.
                    String current = StringResources.get(CommonUtilsKt.getTitleRes((StyleOption) ((MutableState) this.source).getValue()), composer);
                    String action = StringResources.get(2131558428, composer);
                    composer.startReplaceGroup(-1633490746);
                    MutableState firstState = this.firstState;
                    boolean firstChanged = composer.changed(firstState);
                    MutableState secondState = this.secondState;
                    boolean anyChanged = firstChanged | composer.changed(secondState);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (anyChanged || remembered == empty) {
                        // Codes 2 and 3 both write true, mirroring codes 0 and 1 of the size row.
                        remembered = new FlagSetter(firstState, secondState, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onOpen = (Function0) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    MutableState thirdState = this.thirdState;
                    boolean thirdChanged = composer.changed(thirdState);
                    Object remembered2 = composer.rememberedValue();
                    if (thirdChanged || remembered2 == empty) {
                        remembered2 = new FlagSetter(thirdState, 3);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 onAction = (Function0) remembered2;
                    composer.endReplaceGroup();
                    ItemComponent.rowItem(prompt, onOpen, onAction, action, alignModifier, current, composer, 0);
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
                    composer.startReplaceGroup(1941614288);
                    String prompt = StringResources.get(2131558512, composer);
                    composer.endReplaceGroup();
                    Modifier alignModifier = ItemScope.alignModifier(itemScope, 7);
                    // The support row reads thirdState as a nullable String rather than an option
                    // enum.
                    String value = (String) this.thirdState.getValue();
                    // The fallback lookup takes the composer and runs only when the value is null,
                    // so it sits in its own group to keep the slot layout the same either way.
                    composer.startReplaceGroup(1941620284);
                    String current = value == null ? StringResources.get(2131558580, composer) : value;
                    composer.endReplaceGroup();
                    String action = StringResources.get(2131558427, composer);
                    composer.startReplaceGroup(-1633490746);
                    SupportHolder supportHolder = (SupportHolder) this.source;
                    boolean holderChanged = composer.changedInstance(supportHolder);
                    MutableState firstState = this.firstState;
                    boolean anyChanged = holderChanged | composer.changed(firstState);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (anyChanged || remembered == empty) {
                        // SupportCallback is rebuilt when the holder instance changes by identity
                        // or firstState changes.
                        remembered = new SupportCallback(supportHolder, firstState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onOpen = (Function0) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    MutableState secondState = this.secondState;
                    boolean secondChanged = composer.changed(secondState);
                    Object remembered2 = composer.rememberedValue();
                    if (secondChanged || remembered2 == empty) {
                        // DialogCallback receives secondState and code 16 and is keyed only on
                        // secondState.
                        remembered2 = new DialogCallback(secondState, 16);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 onAction = (Function0) remembered2;
                    composer.endReplaceGroup();
                    ItemComponent.rowItem(prompt, onOpen, onAction, action, alignModifier, current, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
