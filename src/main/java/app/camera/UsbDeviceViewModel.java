package app.camera;

import android.hardware.usb.UsbManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import collections.EmptyListValue;
import concurrency.Builders;
import concurrency.Schedulers;
import continuations.EmptyContext;
import datastore.PreferenceStore;
import flows.CollectFlow;
import flows.Flows;
import flows.MutableValueFlow;
import flows.OnEachFlow;
import flows.ValueFlow;
import prefstore.PrefKey;
import profiles.Profile;
import profiles.ProfileViewModel;
import runtime.Checks;
import settings.MappedFlow;
import videosettings.PlayerPreferenceKeys;
import storage.StoreHolder;

/**
 * Settings state for a USB device. Each stored setting has a State flow and a second field that
 * points to the same flow object.
 */
public final class UsbDeviceViewModel extends ProfileViewModel {

    public final Profile profile;

    public final MutableValueFlow devices;

    public final MutableValueFlow videoRangeState;
    public final MutableValueFlow videoRange;

    public final MutableValueFlow rememberConfigurationState;

    public final MutableValueFlow rememberConfiguration;

    public final MutableValueFlow colorSpaceState;

    public final MutableValueFlow colorSpace;

    public final MutableValueFlow stretchState;
    public final MutableValueFlow stretch;
    public final MutableValueFlow hardwareBufferTestingState;
    public final MutableValueFlow hardwareBufferTesting;

    public final MutableValueFlow frameRateState;
    public final MutableValueFlow frameRate;

    public final MutableValueFlow visualEffectState;

    public final MutableValueFlow visualEffect;

    public final MutableValueFlow graphicsBackendState;
    public final MutableValueFlow graphicsBackend;
    public final MutableValueFlow lutUriState;
    public final MutableValueFlow lutUri;
    public final MutableValueFlow superResolutionState;
    public final MutableValueFlow superResolution;
    public final MutableValueFlow appVolumeFactorState;
    public final MutableValueFlow appVolumeFactor;
    public final MutableValueFlow selectedDeviceState;
    public final MutableValueFlow selectedDevice;

    public final UsbManager usbManager;

    public UsbDeviceViewModel(Profile profile, SavedStateHandle savedStateHandle) {
        Checks.requireNotNullArgument(profile, "profile");
        Checks.requireNotNullArgument(savedStateHandle, "savedStateHandle");
        this.profile = profile;
        // getSystemService returns null when the USB service is unavailable, so usbManager can be
        // null.
        this.usbManager = (UsbManager) profile.context.getSystemService(UsbManager.class);
        // The device list starts empty, and no device is selected until one is set.
        this.devices = Flows.mutableFlowOf(EmptyListValue.INSTANCE);
        LoadVideoRange loadVideoRange = new LoadVideoRange(this, null);
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        // Each initial value is loaded with runBlocking on the constructing thread. Construction
        // waits for every load in turn, and an exception from a load propagates out of the
        // constructor.
        this.videoRangeState = Flows.mutableFlowOf(Builders.runBlocking(emptyContext, loadVideoRange));
        // This field is the same object as the State field, not a read-only view, so a write
        // through either one is seen through both.
        this.videoRange = this.videoRangeState;
        this.rememberConfigurationState = Flows.mutableFlowOf(Builders.runBlocking(emptyContext, new LoadRememberConfiguration(this, null)));
        this.rememberConfiguration = this.rememberConfigurationState;
        this.colorSpaceState = Flows.mutableFlowOf(Builders.runBlocking(emptyContext, new LoadColorSpace(this, null)));
        this.colorSpace = this.colorSpaceState;
        this.stretchState = Flows.mutableFlowOf(Builders.runBlocking(emptyContext, new LoadStretch(this, null)));
        this.stretch = this.stretchState;
        this.hardwareBufferTestingState = Flows.mutableFlowOf(Builders.runBlocking(emptyContext, new LoadHardwareBufferTesting(this, null)));
        this.hardwareBufferTesting = this.hardwareBufferTestingState;
        this.frameRateState = Flows.mutableFlowOf(Builders.runBlocking(emptyContext, new LoadFrameRate(this, null)));
        this.frameRate = this.frameRateState;
        this.visualEffectState = Flows.mutableFlowOf(Builders.runBlocking(emptyContext, new LoadVisualEffect(this, null)));
        this.visualEffect = this.visualEffectState;
        this.graphicsBackendState = Flows.mutableFlowOf(Builders.runBlocking(emptyContext, new LoadGraphicsBackend(this, null)));
        this.graphicsBackend = this.graphicsBackendState;
        this.lutUriState = Flows.mutableFlowOf(Builders.runBlocking(emptyContext, new LoadLutUri(this, null)));
        this.lutUri = this.lutUriState;
        this.superResolutionState = Flows.mutableFlowOf(Builders.runBlocking(emptyContext, new LoadSuperResolution(this, null)));
        this.superResolution = this.superResolutionState;
        this.appVolumeFactorState = Flows.mutableFlowOf(Builders.runBlocking(emptyContext, new LoadAppVolumeFactor(this, null)));
        this.appVolumeFactor = this.appVolumeFactorState;
        this.selectedDeviceState = Flows.mutableFlowOf(null);
        this.selectedDevice = this.selectedDeviceState;
        StoreHolder storeHolder = profile.store;
        PrefKey favorPerformanceKey = PlayerPreferenceKeys.favorPerformanceKey;
        PreferenceStore preferenceStore = (PreferenceStore) storeHolder.dataStore;
        ValueFlow storeData = preferenceStore.data();
        // Two separate subscriptions to the store data, each mapped with its own selector value
        // (10 and 6) and observed by its own callback.
        MappedFlow mappedFlow = new MappedFlow(storeData, 10);
        SettingsObserver settingsObserver = new SettingsObserver(this, null);
        OnEachFlow onEachFlow = new OnEachFlow(mappedFlow, settingsObserver, 1);
        // Collection is launched only after every flow field is assigned, so the observers never
        // see an unset field. The job runs in viewModelScope and is cancelled when the ViewModel
        // is cleared.
        Builders.launch(ViewModelKt.getViewModelScope(this), null, new CollectFlow(onEachFlow, null), 3);
        ValueFlow storeData2 = preferenceStore.data();
        MappedFlow mappedFlow2 = new MappedFlow(storeData2, 6);
        PreferenceObserver preferenceObserver = new PreferenceObserver(this, null);
        OnEachFlow onEachFlow2 = new OnEachFlow(mappedFlow2, preferenceObserver, 1);
        Builders.launch(ViewModelKt.getViewModelScope(this), null, new CollectFlow(onEachFlow2, null), 3);
    }

    public final void reloadSettings() {
        // Returns at once. The reload runs on the background scheduler within viewModelScope.
        Builders.launch(ViewModelKt.getViewModelScope(this), Schedulers.background, new ReloadSettings(this, null), 2);
    }
}
