/*
 * When invoked with a T.H_2, reads volumeState, and only if it is true calls O2.z_2.m with scope,
 * null, a new delay object over volumeState and 3, keeping the result. An id of 0 uses
 * ClearPendingStateAfterDelay and tags the returned DisposableCallback 1. Any other id uses
 * ClearDismissStateAfterDelay and tag 2. When the state is false, the callback gets null.
 */
package app.device;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeObserverEffect implements Function1 {
    public final O2.x_2 scope;
    public final T.a0_2 volumeState;
    public final int id;

    public VolumeObserverEffect(O2.x_2 vm, T.a0_2 dismissState, int id) {
        this.id = id;
        this.scope = vm;
        this.volumeState = dismissState;
    }

    @Override
    public Object invoke(Object h) {
        switch (id) {
            case 0: {
                T.H_2 $this$DisposableEffect = (T.H_2) h;
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                // Unboxing requires the state to hold a non-null Boolean.
                boolean fetchDelayPending = (Boolean) volumeState.getValue();
                O2.n0_2 launchJob = fetchDelayPending ? O2.z_2.m(scope, null, new ClearPendingStateAfterDelay(volumeState, null), 3) : null;
                return new DisposableCallback(launchJob, 1);
            }
            default: {
                T.H_2 $this$DisposableEffect = (T.H_2) h;
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                boolean fetchDelayPending = (Boolean) volumeState.getValue();
                O2.n0_2 launchJob = fetchDelayPending ? O2.z_2.m(scope, null, new ClearDismissStateAfterDelay(volumeState, null), 3) : null;
                return new DisposableCallback(launchJob, 2);
            }
        }
    }
}
