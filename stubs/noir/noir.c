/*
 * Stand-in for the native "noir" library (the USB camera device and its renderer): the JNI
 * functions UVCPreview.java declares, over one pretend USB 2.0 camera. Nothing is captured or
 * drawn; the renderer records what it is told in its handle, and the format query reply carries
 * that record under "renderer" beside the camera's description, so tests can see what reached it.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define FN(name) Java_me_evneza_uvcpreview_UVCPreview_##name

/* The pretend camera: bcdUSB 2.0 and its formats, intervals in 100 ns units, 0-ended. */
#define USB_VERSION 0x0200
static const struct format {
    const char *name;
    int width, height;
    int intervals[4];
} FORMATS[] = {
    {"MJPG", 1920, 1080, {333333, 666666, 0}},
    {"MJPG", 1280, 720, {333333, 0}},
    {"YUY2", 1920, 1080, {2000000, 0}},
    {"YUY2", 640, 480, {333333, 666666, 0}},
};
#define FORMAT_COUNT (sizeof(FORMATS) / sizeof(FORMATS[0]))

struct noir {
    jboolean vulkan, hdr;
    int fd, streaming;
    int format, width, height, fps, shader, lut_size, upscale, out_width, out_height;
    jlong lut_bytes;
    int rotation, mirror, flip, color_space;
    float range, brightness, contrast, saturation, edge_strength, edge_threshold, volume;
};

static struct noir *of(jlong handle) { return (struct noir *) (intptr_t) handle; }

static int four_cc(const char *name) {
    return name[0] | name[1] << 8 | name[2] << 16 | name[3] << 24;
}

JNIEXPORT jlong JNICALL FN(nativeInit)(JNIEnv *env, jclass cls, jobject assets, jboolean vulkan, jboolean hdr) {
    struct noir *n = calloc(1, sizeof *n);
    if (!n) return 0;
    n->fd = -1;
    n->vulkan = vulkan;
    n->hdr = hdr;
    return (jlong) (intptr_t) n;
}

JNIEXPORT void JNICALL FN(nativeExit)(JNIEnv *env, jclass cls, jlong handle) { free(of(handle)); }

/* The time one frame of the running stream takes, in milliseconds; 0 when nothing streams. */
JNIEXPORT jlong JNICALL FN(nativeMillis)(JNIEnv *env, jclass cls, jlong handle) {
    struct noir *n = of(handle);
    return n->streaming && n->fps > 0 ? 1000 / n->fps : 0;
}

JNIEXPORT jboolean JNICALL FN(nativeOpen)(JNIEnv *env, jclass cls, jlong handle, jint fd, jboolean flag) {
    if (fd < 0) return JNI_FALSE;
    of(handle)->fd = fd;
    return JNI_TRUE;
}

/* Null until a camera is open. */
JNIEXPORT jstring JNICALL FN(nativeQueryFmts)(JNIEnv *env, jclass cls, jlong handle) {
    struct noir *n = of(handle);
    if (n->fd < 0) return NULL;
    char json[2048];
    int len = snprintf(json, sizeof json, "{\"usb_version\":%d,\"list\":[", USB_VERSION);
    for (size_t i = 0; i < FORMAT_COUNT; i++) {
        const struct format *f = &FORMATS[i];
        len += snprintf(json + len, sizeof json - len, "%s{\"format\":\"%c%c%c%c\",\"width\":%d,\"height\":%d,\"intervals\":[",
                        i ? "," : "", f->name[0] | 32, f->name[1] | 32, f->name[2] | 32, f->name[3] | 32, f->width, f->height);
        for (int j = 0; f->intervals[j]; j++)
            len += snprintf(json + len, sizeof json - len, "%s%d", j ? "," : "", f->intervals[j]);
        len += snprintf(json + len, sizeof json - len, "]}");
    }
    snprintf(json + len, sizeof json - len,
             "],\"renderer\":{\"vulkan\":%d,\"hdr\":%d,\"fd\":%d,\"streaming\":%d,\"format\":%d,\"width\":%d,\"height\":%d,"
             "\"fps\":%d,\"shader\":%d,\"lut_size\":%d,\"lut_bytes\":%lld,\"upscale\":%d,\"out_width\":%d,\"out_height\":%d,"
             "\"rotation\":%d,\"mirror\":%d,\"flip\":%d,\"color_space\":%d,\"range\":%g,\"brightness\":%g,\"contrast\":%g,"
             "\"saturation\":%g,\"edge_strength\":%g,\"edge_threshold\":%g,\"volume\":%g}}",
             n->vulkan, n->hdr, n->fd, n->streaming, n->format, n->width, n->height, n->fps, n->shader, n->lut_size,
             (long long) n->lut_bytes, n->upscale, n->out_width, n->out_height, n->rotation, n->mirror, n->flip,
             n->color_space, n->range, n->brightness, n->contrast, n->saturation, n->edge_strength, n->edge_threshold,
             n->volume);
    return (*env)->NewStringUTF(env, json);
}

