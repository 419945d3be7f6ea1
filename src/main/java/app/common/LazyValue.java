/*
 * Computes its value on the first getValue call by running the initializer, then caches the
 * result. The UninitializedValue marker shows whether that has happened yet.
 */
package app.common;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyValue implements ValueHolder, Serializable {
    public Function0 initializer;
    public Object value;

    @Override
    public Object getValue() {
        if (this.value == UninitializedValue.INSTANCE) {
            Function0 callback = this.initializer;
            Intrinsics.checkNotNull(callback);
            this.value = callback.invoke();
            // Clearing the initializer lets go of whatever it captured once the result is kept.
            this.initializer = null;
        }
        return this.value;
    }

    public String toString() {
        // Comparing the field directly means toString never triggers the computation.
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
