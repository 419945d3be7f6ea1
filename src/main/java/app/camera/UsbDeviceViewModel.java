package app.camera;

import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import app.compose.util.ComposeHelper;
import app.core.BaseViewModel;
import app.core.Profile;
import app.settings.DeviceKeys;
import app.settings.DeviceSettingsKt;
import app.settings.PreferenceKeys;
import app.settings.PreferenceKeysKt;
import app.settings.ThemeMode;
import app.model.AspectRatio;
import app.ui.settings.ChipOption;
import app.ui.settings.OrientationOption;
import app.ui.settings.SizeOption;
import app.ui.settings.StyleOption;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import settings.AppSettings;
import theme.ThemeUtils;

/**
 * Settings state of the devices screen and the attached USB video devices. Each stored setting
 * has a state flow; its setter changes the flow at once and stores the value in the background.
 */
public final class UsbDeviceViewModel extends BaseViewModel {

    public final Profile profile;

    public final MutableStateFlow<List<UsbDevice>> devices;

    public final MutableStateFlow<Boolean> recordAudio;
    public final MutableStateFlow<Boolean> mirrorPreview;
    public final MutableStateFlow<Boolean> flipPreview;
    public final MutableStateFlow<Boolean> showGrid;
    public final MutableStateFlow<Boolean> keepScreenOn;

    public final MutableStateFlow<AspectRatio> aspectRatio;

    public final MutableStateFlow<StyleOption> style;

    public final MutableStateFlow<OrientationOption> orientation;

    public final MutableStateFlow<SizeOption> size;
    public final MutableStateFlow<Uri> saveFolder;

    public final MutableStateFlow<ChipOption> chip;

    public final MutableStateFlow<ThemeMode> scale;

    public final UsbManager usbManager;

    public UsbDeviceViewModel(Profile profile, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.profile = profile;
        // getSystemService returns null when the USB service is unavailable, so usbManager can be
        // null.
        this.usbManager = profile.getApp().getSystemService(UsbManager.class);
        // The device list starts empty until the first refresh.
        this.devices = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        DataStore<Preferences> store = profile.getDataStore();
        // Each initial value is loaded with runBlocking on the constructing thread. Construction
        // waits for every load in turn, and an exception from a load propagates out of the
        // constructor.
        this.recordAudio = StateFlowKt.MutableStateFlow(load(DeviceSettingsKt.getRecordAudio(store)));
        this.mirrorPreview = StateFlowKt.MutableStateFlow(load(DeviceSettingsKt.getMirrorPreview(store)));
        this.flipPreview = StateFlowKt.MutableStateFlow(load(DeviceSettingsKt.getFlipPreview(store)));
        this.showGrid = StateFlowKt.MutableStateFlow(load(DeviceSettingsKt.getShowGrid(store)));
        this.keepScreenOn = StateFlowKt.MutableStateFlow(load(PreferenceKeysKt.getKeepScreenOn(store)));
        this.aspectRatio = StateFlowKt.MutableStateFlow(load(PreferenceKeysKt.getAspectRatio(store)));
        this.style = StateFlowKt.MutableStateFlow(load(PreferenceKeysKt.getUpscaler(store)));
        this.orientation = StateFlowKt.MutableStateFlow(load(PreferenceKeysKt.getGraphicsBackend(store)));
        this.size = StateFlowKt.MutableStateFlow(SizeOption.of(load(PreferenceKeysKt.getAspectMode(store))));
        String folder = load(DeviceSettingsKt.getSaveFolder(store));
        this.saveFolder = StateFlowKt.MutableStateFlow(folder == null ? null : Uri.parse(folder));
        this.chip = StateFlowKt.MutableStateFlow(load(PreferenceKeysKt.getFrameRate(store)));
        this.scale = StateFlowKt.MutableStateFlow(load(PreferenceKeysKt.getThemeMode(store)));
    }

