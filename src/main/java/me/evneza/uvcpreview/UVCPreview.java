package me.evneza.uvcpreview;

import D2.k_2;

import android.content.res.AssetManager;
import android.view.Surface;

import settings.Adjustments;
import settings.ColorSpace;
import settings.Flip;
import settings.Histogram;
import settings.VideoRange;
import settings.Waveform;

import java.nio.ByteBuffer;

/**
 * Java side of the native "noir" library. Instance setters act on nativeHandle, while the static
 * methods take the handle explicitly.
 */
public final class UVCPreview {
    public UVCPreview() {
    }

    /**
     * Null while no native instance is attached. Every setter then does nothing.
     */
    public Long nativeHandle;

    public void setVolume(float vol) {
        Number it = nativeHandle;
        if (it != null)
            nativeSetVol(it.longValue(), vol);
    }

    public void setColorSpace(ColorSpace colorSpace, VideoRange videoRange) {
        k_2.f(colorSpace, "colorSpace");
        k_2.f(videoRange, "videoRange");
        Number it = nativeHandle;
        if (it != null)
            nativeColorSpace(it.longValue(), colorSpace.value, videoRange.value);
    }

    public void flip(Flip flip) {
        k_2.f(flip, "flip");
        Number it = nativeHandle;
        if (it != null) {
            nativeFlip(it.longValue(), flip.value);
        }

    }

    public void adjust(Adjustments adjustments) {
        k_2.f(adjustments, "adjustments");
        Number it = nativeHandle;
        if (it != null) {
            // Brightness maps to a factor of 1.0 at 0. For example, 0.4 gives 1.4 and -0.4 gives
            // 0.8.
            float b = adjustments.brightness;
            // Negative values are scaled at half the rate of positive ones.
            float f = b > 0.f ? b + 1.0f : b < 0.f ? 1.0f + 0.5f * b : 1.0f;

            // Contrast is scaled by one eighth, so 4 gives 0.5. Saturation is offset by 1, so 0
            // gives 1.0 and 0.5 gives 1.5.
            float a = adjustments.contrast * 0.125f;
            float c = 1.0f + adjustments.saturation;
            nativeAdjust(it.longValue(), f, a, c);
        }
    }

    /**
     * The two values reach the native side as strength and threshold, in that order.
     */
    public void setEdgeDetection(float s, float flag) {
        Number it = nativeHandle;
        if (it != null)
            nativeEdgeDetection(it.longValue(), s, flag);
    }

    public void setHistogram(Histogram histogram, Waveform waveform) {
        k_2.f(histogram, "histogram");
        k_2.f(waveform, "waveform");
        Number it = nativeHandle;
        if (it != null)
            nativeHistogram(it.longValue(), histogram.value, waveform.value);
    }

    static {
        // Runs on first use of the class. If the library cannot load, that first use fails with
        // UnsatisfiedLinkError and the class stays unusable.
        System.loadLibrary("noir");
    }

    public static final void close(long handle) {
        nativeClose(handle);
    }

    public static final void exit(long handle) {
        nativeExit(handle);
    }

    public static final long init(AssetManager assets, boolean sharedMem, boolean flag) {
        return nativeInit(assets, sharedMem, flag);
    }

    public static final long millis(long handle) {
        return nativeMillis(handle);
    }

    public static final boolean open(long handle, int devId, boolean isCompressed) {
        return nativeOpen(handle, devId, isCompressed);
    }

    public static final String queryFormats(long handle) {
        return nativeQueryFmts(handle);
    }

    public static final boolean restartRender(long handle, int width, ByteBuffer surface, int format, boolean dicardFirstFrame, int jpegDecodeMode, int imageMode) {
        return nativeRestartRender(handle, width, surface, format, dicardFirstFrame, jpegDecodeMode, imageMode);
    }

    public static final boolean start(long handle, Surface surface, int imageMode, int width, int height, int jpegDecodeMode, int previewMode, ByteBuffer prevSurface, int previewWidth, boolean lockVr, int vrDepth, int chromaticAbOffset) {
        return nativeStart(handle, surface, imageMode, width, height, jpegDecodeMode, previewMode, prevSurface, previewWidth, lockVr, vrDepth, chromaticAbOffset);
    }

    public static final void stop(long handle) {
        nativeStop(handle);
    }

    /**
     * Each native method is bound by class, name and parameter types, so renaming it or changing
     * its parameter types breaks the link when it is called.
     */
    private static final native long nativeInit(AssetManager assets, boolean sharedMem, boolean flag);

    private static final native void nativeExit(long handle);

    private static final native long nativeMillis(long handle);

    private static final native String nativeQueryFmts(long handle);

    private static final native boolean nativeOpen(long handle, int devId, boolean isCompressed);

    private static final native boolean nativeRestartRender(long handle, int width, ByteBuffer surface, int format, boolean dicardFirstFrame, int jpegDecodeMode, int imageMode);

    private static final native boolean nativeStart(long handle, Surface surface, int imageMode, int width, int height, int jpegDecodeMode, int previewMode, ByteBuffer prevSurface, int previewWidth, boolean lockVr, int vrDepth, int chromaticAbOffset);

    private static final native void nativeStop(long handle);

    private static final native void nativeClose(long handle);

    private static final native void nativeSetVol(long handle, float vol);

    private static final native void nativeColorSpace(long handle, int space, float range);

    private static final native void nativeFlip(long handle, int d);

    private static final native void nativeAdjust(long handle, float brightness, float contrast, float satur);

    private static final native void nativeEdgeDetection(long handle, float strength, float threshold);

    private static final native void nativeHistogram(long handle, int format, int colorSpace);
}
