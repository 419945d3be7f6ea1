/*
 * Draws one option button for the item at a given index of a lazy list, and the variant picks
 * which option type the list holds. Each call reads the element from items, builds its label,
 * marks it selected when it is the current value of selected, and remembers a click action that is
 * given the element and selected. The same changed-flag check decides first whether the body runs
 * or the group is skipped. The click action is cached in the composer and rebuilt only when the
 * element's ordinal changes or the slot is still empty.
 */
package app.ui2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import app.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.state.ItemScope;
import app.compose.util.CommonUtilsKt;
import app.compose.util.ComposeHelper;
import app.compose.util.ComposeUtils;
import app.model.AspectRatio;
import app.model.ChipOption;
import app.model.FormatOption;
import app.model.OrientationOption;
import app.model.ShapeOption;
import app.model.SizeOption;
import app.model.StyleOption;
import app.ui.components.OptionButtonKt;
import app.ui.helpers.ComposeHelpers;
import app.util.UiHelpers;

/**
 * Function4 taking the item scope, the index, the composer and the changed flags, in that order;
 * invoke casts each argument and returns Unit.INSTANCE.
 */
public final class OptionItemContent extends Lambda implements Function4 {
    /**
     * Selects the branch in invoke and never changes afterwards, so one instance always renders
     * one option type.
     */
    public final int variant;
    /**
     * Holds the currently chosen element; it is read to compute isSelected and passed to each
     * click action built below.
     */
    public final MutableState selected;

