package navigation;

import b3.C_2;
import b3.c0_2;
import b3.o0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for License. Element 0 is library and element 1 is license, and encode and decode
 * both rely on these indices.
 */
public final class LicenseSerializer implements C_2 {

    private static final Z2.h_2 descriptor;
    public static final LicenseSerializer INSTANCE;

    @Override
    public final Z2.h_2 c() {
        return descriptor;
    }

    @Override
    public final void d(U2.a encoder, Object obj) {
        License value = (License) obj;
        D2.k_2.f(value, "value");
        Z2.h_2 serialDesc = descriptor;
        U2.a output = encoder.j(serialDesc);
        String library = value.library;
        D2.k_2.f(library, "value");
        output.w(serialDesc, 0);
        output.I(library);
        String license = value.license;
        D2.k_2.f(license, "value");
        output.w(serialDesc, 1);
        output.I(license);
        output.M(serialDesc);
    }

    @Override
    public final Object b(a3.b_2 decoder) {
        String library;
        String license;
        int seen1;
        Z2.h_2 serialDesc = descriptor;
        a3.a input = decoder.A(serialDesc);
        library = null;
        license = null;
        boolean flag = true;
        seen1 = 0;
        while (flag) {
            // Reads element indices until -1. Any other index throws UnknownFieldException, and a
            // field that arrives twice keeps its last value.
            int index = input.a(serialDesc);
            switch (index) {
                case 0:
                    library = input.C(serialDesc, 0);
                    // Bit 1 marks library and bit 2 marks license. License(int, ...) requires both
                    // bits (mask 3).
                    seen1 |= 1;
                    break;

                case 1:
                    license = input.C(serialDesc, 1);
                    seen1 |= 2;
                    break;

                case -1:
                    flag = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.c(serialDesc);
        return new License(seen1, library, license);
    }

    @Override
    public final X2.a[] a() {
        // One child serializer per element, listed in element order.
        return new X2.a[]{o0_2.a, o0_2.a};
    }

    static {
        c0_2 serialDesc;
        INSTANCE = new LicenseSerializer();
        // The serial name and element names shape the encoded form, so renaming them changes which
        // data decodes.
        serialDesc = new c0_2(
                "me.evneza.uvcpreview.ui.navigation.License",
                INSTANCE,
                2);
        serialDesc.m("library");
        serialDesc.m("license");
        descriptor = serialDesc;
    }
}
