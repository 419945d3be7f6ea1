/*
 * Lifecycle observer with three behaviours chosen by kind, where target and source hold different
 * types in each kind. Kind 0 runs the callback currently stored in a MutableState when the awaited
 * event fires. Kind 1 binds a back dispatcher to an activity on ON_CREATE. Any other kind
 * refreshes a status on the awaited event.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import backnav.BackActivity;
import backnav.BackCompat;
import backnav.BackDispatcher;

import kotlin.jvm.functions.Function0;

import statusstate.GrantedStatus;
import statusstate.Status;
import statusstate.StatusHolder;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final Object target;
    public final Object source;
    public final int kind;
    public LifecycleEventHandler(int kind, Object target, Object source){
        this.kind = kind;
        this.target = target;
        this.source = source;
    }
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (kind){
            case 0:
                if (event == (Lifecycle.Event) target){
                    ((Function0) ((MutableState) source).getValue()).invoke();
                    return;
                }
                return;
            case 1:
                if (event == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher dispatcher = BackCompat.dispatcherOf((BackActivity) source);
                    ((BackDispatcher) target).invokedDispatcher = dispatcher;
                    ((BackDispatcher) target).updateRegistration(((BackDispatcher) target).enabledFlag);
                    return;
                }
                return;
            default:
                if (event == (Lifecycle.Event) target){
                    StatusHolder holder = (StatusHolder) source;
                    Status status = holder.currentStatus();
                    GrantedStatus granted = GrantedStatus.INSTANCE;
                    // Once the status equals GrantedStatus the event is ignored; any other status
                    // is recomputed and written back to statusState.
                    if (!Intrinsics.areEqual(status, granted)) {
                        Status updated = holder.computeStatus();
                        holder.statusState.setValue(updated);
                        return;
                    }
                }
                return;
        }
    }
}
