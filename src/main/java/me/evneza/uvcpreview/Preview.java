/*
 * Java entry points for a native library. A static block loads the library. Static methods pass an
 * explicit handle or source value straight to their native counterparts. Instance methods read the
 * handle field and call native code only when that field is non-null. Before those calls, settings
 * objects are turned into plain int or float values, and adjust also rescales its inputs. exit
 * ends the session and clears the field, so every later instance method returns without a native
 * call.
 */
package me.evneza.uvcpreview;

import android.content.res.AssetManager;
import android.view.Surface;

import java.nio.ByteBuffer;

import settings.Adjustments;
import settings.ColorSpace;
import settings.FlipMode;
import settings.HistogramType;
import settings.ScanlineLevel;
import settings.ScanlineMode;
import settings.RenderFormat;
import settings.ColorStrength;
import settings.HistogramPosition;

public final class Preview {
    /**
     * Null means there is no native session, and every instance method then does nothing. It is
     * public and never set in this class, only cleared by exit, so callers must store a native
     * handle in it before the instance methods take effect.
     */
    public Long handle;

    private static final native boolean hardwareAccelerated();

    private static final native void nativeAdjust(long handle, float brightness, float contrast, float saturation, float hue);

    private static final native void nativeAttachWindow(long handle, Surface surface);

    private static final native void nativeClose(long handle);

    private static final native void nativeColorSpace(long handle, int space, float strength);

    private static final native boolean nativeConnectNdi(long handle, String sourceName);

    private static final native long nativeCreateNdiSource();

    private static final native void nativeDetachWindow(long handle);

    private static final native void nativeDisconnectNdi(long handle);

    private static final native void nativeEdgeDetection(long handle, float threshold, float strength);

    private static final native void nativeExit(long handle);

    private static final native void nativeFlip(long handle, int flip);

    private static final native void nativeFreeNdiSource(long source);

    private static final native void nativeHidePanel(long handle);

    private static final native void nativeHistogram(long handle, int type, int position);

    private static final native long nativeInit(AssetManager assetManager, boolean useHardware, boolean useAudio, int locationFolderType);

    private static final native long nativeInitNdi(AssetManager assetManager, boolean useHardware, boolean useAudio, int locationFolderType);

    private static final native long nativeMillis(long handle);

    private static final native boolean nativeOpen(long handle, int fd, boolean enableHardwareAcceleration);

    private static final native String nativeQueryFmts(long handle);

    private static final native String nativeQueryNdiStandalone(long source);

    private static final native void nativeScanline(long handle, float mode, float upLevel, float downLevel);

    private static final native void nativeSetVol(long handle, float volume);

    private static final native void nativeShowPanel(long handle, Surface surface);

    private static final native boolean nativeStart(long handle, int frameByteLength, int left, int top, int flip);

    private static final native boolean nativeStartNdi(long source, FrameSizeCallback frameSizeCallback);

    private static final native boolean nativeStartRender(long handle, int format, ByteBuffer buffer, int frameByteLength, boolean enabled, int width, int height);

    private static final native void nativeStop(long handle);

    private static final native void nativeStopNdi(long handle);

    private static final native void nativeStopRender(long handle, boolean hardRelease);

    private static final native boolean nativeToggleNdi(long handle, boolean enabled, String name);

    /**
     * Passed to nativeStartNdi along with the source value. Its onFrameSizeChanged receives a
     * width and a height.
     */
    public interface FrameSizeCallback {
        void onFrameSizeChanged(int width, int height);
    }

    static {
        // Runs when the class is initialized, so the library is loaded before any native method
        // here can be linked. If loading fails, System.loadLibrary throws UnsatisfiedLinkError and
        // the class cannot be used.
        System.loadLibrary("noir");
    }

    public static final boolean isHardwareAccelerated() {
        return hardwareAccelerated();
    }

    public static final void close(long handle) {
        nativeClose(handle);
    }

    public static final boolean connectNdi(long currentHandle, String sourceName) {
        return nativeConnectNdi(currentHandle, sourceName);
    }

    /**
     * The returned value is what queryNdiStandalone, startNdi and freeNdiSource take as their
     * source argument.
     */
    public static final long createNdiSource() {
        return nativeCreateNdiSource();
    }

    public static final void disconnectNdi(long handle) {
        nativeDisconnectNdi(handle);
    }

    public static final void freeNdiSource(long source) {
        nativeFreeNdiSource(source);
    }

    /**
     * Returns the native long from nativeInit unchanged. Nothing in this class stores it in the
     * handle field.
     */
    public static final long init(AssetManager assetManager, boolean useHardware, boolean useAudio, int locationFolderType) {
        return nativeInit(assetManager, useHardware, useAudio, locationFolderType);
    }

    public static final long initNdi(AssetManager assetManager, boolean useHardware, boolean useAudio, int locationFolderType) {
        return nativeInitNdi(assetManager, useHardware, useAudio, locationFolderType);
    }

    public static final long getMillis(long handle) {
        return nativeMillis(handle);
    }

    /**
     * Here the handle is named id, and fd is an int file descriptor handed to native code as is.
     */
    public static final boolean open(long id, int fd, boolean enableHardwareAcceleration) {
        return nativeOpen(id, fd, enableHardwareAcceleration);
    }

    public static final String queryFmts(long handle) {
        return nativeQueryFmts(handle);
    }

    public static final String queryNdiStandalone(long source) {
        return nativeQueryNdiStandalone(source);
    }

