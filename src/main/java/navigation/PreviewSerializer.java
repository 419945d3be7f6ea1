package navigation;

import b3.C_2;
import b3.J_2;
import b3.c0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for Preview, with one int element: deviceId at index 0.
 */
public final class PreviewSerializer implements C_2 {

    private static final Z2.h_2 descriptor;
    public static final PreviewSerializer INSTANCE;

    @Override
    public final Z2.h_2 c() {
        return descriptor;
    }

    @Override
    public final void d(U2.a encoder, Object obj) {
        Preview value = (Preview) obj;
        D2.k_2.f(value, "value");
        Z2.h_2 serialDesc = descriptor;
        U2.a output = encoder.j(serialDesc);
        // Writes deviceId as element 0, the same index the decoder reads it back from.
        output.C(0, value.deviceId, serialDesc);
        output.M(serialDesc);
    }

    @Override
    public final Object b(a3.b_2 decoder) {
        int deviceId;
        int seen1;
        Z2.h_2 serialDesc = descriptor;
        a3.a input = decoder.A(serialDesc);
        deviceId = 0;
        seen1 = 0;
        boolean flag = true;
        while (flag) {
            // Loops until index -1, and any index other than 0 throws UnknownFieldException. If
            // deviceId never arrives, seen1 stays 0 and the Preview constructor rejects it.
            int index = input.a(serialDesc);
            switch (index) {
                case 0:
                    deviceId = input.t(serialDesc, 0);
                    seen1 |= 1;
                    break;

                case -1:
                    flag = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.c(serialDesc);
        return new Preview(seen1, deviceId);
    }

    @Override
    public final X2.a[] a() {
        return new X2.a[]{J_2.a};
    }

    static {
        c0_2 serialDesc;
        INSTANCE = new PreviewSerializer();
        // The serial name and element name shape the encoded route, so keep them stable.
        serialDesc = new c0_2(
                "me.evneza.uvcpreview.ui.navigation.Preview",
                INSTANCE,
                1);
        serialDesc.m("deviceId");
        descriptor = serialDesc;
    }
}
