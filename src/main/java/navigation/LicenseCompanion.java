package navigation;

/**
 * Returns the shared LicenseSerializer singleton; no new serializer is created.
 */
public final class LicenseCompanion {
    public final X2.a serializer() {
        return LicenseSerializer.INSTANCE;
    }
}
