/*
 * This is the disposal half of three effects, picked by kind. Kind 0 detaches a
 * LifecycleObserverAdapter and unregisters any live registration. Kind 1 saves a registry entry's
 * values under its key. Any other kind removes a key from an observable map and releases it from a
 * registry's tracker.
 */
package app.lifecycle;

import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.lifecycle.LifecycleOwner;

import app.device.ReceiverRegistration;
import app.util.RegistryEntry;
import app.util.SaveableRegistry;

import snapshots.ObservableMap;

import java.util.Map;

import registry.KeyRegistry;

public final class LifecycleDisposer implements DisposableEffectResult {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;
    public LifecycleDisposer(Object first, Object second, Object third, int kind){
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public final void dispose() {
        switch (kind){
            case 0:
                ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleObserverAdapter) second);
                // The reference is read at dispose time, after ON_STOP may have cleared it, so
                // null means nothing is registered.
                ReceiverRegistration registration = (ReceiverRegistration) ((Ref.ObjectRef) third).element;
                if (registration != null) {
                    registration.unregister();
                    return;
                }
                return;
            case 1:
                SaveableRegistry registry = (SaveableRegistry) first;
                Map map;
                // Values are saved only when the entry that take returns for key second is this
                // same object. An empty collection drops the key instead of storing an empty map.
                if (registry.entries.take(second) == third) {
                    map = ((RegistryEntry) third).collectValues();
                    if (map.isEmpty()) {
                        registry.savedMaps.remove(second);
                    } else {
                        registry.savedMaps.put(second, map);
                    }
                }
                return;
            default:
                ((ObservableMap) first).remove(second);
                ((KeyRegistry) third).tracker.release(second);
                return;
        }
    }
}