    /**
     * Looked up by the index argument; its elements must match the type the variant casts to, or
     * invoke throws ClassCastException, and an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public final List items;

    /**
     * Variants 0 to 8 have their own branch, and any other value falls to the StyleOption branch.
     */
    public OptionItemContent(List items, MutableState selected, int variant) {
        // Arity 4 matches the four arguments that invoke accepts.
        super(4);
        this.variant = variant;
        this.items = items;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        // The branches share one shape. They differ in the element type, the outer group key, how
        // the label is found, and which action class and selector are remembered.
        switch (variant) {
            // Variant 0 handles AspectRatio items labelled with a fixed ratio string.
            case 0: {
                ItemScope itemScope = (ItemScope) arg1;
                int i = ((Number) arg2).intValue();
                Composer composer =
                        (Composer) arg3;
                int flags = ((Number) arg4).intValue();
                int changed = flags;
                // Bits 1 and 2 of flags (mask 6) carry the scope's change state; when both are
                // clear, the composer is asked, and 4 is added when the scope changed and 2 when
                // it did not.
                if ((flags & 6) == 0) {
                    changed = ((composer.changed(itemScope) ? 4 : 2) | flags);
                }
                int value = changed;
                // The index uses bits 4 and 5 (mask 48) the same way, adding 32 when it changed
                // and 16 when it did not.
                if ((changed & 48) == 0) {
                    value = changed | (composer.changed(i) ? 32 : 16);
                }
                Object label;
                // Mask 147 keeps bits 0, 1, 4 and 7, and the second argument is false only when
                // they read exactly 146. Example: flags 0 with nothing changed gives value 2 | 16
                // = 18, and 18 & 147 = 18, so the second argument is true.
                if (composer.shouldExecute(value & 1, (value & 147) != 146)) {
                    // The element is read only when the body runs, so a skipped item never touches
                    // items.
                    AspectRatio element = (AspectRatio) items.get(i);
                    // Outer group with a key of its own for this branch; the last
                    // endReplaceableGroup, after the button, closes it so starts and ends stay
                    // paired.
                    composer.startReplaceableGroup(-684330058);
                    Intrinsics.checkNotNullParameter(element, "<this>");
                    // Ordinal 0 maps to "16:9" and ordinal 1 to "4:3"; any other ordinal throws
                    // NoWhenBranchMatchedException while the outer group is still open.
                    int ordinal = element.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        label = "4:3";
                    } else {
                        label = "16:9";
                    }

                    // Identity comparison with the current value; element passed the null check
                    // above, so a null selection leaves this button unselected.
                    boolean isSelected = element == ((AspectRatio) selected.getValue());
                    // Inner group whose key is shared by every branch; it wraps only the cached
                    // click action.
                    composer.startReplaceableGroup(-1633490746);
                    boolean ordinalChanged = composer.changed(element.ordinal());
                    // Reads the slot at the current position of the inner group, where
                    // updateRememberedValue stored the action on an earlier pass.
                    Object rememberedValue = composer.rememberedValue();
                    // The action is rebuilt when the element's ordinal differs from the one
                    // recorded last time or nothing is stored yet (ComposerEmpty.INSTANCE);
                    // otherwise the same Function0 instance is reused.
                    if (ordinalChanged || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue =
                                new SelectOptionAction(0, element, selected);
                        // Stored in the current slot so the next pass finds it through
                        // rememberedValue.
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Closes the inner group before the button is drawn, so the button belongs to
                    // the outer group only.
                    composer.endReplaceableGroup(false);
                    // Label, selection state and the cached action go to OptionButton; the two
                    // null slots and the trailing ints are the same in every branch.
                    OptionButtonKt.OptionButton(((String) label), isSelected,
                            (Function0) rememberedValue, null, null, composer, 0,
                            24);
                    composer.endReplaceableGroup(false);
                } else {
                    // No groups were opened on this path, so no endReplaceableGroup calls follow
                    // the skip.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 1 handles ChipOption items, whose label text comes from the title resource
            // id that UiHelpers returns for the element.
            case 1: {
                ItemScope itemScope = (ItemScope) arg1;
                int i = ((Number) arg2).intValue();
                Composer composer =
                        (Composer) arg3;
                int flags = ((Number) arg4).intValue();
                int changed = flags;
                if ((flags & 6) == 0) {
                    changed = ((composer.changed(itemScope) ? 4 : 2) | flags);
                }
                int value = changed;
                if ((changed & 48) == 0) {
                    value = changed | (composer.changed(i) ? 32 : 16);
                }
                Object label;
                // If the composer reports that the scope changed, 4 replaces 2, bit 1 stays clear,
                // and the masked value cannot equal 146, so the second argument is true.
                if (composer.shouldExecute(value & 1, (value & 147) != 146)) {
                    ChipOption element = (ChipOption) items.get(i);
                    composer.startReplaceableGroup(2103310884);
                    label = ComposeUtils.stringResource(UiHelpers.getTitleResId(
                            element), composer);

                    // True only when selected holds this same ChipOption instance.
                    boolean isSelected = element == ((ChipOption) selected.getValue());
                    composer.startReplaceableGroup(-1633490746);
                    boolean ordinalChanged = composer.changed(element.ordinal());
                    Object rememberedValue = composer.rememberedValue();
                    if (ordinalChanged || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue =
                                new SelectOptionAction(1, element, selected);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    OptionButtonKt.OptionButton(((String) label), isSelected,
                            (Function0) rememberedValue, null, null,
                            composer, 0, 24);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 2 handles OrientationOption items, with the label taken from one of two
            // fixed string resource ids chosen by ordinal.
            case 2: {
                ItemScope itemScope = (ItemScope) arg1;
                int i = ((Number) arg2).intValue();
                Composer composer =
                        (Composer) arg3;
                int flags = ((Number) arg4).intValue();
                int changed = flags;
                if ((flags & 6) == 0) {
                    changed = ((composer.changed(itemScope) ? 4 : 2) | flags);
                }
                int value = changed;
                if ((changed & 48) == 0) {
                    value = changed | (composer.changed(i) ? 32 : 16);
                }
                Object label;
                // Likewise, a changed index adds 32 instead of 16, which leaves bit 4 clear and
                // makes the second argument true.
                if (composer.shouldExecute(value & 1, (value & 147) != 146)) {
                    OrientationOption element =
                            (OrientationOption) items.get(i);
                    composer.startReplaceableGroup(2050761176);
                    Intrinsics.checkNotNullParameter(element, "<this>");
                    // Ordinal 0 takes id 2131558583 and ordinal 1 takes id 2131558653; anything
                    // else throws NoWhenBranchMatchedException.
                    int ordinal = element.ordinal();
                    int resId;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        resId = 2131558653;
                    } else {
                        resId = 2131558583;
                    }
                    // The id is resolved to text only after the branch is chosen, so each item
                    // makes one stringResource call.
                    label = ComposeUtils.stringResource(resId, composer);

                    boolean isSelected = element == ((OrientationOption) selected.getValue());
                    composer.startReplaceableGroup(-1633490746);
                    boolean ordinalChanged = composer.changed(element.ordinal());
                    Object rememberedValue = composer.rememberedValue();
                    if (ordinalChanged || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue =
                                new SelectOptionAction(2, element, selected);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    OptionButtonKt.OptionButton(((String) label), isSelected,
                            (Function0) rememberedValue, null, null,
                            composer, 0, 24);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 3 handles FormatOption items, labelled from the resource id that
            // ComposeHelpers.getLayoutResForKind returns.
            case 3: {
                ItemScope itemScope = (ItemScope) arg1;
                int i = ((Number) arg2).intValue();
                Composer composer =
                        (Composer) arg3;
                int flags = ((Number) arg4).intValue();
                int changed = flags;
                if ((flags & 6) == 0) {
                    changed = ((composer.changed(itemScope) ? 4 : 2) | flags);
                }
                int value = changed;
                if ((changed & 48) == 0) {
                    value = changed | (composer.changed(i) ? 32 : 16);
                }
                Object label;
                // Flags of 146 from the caller already fill both masks, so composer.changed is not
                // called; the masked value is 146 and the second argument is false.
                if (composer.shouldExecute(value & 1, (value & 147) != 146)) {
                    FormatOption element =
                            (FormatOption) items.get(i);
                    composer.startReplaceableGroup(1845996124);
                    label = ComposeUtils.stringResource(ComposeHelpers.getLayoutResForKind(
                            element), composer);

                    boolean isSelected = element == ((FormatOption) selected.getValue());
                    composer.startReplaceableGroup(-1633490746);
                    boolean ordinalChanged = composer.changed(element.ordinal());
                    Object rememberedValue = composer.rememberedValue();
                    if (ordinalChanged || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue =
                                new SelectOptionAction(3, element, selected);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    OptionButtonKt.OptionButton(((String) label), isSelected,
                            (Function0) rememberedValue, null, null,
                            composer, 0, 24);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 4 handles ShapeOption items, with the label resolved through
            // ComposeHelper.getIconResId, a different class from the ComposeHelpers used by
            // variants 3 and 5 to 8.
            case 4: {
                ItemScope itemScope = (ItemScope) arg1;
                int i = ((Number) arg2).intValue();
                Composer composer =
                        (Composer) arg3;
                int flags = ((Number) arg4).intValue();
                int changed = flags;
                if ((flags & 6) == 0) {
                    changed = ((composer.changed(itemScope) ? 4 : 2) | flags);
                }
                int value = changed;
                if ((changed & 48) == 0) {
                    value = changed | (composer.changed(i) ? 32 : 16);
                }
                Object label;
                // Flags of 147 differ from 146 only in bit 0, so the masked value is 147 and the
                // second argument is true; bit 0 is also passed as the first argument.
                if (composer.shouldExecute(value & 1, (value & 147) != 146)) {
                    ShapeOption element =
                            (ShapeOption) items.get(i);
                    composer.startReplaceableGroup(-2145445084);
                    label = ComposeUtils.stringResource(ComposeHelper.getIconResId(
                            element), composer);

                    boolean isSelected = element == ((ShapeOption) selected.getValue());
                    composer.startReplaceableGroup(-1633490746);
                    boolean ordinalChanged = composer.changed(element.ordinal());
                    Object rememberedValue = composer.rememberedValue();
                    if (ordinalChanged || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue =
                                new SelectOptionAction(4, element, selected);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    OptionButtonKt.OptionButton(((String) label), isSelected,
                            (Function0) rememberedValue, null, null,
                            composer, 0, 24);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variants 5 to 8 all render SizeOption items with the same label lookup; they differ
            // only in the outer group key and the last argument given to StateSetterAction.
            case 5: {
                ItemScope itemScope = (ItemScope) arg1;
                int i = ((Number) arg2).intValue();
                Composer composer =
                        (Composer) arg3;
                int flags = ((Number) arg4).intValue();
                int changed = flags;
                if ((flags & 6) == 0) {
                    changed = ((composer.changed(itemScope) ? 4 : 2) | flags);
                }
                int value = changed;
                if ((changed & 48) == 0) {
                    value = changed | (composer.changed(i) ? 32 : 16);
                }
                Object label;
                if (composer.shouldExecute(value & 1, (value & 147) != 146)) {
                    SizeOption element =
                            (SizeOption) items.get(i);
                    composer.startReplaceableGroup(1035448416);
                    label = ComposeUtils.stringResource(ComposeHelpers.getLayoutResForVariant(
                            element), composer);

                    boolean isSelected = element == ((SizeOption) selected.getValue());
                    composer.startReplaceableGroup(-1633490746);
                    boolean ordinalChanged = composer.changed(element.ordinal());
                    Object rememberedValue = composer.rememberedValue();
                    if (ordinalChanged || rememberedValue == ComposerEmpty.INSTANCE) {
                        // StateSetterAction takes the element and selected first and its selector
                        // last, here 2; variants 6, 7 and 8 pass 3, 0 and 1.
                        rememberedValue =
                                new StateSetterAction(element, selected, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    OptionButtonKt.OptionButton(((String) label), isSelected,
                            (Function0) rememberedValue, null, null,
                            composer, 0, 24);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 6 handles SizeOption again, with its own outer key and selector 3.
            case 6: {
                ItemScope itemScope = (ItemScope) arg1;
                int i = ((Number) arg2).intValue();
                Composer composer =
                        (Composer) arg3;
                int flags = ((Number) arg4).intValue();
                int changed = flags;
                if ((flags & 6) == 0) {
                    changed = ((composer.changed(itemScope) ? 4 : 2) | flags);
                }
                int value = changed;
                if ((changed & 48) == 0) {
                    value = changed | (composer.changed(i) ? 32 : 16);
                }
                Object label;
                if (composer.shouldExecute(value & 1, (value & 147) != 146)) {
                    SizeOption element =
                            (SizeOption) items.get(i);
                    composer.startReplaceableGroup(-2041239263);
                    label = ComposeUtils.stringResource(ComposeHelpers.getLayoutResForVariant(
                            element), composer);

                    boolean isSelected = element == ((SizeOption) selected.getValue());
                    composer.startReplaceableGroup(-1633490746);
                    boolean ordinalChanged = composer.changed(element.ordinal());
                    Object rememberedValue = composer.rememberedValue();
                    if (ordinalChanged || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue =
                                new StateSetterAction(element, selected, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    OptionButtonKt.OptionButton(((String) label), isSelected,
                            (Function0) rememberedValue, null, null,
                            composer, 0, 24);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 7 handles SizeOption with selector 0 and its own outer key.
            case 7: {
                ItemScope itemScope = (ItemScope) arg1;
                int i = ((Number) arg2).intValue();
                Composer composer =
                        (Composer) arg3;
                int flags = ((Number) arg4).intValue();
                int changed = flags;
                if ((flags & 6) == 0) {
                    changed = ((composer.changed(itemScope) ? 4 : 2) | flags);
                }
                int value = changed;
                if ((changed & 48) == 0) {
                    value = changed | (composer.changed(i) ? 32 : 16);
                }
                Object label;
                if (composer.shouldExecute(value & 1, (value & 147) != 146)) {
                    SizeOption element =
                            (SizeOption) items.get(i);
                    composer.startReplaceableGroup(-1285359896);
                    label = ComposeUtils.stringResource(ComposeHelpers.getLayoutResForVariant(
                            element), composer);

                    boolean isSelected = element == ((SizeOption) selected.getValue());
                    composer.startReplaceableGroup(-1633490746);
                    boolean ordinalChanged = composer.changed(element.ordinal());
                    Object rememberedValue = composer.rememberedValue();
                    if (ordinalChanged || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue =
                                new StateSetterAction(element, selected, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    OptionButtonKt.OptionButton(((String) label), isSelected,
                            (Function0) rememberedValue, null, null,
                            composer, 0, 24);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 8 handles SizeOption with selector 1 and its own outer key.
            case 8: {
                ItemScope itemScope = (ItemScope) arg1;
                int i = ((Number) arg2).intValue();
                Composer composer =
                        (Composer) arg3;
                int flags = ((Number) arg4).intValue();
                int changed = flags;
                if ((flags & 6) == 0) {
                    changed = ((composer.changed(itemScope) ? 4 : 2) | flags);
                }
                int value = changed;
                if ((changed & 48) == 0) {
                    value = changed | (composer.changed(i) ? 32 : 16);
                }
                Object label;
                if (composer.shouldExecute(value & 1, (value & 147) != 146)) {
                    SizeOption element =
                            (SizeOption) items.get(i);
                    composer.startReplaceableGroup(-182831201);
                    label = ComposeUtils.stringResource(ComposeHelpers.getLayoutResForVariant(
                            element), composer);

                    boolean isSelected = element == ((SizeOption) selected.getValue());
                    composer.startReplaceableGroup(-1633490746);
                    boolean ordinalChanged = composer.changed(element.ordinal());
                    Object rememberedValue = composer.rememberedValue();
                    if (ordinalChanged || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue =
                                new StateSetterAction(element, selected, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    OptionButtonKt.OptionButton(((String) label), isSelected,
                            (Function0) rememberedValue, null, null,
                            composer, 0, 24);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Negative variants land here as well; the items are cast to StyleOption and labelled
            // from CommonUtilsKt.getTitleRes.
            default: {
                ItemScope itemScope = (ItemScope) arg1;
                int i = ((Number) arg2).intValue();
                Composer composer =
                        (Composer) arg3;
                int flags = ((Number) arg4).intValue();
                int changed = flags;
                if ((flags & 6) == 0) {
                    changed = ((composer.changed(itemScope) ? 4 : 2) | flags);
                }
                int value = changed;
                if ((changed & 48) == 0) {
                    value = changed | (composer.changed(i) ? 32 : 16);
                }
                Object label;
                if (composer.shouldExecute(value & 1, (value & 147) != 146)) {
                    StyleOption element = (StyleOption) items.get(i);
                    composer.startReplaceableGroup(-201962792);
                    label = ComposeUtils.stringResource(CommonUtilsKt.getTitleRes(
                            element), composer);

                    boolean isSelected = element == ((StyleOption) selected.getValue());
                    composer.startReplaceableGroup(-1633490746);
                    boolean ordinalChanged = composer.changed(element.ordinal());
                    Object rememberedValue = composer.rememberedValue();
                    if (ordinalChanged || rememberedValue == ComposerEmpty.INSTANCE) {
                        // Selector 5 is used only by this branch.
                        rememberedValue =
                                new SelectOptionAction(5, element, selected);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup(false);
                    OptionButtonKt.OptionButton(((String) label), isSelected,
                            (Function0) rememberedValue, null, null,
                            composer, 0, 24);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
