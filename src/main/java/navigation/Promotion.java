/*
 * Stateless singleton route, like More, whose object serializer is built lazily on first request;
 * all Promotion instances are equal and hash to one fixed value.
 */
package navigation;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class Promotion {
    public static final Promotion INSTANCE = new Promotion();
    public static final Lazy<KSerializer<Promotion>> serializerDelegate;

    public final KSerializer<Promotion> serializer() {
        return serializerDelegate.getValue();
    }

    @Override
    public String toString() {
        return "Promotion";
    }

    @Override
    public int hashCode() {
        return -1897872960;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the type, so a second instance still equals INSTANCE.
        if (!(obj instanceof Promotion)) {
            return false;
        }
        return true;
    }


    static {
        // Under PUBLICATION, threads racing on the first request may each create a serializer, yet
        // only the first stored one is ever returned.
        serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                () -> new ObjectSerializer<>("example.app.uvcpreview.ui.navigation.Promotion", INSTANCE, new Annotation[0]));
    }
}
