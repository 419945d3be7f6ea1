/*
 * Renders one cell of a lazy list or grid, picking the item by index from items. Kind 1 shows an
 * EnumOption row with a selection state and a click action. Kind 0 shows an ActivityState image
 * whose click toggles that component through ComponentSwitcher. Both kinds fill in the missing
 * change bits for the scope and the index before deciding whether to draw or to skip.
 */
package app.ui2;

import android.content.Context;

import app.ui.helpers.ComposeHelpers;
import options.EnumOption;

public final class ListItemContent extends D2.l_2 implements C2.g_2 {
    public final int kind;
    public final java.util.List items;
    /**
     * Kind 1 holds the option click callback here and kind 0 holds the Context; callback in turn
     * holds the extra state for kind 1 and the change callback for kind 0.
     */
    public final Object owner;
    public final T.a0_2 state;
    public final Object callback;

    public ListItemContent(java.util.List items, C2.c_2 onOptionClick, T.a0_2 selectedState, T.a0_2 extraState) {
        super(4);
        this.kind = 1;
        this.items = items;
        this.owner = onOptionClick;
        this.state = selectedState;
        this.callback = extraState;
    }

    public ListItemContent(java.util.List items, Context context, C2.a callback, T.a0_2 stateValue) {
        super(4);
        this.kind = 0;
        this.items = items;
        this.owner = context;
        this.callback = callback;
        this.state = stateValue;
    }

    @Override
    public final Object h(Object scope, Object indexValue, Object composerValue, Object changedValue) {
        if(this.kind != 0) {
            A.c_2 itemScope = (A.c_2)scope;
            int index = ((Number)indexValue).intValue();
            T.o_2 composer = (T.o_2)composerValue;
            int changed = ((Number)changedValue).intValue();
            // When the scope bits are unset, adds 4 if composer.g reports the scope as different
            // and 2 if not; the index bits get 0x20 or 16 in the same way.
            if((changed & 6) == 0) {
                changed |= (composer.g(itemScope) ? 4 : 2);
            }
            if((changed & 0x30) == 0) {
                changed |= (composer.e(index) ? 0x20 : 16);
            }
            // Example: a mask of 0 with an unchanged scope and index becomes 0x12, and 0x12 & 0x93
            // is not 0x92, so the second argument is true.
            if(composer.L(changed & 1, (changed & 0x93) != 0x92)) {
                EnumOption option = (EnumOption)this.items.get(index);
                composer.T(1159533076);
                String label = F2.a.O(c0.b_2.F(option), composer);
                // Compares by identity, which holds for enum constants, so exactly one row is
                // marked when the state holds one of the items.
                boolean selected = (EnumOption)this.state.getValue() == option;
                composer.T(-1746271574);
                boolean ordinalChanged = composer.e(option.ordinal());
                Object selectAction = composer.I();
                T.W_2 empty = T.k_2.a;
                // Keyed only on the ordinal, so the reset action keeps its first captured state
                // objects while the option stays the same.
                if(ordinalChanged || selectAction == empty) {
                    selectAction = new ResetStateAction(option, this.state, (T.a0_2)this.callback, 1);
                    composer.d0(selectAction);
                }
                C2.a onSelect = (C2.a)selectAction;
                composer.p(false);
                composer.T(-1633490746);
                C2.c_2 onOptionClick = (C2.c_2)this.owner;
                boolean clickChanged = composer.g(onOptionClick) | composer.e(option.ordinal());
                Object clickAction = composer.I();
                if(clickChanged || clickAction == empty) {
                    clickAction = new OptionClickAction(6, onOptionClick, option);
                    composer.d0(clickAction);
                }
                C2.a onClick = (C2.a)clickAction;
                composer.p(false);
                o3.b_2.e(label, selected, onSelect, null, onClick, composer, 0, 8);
                // Closes the group opened with key 1159533076 around the row.
                composer.p(false);
            }
            else {
                composer.O();
            }
            return p2.y_2.a;
        }
        B.p_2 gridScope = (B.p_2)scope;
        int position = ((Number)indexValue).intValue();
        T.o_2 gridComposer = (T.o_2)composerValue;
        int flags = ((Number)changedValue).intValue();
        if((flags & 6) == 0) {
            flags |= (gridComposer.g(gridScope) ? 4 : 2);
        }
        if((flags & 0x30) == 0) {
            flags |= (gridComposer.e(position) ? 0x20 : 16);
        }
        if(gridComposer.L(flags & 1, (flags & 0x93) != 0x92)) {
            ActivityState activityState = (ActivityState)this.items.get(position);
            gridComposer.T(745924220);
            gridComposer.T(-1224400529);
            Context context = (Context)this.owner;
            // The switcher is rebuilt when the context, the activity state or the callback
            // differs, so a refreshed ActivityState gets an action bound to its new value.
            boolean inputsChanged = gridComposer.i(context) | gridComposer.i(activityState);
            C2.a onChanged = (C2.a)this.callback;
            boolean anyChanged = inputsChanged | gridComposer.g(onChanged);
            Object switcher = gridComposer.I();
            if(anyChanged || switcher == T.k_2.a) {
                switcher = new ComponentSwitcher(context, activityState, onChanged, this.state);
                gridComposer.d0(switcher);
            }
            C2.a onToggle = (C2.a)switcher;
            gridComposer.p(false);
            ComposeHelpers.ResourceImage(activityState, onToggle, gridComposer, 0);
            // Two groups are opened before the switcher and two are closed: one inside the cache
            // block and this outer one.
            gridComposer.p(false);
        }
        else {
            gridComposer.O();
        }
        return p2.y_2.a;
    }
}
