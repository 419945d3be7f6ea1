/*
 * Converts Preview to and from its single int element deviceId, at index 0, for
 * kotlinx.serialization. serialize writes that one element; deserialize loops over the indices the
 * decoder reports and hands the collected value and a seen bitmask to Preview's serializer
 * constructor, which rejects input without deviceId.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PreviewSerializer implements GeneratedSerializer<Preview> {

    private static final SerialDescriptor descriptor;
    public static final PreviewSerializer INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Preview value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeIntElement(serialDesc, 0, value.deviceId);
        output.endStructure(serialDesc);
    }

    @Override
    public final Preview deserialize(Decoder decoder) {
        int deviceId;
        int seen1;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Zero is only a placeholder: if deviceId never arrives, seen1 stays 0 and Preview's
        // constructor throws rather than using it.
        deviceId = 0;
        seen1 = 0;
        boolean flag = true;
        while (flag) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case 0:
                    deviceId = input.decodeIntElement(serialDesc, 0);
                    seen1 |= 1;
                    break;

                case -1:
                    flag = false;
                    break;
                // Any index other than 0 or -1, the end marker, throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new Preview(seen1, deviceId);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{IntSerializer.INSTANCE};
    }

    static {
        PluginGeneratedSerialDescriptor serialDesc;
        // INSTANCE is set first because the descriptor is built around it.
        INSTANCE = new PreviewSerializer();
        // The serial name here belongs to the encoded form, so changing it changes how the route
        // is encoded.
        serialDesc = new PluginGeneratedSerialDescriptor(
                "me.evneza.uvcpreview.ui.navigation.Preview",
                INSTANCE,
                1);
        serialDesc.addElement("deviceId", false);
        descriptor = serialDesc;
    }
}
