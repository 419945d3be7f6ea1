package app.camera;

import androidx.lifecycle.SavedStateHandle;
import app.common.Tuple2;
import lists.GrowableList;
import profiles.Profile;
import profiles.ProfileViewModel;
import runtime.Checks;
import utils.KotlinSupport;

/**
 * Holds a fixed list of pairs, each pairing a library name with a license file name. The
 * constructor arguments are only checked for null.
 */
public final class OpenSourceLicensesViewModel extends ProfileViewModel {

    public final GrowableList licenses;

    public OpenSourceLicensesViewModel(Profile profile, SavedStateHandle savedStateHandle) {
        Checks.requireNotNullArgument(profile, "profile");
        Checks.requireNotNullArgument(savedStateHandle, "savedStateHandle");
        GrowableList list = new GrowableList(10);
        // The first item of each pair is the library name, and the second is the license file
        // name.
        list.add(new Tuple2("libuvc", "uvc.txt"));
        list.add(new Tuple2("libusb", "usb.txt"));
        list.add(new Tuple2("libyuv", "yuv.txt"));
        list.add(new Tuple2("libjpeg-turbo", "jpeg_turbo.md"));
        list.add(new Tuple2("parson", "parson.txt"));
        list.add(new Tuple2("Compose-Colorful-Sliders", "sliders.txt"));
        list.add(new Tuple2("DocumentFileCompat", "dfc.txt"));
        list.add(new Tuple2("FidelityFX-FSR", "fsr.txt"));
        list.add(new Tuple2("GPUImage", "gpuimage.txt"));
        list.add(new Tuple2("Zoomable", "zoomable.txt"));
        list.add(new Tuple2("haze", "haze.txt"));
        this.licenses = KotlinSupport.buildList(list);
    }
}
