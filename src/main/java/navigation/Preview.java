/*
 * Route value holding one int deviceId, with value-style equality and hashing, and a second
 * constructor used by PreviewSerializer when decoding.
 */
package navigation;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Preview {
    public static final PreviewCompanion Companion;
    public final int deviceId;

    public Preview(int deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "Preview(deviceId=" + this.deviceId + ')';
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the id itself, so device 7 hashes to 7.
        return Integer.hashCode(this.deviceId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preview)) {
            return false;
        }
        Preview other = (Preview) obj;
        return (this.deviceId == other.deviceId);
    }

    // Used by the serializer; seen1 holds one bit per decoded field.
    public Preview(int seen1, int deviceId) {
        // Bit 1 marks deviceId as decoded; with seen1 at 0 the missing-field exception gets 0, 1
        // and the descriptor, and throw null keeps the field unassigned.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seen1,
                    1,
                    PreviewSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.deviceId = deviceId;
        }
    }


    static {
        Companion = new PreviewCompanion();
    }
}
