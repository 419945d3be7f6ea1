/*
 * Gives callers the shared PreviewSerializer instance for Preview.
 */
package navigation;

public final class PreviewCompanion {
    public final kotlinx.serialization.KSerializer<Preview> serializer() {
        return PreviewSerializer.INSTANCE;
    }
}
