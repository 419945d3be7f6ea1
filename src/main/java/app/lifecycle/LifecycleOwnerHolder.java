package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Minimal LifecycleOwner that exposes a given Lifecycle.
 */
public final class LifecycleOwnerHolder implements LifecycleOwner {
    public final Lifecycle lifecycleOwner;

    public LifecycleOwnerHolder(Lifecycle lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleOwner;
    }
}