    private static <T> T load(Flow<? extends T> flow) {
        try {
            return BuildersKt.<T>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stores with one DataStore edit. Returns at once; the edit runs on the IO dispatcher within
     * viewModelScope.
     */
    private void store(Function1<MutablePreferences, Unit> edit) {
        DataStore<Preferences> store = profile.getDataStore();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> PreferencesKt.edit(store, (prefs, c) -> edit.invoke(prefs), (Continuation) continuation));
    }

    /** Shows the value at once and stores it, as {@code stored}, under the key. */
    private <T, K> void set(MutableStateFlow<T> state, T value, Preferences.Key<K> key, K stored) {
        state.setValue(value);
        store(prefs -> { prefs.set(key, stored); return Unit.INSTANCE; });
    }

    public final void setRecordAudio(boolean value) {
        set(recordAudio, value, DeviceKeys.RECORD_AUDIO, value);
    }

    public final void setMirrorPreview(boolean value) {
        set(mirrorPreview, value, DeviceKeys.MIRROR_PREVIEW, value);
    }

    public final void setFlipPreview(boolean value) {
        set(flipPreview, value, DeviceKeys.FLIP_PREVIEW, value);
    }

    public final void setShowGrid(boolean value) {
        set(showGrid, value, DeviceKeys.SHOW_GRID, value);
    }

    public final void setKeepScreenOn(boolean value) {
        set(keepScreenOn, value, PreferenceKeys.KEEP_SCREEN_ON, value);
    }

    public final void setAspectRatio(AspectRatio value) {
        set(aspectRatio, value, PreferenceKeys.ASPECT_RATIO, value.name());
    }

    public final void setStyle(StyleOption value) {
        set(style, value, PreferenceKeys.UPSCALER, value.name());
    }

    public final void setOrientation(OrientationOption value) {
        set(orientation, value, PreferenceKeys.GRAPHICS_BACKEND, value.name());
    }

    /** Stores the stretch and the save folder in one edit; without a folder its key is removed. */
    public final void setSizeAndFolder(SizeOption value, Uri folder) {
        size.setValue(value);
        saveFolder.setValue(folder);
        store(prefs -> {
            prefs.set(PreferenceKeys.ASPECT_MODE, value.getMode().name());
            if (folder != null) {
                prefs.set(DeviceKeys.SAVE_FOLDER, folder.toString());
            } else {
                prefs.remove(DeviceKeys.SAVE_FOLDER);
            }
            return Unit.INSTANCE;
        });
    }

    public final void setChip(ChipOption value) {
        set(chip, value, PreferenceKeys.FRAME_RATE, value.name());
    }

    /** Applies the theme mode to the app at once, then stores it. */
    public final void setScale(ThemeMode value) {
        // Below API 31 the night mode is set through AppCompat instead of the UiModeManager, whose
        // modes (auto, no, yes) follow the ThemeMode entries in order.
        if (Build.VERSION.SDK_INT >= 31) {
            profile.getApp().getSystemService(UiModeManager.class).setApplicationNightMode(value.ordinal());
        } else {
            AppCompatDelegate.setDefaultNightMode(ThemeUtils.nightMode(new AppSettings(value)));
        }
        set(scale, value, PreferenceKeys.INSTANCE.getNIGHT_MODE(), value.name());
    }

    /**
     * Keeps the picked folder: its grant is persisted, every other persisted grant is released,
     * and the folder is stored. A null Uri (the picker was cancelled) changes nothing.
     */
    public final void onFolderPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        int modes = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        try {
            ContentResolver contentResolver = profile.getApp().getContentResolver();
            for (UriPermission permission : contentResolver.getPersistedUriPermissions()) {
                if (!Intrinsics.areEqual(permission.getUri(), uri)) {
                    int held = (permission.isReadPermission() ? Intent.FLAG_GRANT_READ_URI_PERMISSION : 0)
                            | (permission.isWritePermission() ? Intent.FLAG_GRANT_WRITE_URI_PERMISSION : 0);
                    contentResolver.releasePersistableUriPermission(permission.getUri(), held);
                }
            }
            contentResolver.takePersistableUriPermission(uri, modes);
        } catch (SecurityException e) {
            // A picker that gave no persistable grant still leaves the folder usable for now.
            Log.w("UsbDeviceViewModel", "no persistable grant for " + uri, e);
        }
        set(saveFolder, uri, DeviceKeys.SAVE_FOLDER, uri.toString());
    }

    /** Lists the attached USB video devices again, in viewModelScope. */
    public final void refreshDevices() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UsbScanCont(this, null));
    }

    /** Lists the attached USB video devices again at once, through the context's USB service. */
    public final void loadDevices(Context context) {
        UsbManager manager = context.getSystemService(UsbManager.class);
        ArrayList<UsbDevice> found = new ArrayList<>();
        for (UsbDevice device : manager.getDeviceList().values()) {
            if (ComposeHelper.isCommonMiscDevice(device)) {
                found.add(device);
            }
        }
        devices.setValue(found);
    }
}
