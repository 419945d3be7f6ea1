package navigation;

@X2.d_2
public final class Promotion {
    public static final Promotion INSTANCE = new Promotion();
    public static final Object serializerDelegate;

    public final X2.a serializer() {
        Object serializerDelegate = Promotion.serializerDelegate;
        return (X2.a) ((p2.f) serializerDelegate).getValue();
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
        if (!(obj instanceof Promotion)) {
            return false;
        }
        return true;
    }


    static {
        serializerDelegate = o3.b_2.B(p2.g_2.PUBLICATION, new app.lifecycle.LocalProvider(15));
    }
}
