/*
 * Holds a fixed list that pairs the names of open-source libraries with the file names of their
 * license texts. The constructor builds the list once and exposes it as a public field. It checks
 * the profile and saved state handle for null but keeps neither.
 */
package app.camera;

import androidx.lifecycle.SavedStateHandle;
import app.core.BaseViewModel;
import app.core.Profile;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSourceLicensesViewModel extends BaseViewModel {

    /**
     * Each pair is (display name, license file name). The file name is only a string here and is
     * not opened.
     */
    public final List<Pair<String, String>> licenses;

    public OpenSourceLicensesViewModel(Profile profile, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // The capacity of 10 is only a starting size, so adding the eleven pairs below makes the
        // list grow once.
        ArrayList<Pair<String, String>> list = new ArrayList<>(10);
        list.add(new Pair<>("libuvc", "uvc.txt"));
        list.add(new Pair<>("libusb", "usb.txt"));
        list.add(new Pair<>("libyuv", "yuv.txt"));
        list.add(new Pair<>("libjpeg-turbo", "jpeg_turbo.md"));
        list.add(new Pair<>("parson", "parson.txt"));
        list.add(new Pair<>("Compose-Colorful-Sliders", "sliders.txt"));
        list.add(new Pair<>("DocumentFileCompat", "dfc.txt"));
        list.add(new Pair<>("FidelityFX-FSR", "fsr.txt"));
        list.add(new Pair<>("GPUImage", "gpuimage.txt"));
        list.add(new Pair<>("Zoomable", "zoomable.txt"));
        list.add(new Pair<>("haze", "haze.txt"));
        this.licenses = list;
    }
}
