/*
 * Holds a context and a broadcast receiver so that the receiver can later be removed from that
 * same context with unregister.
 */
package app.device;

import android.content.BroadcastReceiver;
import android.content.Context;

import app.lifecycle.LifecycleOwnerHolder;

public final class ReceiverRegistration {
    public final Context context;
    public final BroadcastReceiver receiver;
    public final int kind;

    public ReceiverRegistration(LifecycleOwnerHolder owner, Context context, BroadcastReceiver receiver, int kind) {
        this.kind = kind;
        this.context = context;
        this.receiver = receiver;
    }

    public final void unregister() {
        // kind selects the receiver type: 0 expects a DeviceReceiver and every other kind expects
        // a UsbReceiver, so a receiver of the other type fails the cast.
        switch (this.kind) {
            case 0:
                this.context.unregisterReceiver((DeviceReceiver) this.receiver);
                return;
            case 1:
                this.context.unregisterReceiver((UsbReceiver) this.receiver);
                return;
            default:
                this.context.unregisterReceiver((UsbReceiver) this.receiver);
                return;
        }
    }
}
