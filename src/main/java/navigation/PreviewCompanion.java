package navigation;

/**
 * Returns the shared PreviewSerializer singleton.
 */
public final class PreviewCompanion {
    public final X2.a serializer() {
        return PreviewSerializer.INSTANCE;
    }
}
