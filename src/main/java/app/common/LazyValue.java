package app.common;

import functions.Callback;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class LazyValue implements ValueHolder, Serializable {
    public Callback initializer;
    public Object value;

    @Override
    public Object getValue() {
        // The first read runs the initializer, stores the result and drops the initializer. Later
        // reads return the stored value.
        if (this.value == UninitializedValue.INSTANCE) {
            Callback callback = this.initializer;
            Intrinsics.checkNotNull(callback);
            this.value = callback.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    public String toString() {
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
