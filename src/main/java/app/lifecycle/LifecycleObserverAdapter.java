/*
 * Lifecycle observer that holds a registration only while the owner is started. ON_START stores
 * the callback's result in the shared reference, and ON_STOP unregisters it and clears the
 * reference. LifecycleDisposer reads the same reference when the effect is disposed.
 */
package app.lifecycle;

import kotlin.jvm.internal.Ref;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.device.ReceiverRegistration;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final Function1 callback;
    public final LifecycleOwnerHolder holder;
    public final Ref.ObjectRef registration;
    public LifecycleObserverAdapter(LifecycleOwnerHolder holder, Ref.ObjectRef registration, Function1 callback){

        this.holder = holder;
        this.registration = registration;
        this.callback = callback;
    }
    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Ref.ObjectRef ref = this.registration;
        // Matching on ordinal relies on the declaration order of Lifecycle.Event, where ON_START
        // is 1 and ON_STOP is 4; all other events are ignored.
        switch (event.ordinal()){
            case 1: // ON_START
                ref.element = callback.invoke(holder);
                return;
            case 4: { // ON_STOP
                ReceiverRegistration registration = (ReceiverRegistration) ref.element;
                if (registration != null) {
                    registration.unregister();
                }
                ref.element = null;
                return;
            }
            default:
                return;
        }
    }
}
