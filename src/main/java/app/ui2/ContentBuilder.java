/*
 * Builds one of three dialog bodies, chosen by kind, for a composable that takes a composer and a
 * change mask. Kind 0 lays out a grid of DialogGridContent items with 8 units of spacing, kind 1
 * draws a single confirm button, and kind 2 lays out a full-size list of DialogGridContent items.
 * Each constructor fixes kind, and the three object fields mean different things for each kind.
 * Every branch keeps its content object in the composer: it reads it back with composer.I() and
 * replaces it through composer.d0 only when that branch's inputs differ or the slot still holds
 * the sentinel T.k_2.a.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.navigation.dialog.DialogGridContent;

public final class ContentBuilder implements C2.e_2 {
    /**
     * Chosen by the constructor: 0 for the Context form, 1 for the handler form, 2 for the
     * three-state form. Any value other than 0 or 1 takes the list branch.
     */
    public final int kind;
    public final Object source;
    public final T.a0_2 scope;
    public final Object state;

    /**
     * Kind 1: source is the handler that SelectionCallbackAction calls, and scope and state are
     * the two states it reads.
     */
    public ContentBuilder(C2.e_2 handler, T.a0_2 firstState, T.a0_2 secondState) {
        this.kind = 1;
        this.source = handler;
        this.scope = firstState;
        this.state = secondState;
    }

    /**
     * Kind 2 stores its first state in scope and its second in source, so the list content
     * receives them in that order.
     */
    public ContentBuilder(T.a0_2 firstState, T.a0_2 secondState, T.a0_2 thirdState) {
        this.kind = 2;
        this.scope = firstState;
        this.source = secondState;
        this.state = thirdState;
    }

    /**
     * Kind 0: source is the Context, state is the callback, and scope holds the state value handed
     * on to the grid items.
     */
    public ContentBuilder(Context context, C2.a callback, T.a0_2 stateValue) {
        this.kind = 0;
        this.source = context;
        this.state = callback;
        this.scope = stateValue;
    }

    @Override
    public final Object k(Object composerValue, Object changedValue) {
        p2.y_2 unit = p2.y_2.a;
        T.W_2 empty = T.k_2.a;
        switch(this.kind) {
            case 0: {
                T.o_2 composer = (T.o_2)composerValue;
                // When the low two bits of the mask equal 2 and composer.y() returns true, only
                // composer.O() runs and nothing below is rebuilt.
                if((((Number)changedValue).intValue() & 3) != 2 || !composer.y()) {
                    FillElement fillModifier = androidx.compose.foundation.layout.d_2.a;
                    B.b_2 gridCells = new B.b_2();
                    y.e_2 arrangement = y.k_2.a;
                    float spacing = 8;
                    y.h_2 horizontalSpacing = new y.h_2(spacing);
                    y.h_2 verticalSpacing = new y.h_2(spacing);
                    composer.T(-1746271574);
                    Context context = (Context)this.source;
                    boolean contextChanged = composer.i(context);
                    C2.a callback = (C2.a)this.state;
                    // Only the context and the callback are compared, so the cached grid content
                    // is rebuilt when either of them differs.
                    boolean changed = contextChanged | composer.g(callback);
                    Object itemContent = composer.I();
                    if(changed || itemContent == empty) {
                        itemContent = new DialogGridContent(this.scope, context, callback, 4);
                        composer.d0(itemContent);
                    }
                    C2.c_2 content = (C2.c_2)itemContent;
                    // Closes the group opened by composer.T before the grid itself is emitted.
                    composer.p(false);
                    v0.c_2.d(gridCells, fillModifier, null, null, verticalSpacing, horizontalSpacing, null, false, null, content, composer, 1769520);
                    return unit;
                }
                composer.O();
                return unit;
            }
            case 1: {
                T.o_2 composer = (T.o_2)composerValue;
                if((((Number)changedValue).intValue() & 3) != 2 || !composer.y()) {
                    composer.T(-1746271574);
                    C2.e_2 handler = (C2.e_2)this.source;
                    boolean handlerChanged = composer.g(handler);
                    Object clickAction = composer.I();
                    // The click action is keyed on the handler alone, so it is rebuilt only when
                    // the handler changes or the slot is still empty.
                    if(handlerChanged || clickAction == empty) {
                        clickAction = new SelectionCallbackAction(handler, this.scope, (T.a0_2)this.state, 1);
                        composer.d0(clickAction);
                    }
                    C2.a onClick = (C2.a)clickAction;
                    composer.p(false);
                    P.O0_2.d(onClick, null, false, null, null, null, DialogButtonLabels.confirmLabel, composer, 805306368);
                    return unit;
                }
                composer.O();
                return unit;
            }
            default: {
                T.o_2 composer = (T.o_2)composerValue;
                if((((Number)changedValue).intValue() & 3) != 2 || !composer.y()) {
                    FillElement fillModifier = androidx.compose.foundation.layout.d_2.a;
                    composer.T(-1746271574);
                    Object listContent = composer.I();
                    // Built only while the slot still holds the sentinel, so the first content
                    // object is reused on every later pass.
                    if(listContent == empty) {
                        listContent = new DialogGridContent(this.scope, (T.a0_2)this.source, (T.a0_2)this.state, 6);
                        composer.d0(listContent);
                    }
                    C2.c_2 content = (C2.c_2)listContent;
                    composer.p(false);
                    F2.a.c(805306374, 510, null, content, composer, null, fillModifier, null, null, null, null, false);
                    return unit;
                }
                composer.O();
                return unit;
            }
        }
    }
}
