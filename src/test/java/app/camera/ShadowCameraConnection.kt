/*
 * Gives Robolectric's USB connection a real file descriptor backed by a temporary file, and tracks
 * which descriptors are still open so tests can find connections that were never closed.
 */
package app.camera

import android.hardware.usb.UsbDeviceConnection
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbDeviceConnection
import java.io.File

/**
 * A USB connection that holds an open file descriptor, as the one UsbManager.openDevice gives on a
 * device holds the device node open (Robolectric's connection has none). Registered in
 * robolectric.properties.
 */
@Implements(UsbDeviceConnection::class)
class ShadowCameraConnection : ShadowUsbDeviceConnection() {
    /**
     * Opened at construction, so every shadowed connection holds a descriptor until close runs.
     */
    private val node = ParcelFileDescriptor.open(File.createTempFile("usb", null), ParcelFileDescriptor.MODE_READ_WRITE)
        .also { open += it }

    @Implementation
    protected fun getFileDescriptor(): Int = node.fd

    @Implementation
    protected fun close() {
        node.close()
        open -= node
    }

    /**
     * Shared by every connection; close is the only place that removes an entry.
     */
    companion object {
        /** The device nodes of the connections not closed yet. */
        val open = mutableSetOf<ParcelFileDescriptor>()
    }
}
