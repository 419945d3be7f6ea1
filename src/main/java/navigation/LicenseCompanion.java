/*
 * Gives callers the shared LicenseSerializer instance for License.
 */
package navigation;

public final class LicenseCompanion {
    public final kotlinx.serialization.KSerializer<License> serializer() {
        return LicenseSerializer.INSTANCE;
    }
}
