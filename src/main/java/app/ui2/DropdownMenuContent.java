/*
 * Fills an exposed dropdown menu with one entry per list item. Each entry pairs a DropdownItemText
 * label with a cached SelectionAction that passes the item to the callback and then sets
 * stateHolder to false, which closes the menu. An empty list emits no entries.
 */
package app.ui2;

public final class DropdownMenuContent implements C2.f {
    public final java.util.List items;
    public final C2.c_2 callback;
    public final C2.f itemContent;
    public final int flags;
    public final T.a0_2 stateHolder;

    public DropdownMenuContent(java.util.List items, C2.c_2 callback, C2.f itemContent, int flags, T.a0_2 stateHolder) {
        this.items = items;
        this.callback = callback;
        this.itemContent = itemContent;
        this.flags = flags;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object j(Object scope, Object composerValue, Object changedValue) {
        y.x_2 menuScope = (y.x_2)scope;
        T.o_2 composer = (T.o_2)composerValue;
        int changed = ((Number)changedValue).intValue();
        D2.k_2.f(menuScope, "$this$ExposedDropdownMenu");
        // This check uses a mask of 17 because the scope occupies the lowest bits, whereas the
        // other composables here test the mask with 3.
        if((changed & 17) != 16 || !composer.y()) {
            for(Object entry: this.items) {
                b0.e_2 text = b0.k_2.d(994183468, new DropdownItemText(this.itemContent, entry, this.flags), composer);
                composer.T(-1746271574);
                // The cached action is keyed on both the callback and this entry, so every item
                // keeps its own action across passes.
                boolean inputsChanged = composer.g(this.callback) | composer.i(entry);
                Object selectAction = composer.I();
                if(inputsChanged || selectAction == T.k_2.a) {
                    selectAction = new SelectionAction(this.callback, entry, this.stateHolder, 0);
                    composer.d0(selectAction);
                }
                C2.a onSelect = (C2.a)selectAction;
                composer.p(false);
                // The label lambda is recreated on every pass; only the select action is kept in
                // the composer.
                P.k_2.a(text, onSelect, null, false, null, null, composer, 6);
            }
            return p2.y_2.a;
        }
        composer.O();
        return p2.y_2.a;
    }
}
