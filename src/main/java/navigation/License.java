package navigation;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type whose equality and hash cover both strings. Both strings must be non-null.
 */
@Serializable
public final class License {
    public static final LicenseCompanion Companion;
    public final String library;
    public final String license;

    public License(String library, String license) {
        Intrinsics.checkNotNullParameter(library, "library");
        Intrinsics.checkNotNullParameter(license, "license");
        this.library = library;
        this.license = license;
    }

    @Override
    public String toString() {
        return "License(library=" + this.library + ", license="
                + this.license + ')';
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, with library weighted by 31, so it stays consistent with
        // equals.
        return this.library.hashCode() * 31 + this.license.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof License)) {
            return false;
        }
        License other = (License) obj;
        return (Intrinsics.areEqual(this.library, other.library)) && (Intrinsics.areEqual(this.license, other.license));
    }

    // Used by the serializer; seen1 holds one bit per decoded field.
    public License(int seen1, String library, String license) {
        // Both bits must be set. With only library seen, seen1 is 1, so the missing-field
        // exception gets 1, 3 and the descriptor, and the throw null keeps the fields from being
        // assigned.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seen1,
                    3,
                    LicenseSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.library = library;
            this.license = license;
        }
    }


    static {
        Companion = new LicenseCompanion();
    }
}
