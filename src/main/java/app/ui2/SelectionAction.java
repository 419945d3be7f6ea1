/*
 * A click action with two forms, chosen by kind. Kind 0 passes a stored item to a one-argument
 * callback and then sets stateHolder to false. Any other kind reads two float states and passes
 * both to a two-argument callback.
 */
package app.ui2;

public final class SelectionAction implements C2.a {
    public final int kind;
    public final p2.e_2 callback;
    public final Object item;
    public final T.a0_2 stateHolder;

    public SelectionAction(p2.e_2 callback, Object item, T.a0_2 stateHolder, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object a() {
        if(this.kind != 0) {
            // In this form the item field and stateHolder both hold float states, and they are
            // read only when the click happens.
            Float first = ((T.f0_2)this.item).g();
            Float second = ((T.f0_2)this.stateHolder).g();
            ((C2.e_2)this.callback).k(first, second);
            return p2.y_2.a;
        }
        ((C2.c_2)this.callback).m(this.item);
        // Runs after the callback, so the callback still sees stateHolder's earlier value.
        this.stateHolder.setValue(Boolean.FALSE);
        return p2.y_2.a;
    }
}
