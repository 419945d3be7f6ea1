/*
 * Converts License to and from its two string elements, library at index 0 and license at index 1,
 * for kotlinx.serialization. serialize writes both in index order; deserialize reads elements in
 * whatever order the decoder reports, records each seen one as a bit, and leaves the check for
 * missing fields to License's own serializer constructor.
 */
package navigation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LicenseSerializer implements GeneratedSerializer<License> {

    /**
     * Built once in the static block; the element names and indices here must match serialize,
     * deserialize and childSerializers.
     */
    private static final SerialDescriptor descriptor;
    public static final LicenseSerializer INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, License value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        String library = value.library;
        Intrinsics.checkNotNullParameter(library, "value");
        output.encodeStringElement(serialDesc, 0, library);
        String license = value.license;
        Intrinsics.checkNotNullParameter(license, "value");
        output.encodeStringElement(serialDesc, 1, license);
        output.endStructure(serialDesc);
    }

    @Override
    public final License deserialize(Decoder decoder) {
        String library;
        String license;
        int seen1;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        library = null;
        license = null;
        boolean flag = true;
        seen1 = 0;
        while (flag) {
            // Each pass yields the next element index; -1 ends the structure and any index besides
            // 0, 1 and -1 throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case 0:
                    library = input.decodeStringElement(serialDesc, 0);
                    seen1 |= 1;
                    break;

                case 1:
                    license = input.decodeStringElement(serialDesc, 1);
                    seen1 |= 2;
                    break;

                case -1:
                    flag = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // A missing element stays null here; for input with only library, seen1 is 1 and the
        // License constructor throws instead of keeping the null.
        return new License(seen1, library, license);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Order matches the element indices: two string serializers, for library and license.
        return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    static {
        PluginGeneratedSerialDescriptor serialDesc;
        // INSTANCE is assigned first because the descriptor is built with a reference to it.
        INSTANCE = new LicenseSerializer();
        serialDesc = new PluginGeneratedSerialDescriptor(
                "me.evneza.uvcpreview.ui.navigation.License",
                INSTANCE,
                2);
        serialDesc.addElement("library", false);
        serialDesc.addElement("license", false);
        descriptor = serialDesc;
    }
}
