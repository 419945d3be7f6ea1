/*
 * Renders one entry of a lazily built list of USB devices: for each item index it looks up the
 * device, builds a modifier from the item scope and draws a UsbDeviceCard. The card's action is a
 * remembered DeviceActionLambda that carries the shared permission and device states, the context,
 * the owner and the callback, so the handler survives recompositions until one of its inputs
 * changes.
 */
package app.device;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.flow.UiModifier;
import app.util.UiHelpers;
import host.ScreenHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import lazylist.ItemScope;
import permission.PermissionCallback;

public final class DeviceListContent extends Lambda implements Function4 {
    public final Context context;
    public final List devices;
    public final ScreenHost owner;
    public final MutableState permissionState;
    public final PermissionCallback permissionCallback;
    public final MutableState deviceState;

    public DeviceListContent(List devices, ScreenHost owner, Context context, PermissionCallback permissionCallback, MutableState permissionState, MutableState deviceState) {
        super(4);
        this.devices = devices;
        this.owner = owner;
        this.context = context;
        this.permissionCallback = permissionCallback;
        this.permissionState = permissionState;
        this.deviceState = deviceState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ItemScope it = (ItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();
        // Bit flags recording which arguments changed since the last composition
        int dirty = changed;
        // If the caller has not already classified the item scope, ask the composer: 4 means
        // changed and 2 unchanged, so p4 = 0 with a new scope gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(it) ? 4 : 2;
        }
        // The index gets the same treatment in the 16/32 bits; an index the composer sees as
        // different adds 32.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // When the composer allows skipping and the tracked arguments are reported unchanged, the
        // previous card output is kept.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The index comes from the lazy list and must lie within devices.
            UsbDevice device = (UsbDevice) this.devices.get(index);
            composer.startGroup(85072573);
            UiModifier modifier = ItemScope.itemModifier(it, 7);
            composer.startGroup(-1224400529);
            // The non-short-circuit | makes every changed check run, so each input is recorded by
            // the composer even after an earlier one already reported a change.
            boolean changedOwner = composer.changed(this.owner) | composer.changedInstance(this.context);
            PermissionCallback permissionCallback = this.permissionCallback;
            boolean changedCallback = changedOwner | composer.changed(permissionCallback) | composer.changedInstance(device);
            Object value = composer.rememberedValue();
            // The action is rebuilt on first composition (Empty sentinel) or when the owner,
            // context, callback or device differs; otherwise the cached handler is reused.
            if (changedCallback || value == Composer.Companion.getEmpty()) {
                DeviceActionLambda deviceActionLambda = new DeviceActionLambda(this.permissionState, this.deviceState, this.context, device, this.owner, permissionCallback);
                composer.updateRememberedValue(deviceActionLambda);
                value = deviceActionLambda;
            }
            Function0 onAction = (Function0) value;
            composer.endGroup(false);
            UiHelpers.UsbDeviceCard(device, onAction, modifier, composer, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
