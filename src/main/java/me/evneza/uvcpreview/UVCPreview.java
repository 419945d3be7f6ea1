/*
 * Wraps one native renderer, loaded from the noir library, behind a long handle kept in
 * nativeHandle. init creates the handle once; the instance methods then forward their arguments,
 * after turning enums into ints or floats, to the private native methods, and each one skips the
 * native call, returning false or null where it has a result, while no handle is held. exit
 * releases the renderer and clears the handle. The static methods take a raw handle instead and
 * reach the same native calls with no check on it.
 */
package me.evneza.uvcpreview;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.AssetManager;
import android.view.Surface;

import app.model.ColorAdjustments;
import app.model.FlipMode;
import app.model.MirrorMode;
import app.ui.settings.OrientationOption;
import app.model.RotationOption;
import app.model.ShaderType;
import app.model.YuvColorSpace;
import app.model.YuvRange;

import java.nio.ByteBuffer;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class UVCPreview {
    public UVCPreview() {
    }

    /**
     * Null before a successful init and after exit; a zero handle from the native side is never
     * stored here.
     */
    public Long nativeHandle;

    /**
     * The volume is passed on as given, with no range check on this side.
     */
    public void setVolume(float vol) {
        Number it = nativeHandle;
        if (it != null)
            nativeSetVol(it.longValue(), vol);
    }

    /**
     * Both enums reach the renderer as their getValue results, not their ordinals.
     */
    public void setColorSpace(YuvColorSpace colorSpace, YuvRange videoRange) {
        Intrinsics.checkNotNullParameter(colorSpace, "colorSpace");
        Intrinsics.checkNotNullParameter(videoRange, "videoRange");
        Number it = nativeHandle;
        if (it != null)
            nativeColorSpace(it.longValue(), colorSpace.getValue(), videoRange.getValue());
    }

    /**
     * The rotation's getValue result goes to nativeFlip.
     */
    public void setRotation(RotationOption rotation) {
        Intrinsics.checkNotNullParameter(rotation, "rotation");
        Number it = nativeHandle;
        if (it != null) {
            nativeFlip(it.longValue(), rotation.getValue());
        }

    }

    public void setColorAdjustments(ColorAdjustments adjustments) {
        Intrinsics.checkNotNullParameter(adjustments, "adjustments");
        Number it = nativeHandle;
        if (it != null) {
            // Brightness becomes a multiplier around 1: 0.4 gives 1.4, -0.4 gives 1 - 0.2 = 0.8,
            // and exactly 0 gives 1.0. Contrast is scaled by an eighth, so 0.8 becomes 0.1, and
            // saturation is offset by 1, so -1 gives 0 and 0 gives 1.
            float brightness = adjustments.getBrightness();
            // Negative values are scaled at half the rate of positive ones.
            float brightnessFactor = brightness > 0.f ? brightness + 1.0f : brightness < 0.f ? 1.0f + 0.5f * brightness : 1.0f;

            float contrast = adjustments.getContrast() * 0.125f;
            float saturation = 1.0f + adjustments.getSaturation();
            nativeAdjust(it.longValue(), brightnessFactor, contrast, saturation);
        }
    }

    /**
     * Strength and threshold are passed through unchanged.
     */
    public void setEdgeDetection(float strength, float threshold) {
        Number it = nativeHandle;
        if (it != null)
            nativeEdgeDetection(it.longValue(), strength, threshold);
    }

    /**
     * Mirror and flip reach the renderer through its two-int setter.
     */
    public void setMirror(MirrorMode mirror, FlipMode flip) {
        Intrinsics.checkNotNullParameter(mirror, "mirror");
        Intrinsics.checkNotNullParameter(flip, "flip");
        Number it = nativeHandle;
        if (it != null)
            nativeHistogram(it.longValue(), mirror.getValue(), flip.getValue());
    }

    /**
     * Creates the renderer once; later calls keep it. Vulkan is asked for with the backend flag.
     */
    public boolean init(AssetManager assets, OrientationOption graphicsBackend, boolean hdrOutput) {
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(graphicsBackend, "graphicsBackend");
        // A failed earlier attempt leaves the handle null, so the next call tries native creation
        // again.
        if (nativeHandle == null) {
            long handle = nativeInit(assets, graphicsBackend == OrientationOption.VULKAN, hdrOutput);
            // Zero from the native side means no renderer; false is returned and nothing is
            // stored.
            if (handle == 0L)
                return false;
            nativeHandle = handle;
        }
        return true;
    }

    /**
     * Hands the renderer the camera's USB file descriptor.
     */
    public boolean open(int fd, boolean flag) {
        Number it = nativeHandle;
        // False without a renderer; otherwise the native result decides.
        return it != null && nativeOpen(it.longValue(), fd, flag);
    }

    /**
     * The open camera's USB version and formats as JSON; null without a renderer.
     */
    public String queryFormats() {
        Number it = nativeHandle;
        return it != null ? nativeQueryFmts(it.longValue()) : null;
    }

    /**
     * Streams the format (its FourCC code) at fps onto the surface through the shader, upscaled to
     * the output size when upscale is set.
     */
    public boolean start(Surface surface, int format, int width, int height, int fps, ShaderType shader, ByteBuffer lut, int lutSize, boolean upscale, int outputWidth, int outputHeight) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        Intrinsics.checkNotNullParameter(shader, "shader");
        Number it = nativeHandle;
        // The shader goes over as its ordinal, so reordering ShaderType's constants changes which
        // shader the renderer receives; the same holds in setShader.
        return it != null && nativeStart(it.longValue(), surface, format, width, height, fps, shader.ordinal(), lut, lutSize, upscale, outputWidth, outputHeight);
    }

    /**
     * Rebuilds the running stream's render stage with another shader and output size.
     */
    public boolean setShader(ShaderType shader, ByteBuffer lut, int lutSize, boolean upscale, int outputWidth, int outputHeight) {
        Intrinsics.checkNotNullParameter(shader, "shader");
        Number it = nativeHandle;
        return it != null && nativeRestartRender(it.longValue(), shader.ordinal(), lut, lutSize, upscale, outputWidth, outputHeight);
    }

    /**
     * stop leaves the handle in place; only exit clears it.
     */
    public void stop() {
        Number it = nativeHandle;
        if (it != null)
            nativeStop(it.longValue());
    }

    /**
     * Lets go of the camera's file descriptor; the renderer stays.
     */
    public void close() {
        Number it = nativeHandle;
        if (it != null)
            nativeClose(it.longValue());
    }

    /**
     * Releases the renderer; the handle is cleared, so a second call does nothing.
     */
    public void exit() {
        Number it = nativeHandle;
        if (it != null) {
            nativeExit(it.longValue());
            // Cleared after the native release so that every other instance method falls back to
            // its no-renderer result until init runs again.
            nativeHandle = null;
        }
    }

    /**
     * The renderer's frame time in milliseconds, read once a second by runStatsLoop while stats
     * are shown.
     */
    public final MutableStateFlow<Long> frameMillis = StateFlowKt.MutableStateFlow(0L);

    static {
        // Runs once when the class is first initialized, before any native method can be called;
        // if the library cannot be loaded, class initialization fails with an
        // UnsatisfiedLinkError.
        System.loadLibrary("noir");
    }

    /**
     * The static forms neither read nor change nativeHandle and pass the handle on even if it is
     * zero; keeping it valid is the caller's duty.
     */
    public static final void close(long handle) {
        nativeClose(handle);
    }

    public static final void exit(long handle) {
        nativeExit(handle);
    }

    /**
     * Returns the raw result, zero included, without storing it, unlike the instance init.
     */
    public static final long init(AssetManager assets, boolean vulkan, boolean hdrOutput) {
        return nativeInit(assets, vulkan, hdrOutput);
    }

    /**
     * The frame time is read only through this static method; there is no instance form.
     */
    public static final long millis(long handle) {
        return nativeMillis(handle);
    }

    public static final boolean open(long handle, int fd, boolean flag) {
        return nativeOpen(handle, fd, flag);
    }

    public static final String queryFormats(long handle) {
        return nativeQueryFmts(handle);
    }

    public static final boolean restartRender(long handle, int shader, ByteBuffer lut, int lutSize, boolean upscale, int outputWidth, int outputHeight) {
        return nativeRestartRender(handle, shader, lut, lutSize, upscale, outputWidth, outputHeight);
    }

    public static final boolean start(long handle, Surface surface, int format, int width, int height, int fps, int shader, ByteBuffer lut, int lutSize, boolean upscale, int outputWidth, int outputHeight) {
        return nativeStart(handle, surface, format, width, height, fps, shader, lut, lutSize, upscale, outputWidth, outputHeight);
    }

    public static final void stop(long handle) {
        nativeStop(handle);
    }

    /**
     * The native methods are private; everything outside reaches them through the wrappers above.
     */
    private static final native long nativeInit(AssetManager assets, boolean vulkan, boolean hdrOutput);

    private static final native void nativeExit(long handle);

    private static final native long nativeMillis(long handle);

    private static final native String nativeQueryFmts(long handle);

    private static final native boolean nativeOpen(long handle, int fd, boolean flag);

    private static final native boolean nativeRestartRender(long handle, int shader, ByteBuffer lut, int lutSize, boolean upscale, int outputWidth, int outputHeight);

    private static final native boolean nativeStart(long handle, Surface surface, int format, int width, int height, int fps, int shader, ByteBuffer lut, int lutSize, boolean upscale, int outputWidth, int outputHeight);

    private static final native void nativeStop(long handle);

    private static final native void nativeClose(long handle);

    private static final native void nativeSetVol(long handle, float vol);

    private static final native void nativeColorSpace(long handle, int space, float range);

    private static final native void nativeFlip(long handle, int rotation);

    private static final native void nativeAdjust(long handle, float brightness, float contrast, float saturation);

    private static final native void nativeEdgeDetection(long handle, float strength, float threshold);

    private static final native void nativeHistogram(long handle, int mirror, int flip);
}
