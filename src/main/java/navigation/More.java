package navigation;

/**
 * Singleton route with no fields. Every More is equal to every other and shares one fixed hash.
 */
@X2.d_2
public final class More {
    public static final More INSTANCE = new More();
    public static final Object serializerDelegate;

    public final X2.a serializer() {
        // The serializer comes from the PUBLICATION-mode delegate built in the static block and is
        // read through getValue on each call.
        Object serializerDelegate = More.serializerDelegate;
        return (X2.a) ((p2.f) serializerDelegate).getValue();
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
        if (!(obj instanceof More)) {
            return false;
        }
        return true;
    }


    static {
        serializerDelegate = o3.b_2.B(p2.g_2.PUBLICATION, new app.lifecycle.LocalProvider(14));
    }
}
