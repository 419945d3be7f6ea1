/*
 * Stateless singleton route with a lazily built object serializer; every More compares equal and
 * shares one constant hash code.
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
public final class More {
    public static final More INSTANCE = new More();
    public static final Lazy<KSerializer<More>> serializerDelegate;

    public final KSerializer<More> serializer() {
        return serializerDelegate.getValue();
    }

    @Override
    public String toString() {
        return "More";
    }

    @Override
    public int hashCode() {
        return -389679080;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any More instance is equal, not only INSTANCE, which keeps equals in line with the
        // constant hash.
        if (!(obj instanceof More)) {
            return false;
        }
        return true;
    }


    static {
        // PUBLICATION mode lets concurrent first calls each build a serializer, but all callers
        // then get the first one stored.
        serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                () -> new ObjectSerializer<>("example.app.uvcpreview.ui.navigation.More", INSTANCE, new Annotation[0]));
    }
}