    /**
     * The flip argument is a raw int here, while the instance method flip takes a FlipMode and
     * passes its getValue().
     */
    public static final boolean start(long id, int frameByteLength, int left, int top, int flip) {
        return nativeStart(id, frameByteLength, left, top, flip);
    }

    public static final boolean startNdi(long currentNdiSource, FrameSizeCallback callback) {
        return nativeStartNdi(currentNdiSource, callback);
    }

    public static final void stop(long currentHandle) {
        nativeStop(currentHandle);
    }

    public static final void stopNdi(long currentHandle) {
        nativeStopNdi(currentHandle);
    }

    public static final boolean toggleNdi(long currentHandle, boolean enabled, String name) {
        return nativeToggleNdi(currentHandle, enabled, name);
    }

    public final void setVolume(float volumeLevel) {
        // The field is read once into a local, so the null check and the native call always use
        // the same value, even if exit clears the field in between.
        Long currentHandle = this.handle;
        if (currentHandle != null) {
            nativeSetVol(currentHandle.longValue(), volumeLevel);
        }
    }

    public final void showPanel(Surface surface) {
        Long currentHandle = this.handle;
        if (currentHandle != null) {
            nativeShowPanel(currentHandle.longValue(), surface);
        }
    }

    public final boolean startRender(RenderFormat renderFormat, ByteBuffer cameraInputBuffer, int frameByteLength, boolean enabled, int width, int height) {
        Long currentHandle = this.handle;
        // The && short-circuits, so with no handle this returns false without reading
        // renderFormat.id or calling native code. With a handle, renderFormat must be non-null.
        return currentHandle != null && nativeStartRender(currentHandle.longValue(), renderFormat.id, cameraInputBuffer, frameByteLength, enabled, width, height);
    }

    public final void stopRender(boolean hardRelease) {
        Long currentHandle = this.handle;
        if (currentHandle != null) {
            nativeStopRender(currentHandle.longValue(), hardRelease);
        }
    }

    public final void histogram(HistogramType source, HistogramPosition target) {
        Long currentHandle = this.handle;
        if (currentHandle != null) {
            // Both settings are turned into ints through getValue(). A null argument throws
            // NullPointerException, but only when a handle is present.
            nativeHistogram(currentHandle.longValue(), source.getValue(), target.getValue());
        }
    }

    public final void adjust(Adjustments adjustments) {
        Long currentHandle = this.handle;
        if (currentHandle != null) {
            long handleValue = currentHandle.longValue();
            float exposure = adjustments.getExposure();
            // negative values darken at half the rate positive values brighten
            float brightness = 1.0f;
            // Example: exposure 0.6 gives brightness 1.6, exposure -0.6 gives 1 + 0.5 * -0.6 =
            // 0.7, and exposure 0 keeps 1.0.
            if (exposure > 0.0f) {
                brightness = exposure + 1.0f;
            } else if (exposure < 0.0f) {
                brightness = 1.0f + (0.5f * exposure);
            }
            // Contrast is scaled by 0.125, so 4 becomes 0.5. Saturation is offset from 1, so 0.5
            // becomes 1.5. Hue is multiplied by 3.14, so 0.5 becomes 1.57, roughly half of pi.
            nativeAdjust(handleValue, brightness, adjustments.getContrast() * 0.125f, 1.0f + adjustments.getSaturation(), 3.14f * adjustments.getHue());
        }
    }

    public final void attachWindow(Surface surface) {
        Long currentHandle = this.handle;
        if (currentHandle != null) {
            nativeAttachWindow(currentHandle.longValue(), surface);
        }
    }

    public final void detachWindow() {
        Long currentHandle = this.handle;
        if (currentHandle != null) {
            nativeDetachWindow(currentHandle.longValue());
        }
    }

    public final void exit() {
        Long currentHandle = this.handle;
        if (currentHandle != null) {
            nativeExit(currentHandle.longValue());
            // Clearing the field after nativeExit turns later calls on this object into no-ops, so
            // nativeExit runs at most once per stored handle.
            this.handle = null;
        }
    }

    public final void flip(FlipMode flipOrientation) {
        Long currentHandle = this.handle;
        if (currentHandle != null) {
            // FlipMode is reduced to its int value for nativeFlip.
            nativeFlip(currentHandle.longValue(), flipOrientation.getValue());
        }
    }

    public final void hidePanel() {
        Long currentHandle = this.handle;
        if (currentHandle != null) {
            nativeHidePanel(currentHandle.longValue());
        }
    }

    public final void colorSpace(ColorSpace preferredSpace, ColorStrength strength) {
        Long currentHandle = this.handle;
        if (currentHandle != null) {
            // ColorSpace and ColorStrength are unwrapped through getValue(). nativeColorSpace
            // takes the space as an int and the strength as a float.
            nativeColorSpace(currentHandle.longValue(), preferredSpace.getValue(), strength.getValue());
        }
    }

    public final void edgeDetection(float threshold, float strength) {
        Long currentHandle = this.handle;
        if (currentHandle != null) {
            // Unlike adjust, edge detection passes its two floats through without any scaling.
            nativeEdgeDetection(currentHandle.longValue(), threshold, strength);
        }
    }

    public final void scanline(ScanlineMode isActive, ScanlineLevel showupDirection, ScanlineLevel showdownDirection) {
        Long currentHandle = this.handle;
        if (currentHandle != null) {
            // Each getValue() result is passed to one of the float parameters that nativeScanline
            // declares, in the order mode, up level, down level.
            nativeScanline(currentHandle.longValue(), isActive.getValue(), showupDirection.getValue(), showdownDirection.getValue());
        }
    }
}
