/*
 * Re-runs LifecycleEffects.startEffect with the owner, holder and callback captured at
 * construction, using the Composer it receives as its first argument; the second argument is
 * ignored.
 */
package app.lifecycle;

import androidx.compose.runtime.Composer;
import composition.ComposeFunctions;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lifecycleui.LifecycleEffects;

public final class CompositionEffect implements Function2 {
    public final LifecycleOwner owner;
    public final int $$changed;
    public final LifecycleOwnerHolder state;
    public final Function1 callback;
    public CompositionEffect(LifecycleOwner owner,LifecycleOwnerHolder state,Function1 callback,int $$changed){
        this.owner=owner;
        this.state=state;
        this.callback=callback;
        this.$$changed=$$changed;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The stored flags get their low bit set before updateChangedFlags adjusts them for the
        // new call.
        LifecycleEffects.startEffect(this.owner,this.state,callback,(Composer) p1,ComposeFunctions.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
