/*
 * Turns a picker or switch result into a UsbDeviceViewModel update, chosen by kind. Kind 0 takes a
 * picked Uri, keeps a persisted read grant for that Uri alone and then launches PersistedUriCont
 * on the IO dispatcher. Kinds 1 and 2 and the default each store a Boolean in one state flow
 * (permissionFlow, formatsFlow or controlsFlow) and launch the matching coroutine on IO with the
 * same value. The flow is updated before the launch, so observers see the new value whatever the
 * coroutine later does.
 */
package app.device;

import android.content.ContentResolver;
import android.content.UriPermission;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import app.camera.ControlLambda;
import app.camera.FormatLambda;
import app.camera.PermissionLambda;
import app.camera.PersistedUriCont;
import app.camera.UsbDeviceViewModel;
import app.util.Logger;
import flow.StateFlowImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class ViewModelCallback implements Function1 {
    public final int kind;
    public final UsbDeviceViewModel viewModel;

    public ViewModelCallback(UsbDeviceViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * The state argument is not kept: this constructor always sets kind 3, which invoke handles in
     * the default branch with controlsFlow.
     */
    public ViewModelCallback(UsbDeviceViewModel viewModel, MutableState state) {
        this.kind = 3;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Uri uri = (Uri) obj;
                // A null Uri leaves the grants alone and starts no coroutine.
                if (uri != null) {
                    final UsbDeviceViewModel usbDeviceViewModel = this.viewModel;
                    usbDeviceViewModel.getClass();
                    try {
                        ContentResolver contentResolver = usbDeviceViewModel.profile.context.getContentResolver();
                        List<UriPermission> persistedUriPermissions = contentResolver.getPersistedUriPermissions();
                        ArrayList<UriPermission> readPermissions = new ArrayList<>();
                        for (UriPermission permission : persistedUriPermissions) {
                            if (permission.isReadPermission()) {
                                readPermissions.add(permission);
                            }
                        }
                        // Only the newly picked URI keeps its persisted read grant
                        ArrayList<UriPermission> stalePermissions = new ArrayList<>();
                        for (UriPermission permission : readPermissions) {
                            // For example, with read grants on A and B and B picked, A is released
                            // and B is taken again; with no grants at all, only the take happens.
                            if (!Intrinsics.areEqual(permission.getUri(), uri)) {
                                stalePermissions.add(permission);
                            }
                        }
                        for (UriPermission permission : stalePermissions) {
                            // Flag 1 is read access, matching the filter on read permissions
                            // above.
                            contentResolver.releasePersistableUriPermission(permission.getUri(), 1);
                        }
                        // Releases happen before the take, so if the take throws, the old grants
                        // are already gone and the catch only logs.
                        contentResolver.takePersistableUriPermission(uri, 1);
                    } catch (Throwable th) {
                        Logger.logThrowable(th);
                    }
                    // This launch runs even when the grant steps failed and were logged.
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(usbDeviceViewModel), Dispatchers.getIO(), new PersistedUriCont(usbDeviceViewModel, null), 2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                UsbDeviceViewModel usbDeviceViewModel2 = this.viewModel;
                StateFlowImpl stateFlowImpl = usbDeviceViewModel2.permissionFlow;
                stateFlowImpl.getClass();
                // Kinds 1, 2 and the default share this pattern and differ only in which flow and
                // coroutine class they use.
                stateFlowImpl.update(null, Boolean.valueOf(booleanValue));
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(usbDeviceViewModel2), Dispatchers.getIO(), new PermissionLambda(usbDeviceViewModel2, booleanValue, null), 2);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                UsbDeviceViewModel usbDeviceViewModel3 = this.viewModel;
                StateFlowImpl stateFlowImpl2 = usbDeviceViewModel3.formatsFlow;
                stateFlowImpl2.getClass();
                stateFlowImpl2.update(null, Boolean.valueOf(booleanValue2));
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(usbDeviceViewModel3), Dispatchers.getIO(), new FormatLambda(usbDeviceViewModel3, booleanValue2, null), 2);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 and 2 lands here, including the 3 set by the second
            // constructor.
            default: {
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                UsbDeviceViewModel usbDeviceViewModel4 = this.viewModel;
                StateFlowImpl stateFlowImpl3 = usbDeviceViewModel4.controlsFlow;
                stateFlowImpl3.getClass();
                stateFlowImpl3.update(null, Boolean.valueOf(booleanValue3));
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(usbDeviceViewModel4), Dispatchers.getIO(), new ControlLambda(usbDeviceViewModel4, booleanValue3, null), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