static void set_render(JNIEnv *env, struct noir *n, jint shader, jobject lut, jint lut_size, jboolean upscale, jint out_width, jint out_height) {
    n->shader = shader;
    n->lut_size = lut_size;
    n->lut_bytes = lut ? (*env)->GetDirectBufferCapacity(env, lut) : 0;
    n->upscale = upscale;
    n->out_width = out_width;
    n->out_height = out_height;
}

/* Succeeds for a format, size and rate the camera offers. */
JNIEXPORT jboolean JNICALL FN(nativeStart)(JNIEnv *env, jclass cls, jlong handle, jobject surface, jint format, jint width,
                                           jint height, jint fps, jint shader, jobject lut, jint lut_size, jboolean upscale,
                                           jint out_width, jint out_height) {
    struct noir *n = of(handle);
    if (n->fd < 0 || !surface) return JNI_FALSE;
    for (size_t i = 0; i < FORMAT_COUNT; i++) {
        const struct format *f = &FORMATS[i];
        if (four_cc(f->name) != format || f->width != width || f->height != height) continue;
        for (int j = 0; f->intervals[j]; j++) {
            if (10000000 / f->intervals[j] != fps) continue;
            n->streaming = 1;
            n->format = format;
            n->width = width;
            n->height = height;
            n->fps = fps;
            set_render(env, n, shader, lut, lut_size, upscale, out_width, out_height);
            return JNI_TRUE;
        }
    }
    return JNI_FALSE;
}

/* Only a running stream has a render stage to rebuild. */
JNIEXPORT jboolean JNICALL FN(nativeRestartRender)(JNIEnv *env, jclass cls, jlong handle, jint shader, jobject lut,
                                                   jint lut_size, jboolean upscale, jint out_width, jint out_height) {
    struct noir *n = of(handle);
    if (!n->streaming) return JNI_FALSE;
    set_render(env, n, shader, lut, lut_size, upscale, out_width, out_height);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL FN(nativeStop)(JNIEnv *env, jclass cls, jlong handle) { of(handle)->streaming = 0; }

JNIEXPORT void JNICALL FN(nativeClose)(JNIEnv *env, jclass cls, jlong handle) {
    of(handle)->streaming = 0;
    of(handle)->fd = -1;
}

JNIEXPORT void JNICALL FN(nativeSetVol)(JNIEnv *env, jclass cls, jlong handle, jfloat volume) { of(handle)->volume = volume; }

JNIEXPORT void JNICALL FN(nativeColorSpace)(JNIEnv *env, jclass cls, jlong handle, jint space, jfloat range) {
    of(handle)->color_space = space;
    of(handle)->range = range;
}

JNIEXPORT void JNICALL FN(nativeFlip)(JNIEnv *env, jclass cls, jlong handle, jint rotation) { of(handle)->rotation = rotation; }

JNIEXPORT void JNICALL FN(nativeAdjust)(JNIEnv *env, jclass cls, jlong handle, jfloat brightness, jfloat contrast, jfloat saturation) {
    of(handle)->brightness = brightness;
    of(handle)->contrast = contrast;
    of(handle)->saturation = saturation;
}

JNIEXPORT void JNICALL FN(nativeEdgeDetection)(JNIEnv *env, jclass cls, jlong handle, jfloat strength, jfloat threshold) {
    of(handle)->edge_strength = strength;
    of(handle)->edge_threshold = threshold;
}

JNIEXPORT void JNICALL FN(nativeHistogram)(JNIEnv *env, jclass cls, jlong handle, jint mirror, jint flip) {
    of(handle)->mirror = mirror;
    of(handle)->flip = flip;
}
