/*
 * Saves a bitmap as a PNG in the shared Pictures collection, running as a coroutine body. It
 * inserts a MediaStore entry with a timestamped display name, opens an output stream on the
 * returned Uri, compresses the bitmap into it and closes the stream. The Boolean result is true
 * only when compression reports success. A failed insert, a stream that cannot be opened or a null
 * stream yields false, while an exception from compress propagates after the stream is closed.
 */
package app.device;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import o3.ResultHelper;
import F2.ResourceUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.common.Failure;
import kotlinx.coroutines.CoroutineScope;

public final class SaveScreenshotTask extends SuspendLambda implements Function2 {
    public final Bitmap $bitmap;
    public final Context $context;

    public SaveScreenshotTask(Context context, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start gets a fresh instance that carries the same context and bitmap.
        return new SaveScreenshotTask(this.$context, this.$bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is unused beyond the cast; the body starts with Unit as its resume
        // value.
        return ((SaveScreenshotTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean compressed;
        Object streamOrFailure;
        // This rethrows only if the resumed value is a failure; the initial Unit passes through.
        ResultHelper.throwOnFailure(obj);
        Bitmap bitmap = this.$bitmap;
        Context context = this.$context;
        ContentValues contentValues = new ContentValues();
        Date date = new Date(System.currentTimeMillis());
        Locale locale = Locale.US;
        // In the US locale the short date contains "/", which is replaced below because "/" cannot
        // appear in a display name.
        String day = DateFormat.getDateInstance(DateFormat.SHORT, locale).format(date);
        // A time of 14:05:09 formats as 14_05_09, so the time part needs no replacement.
        String time = new SimpleDateFormat("HH_mm_ss", locale).format(date);
        Intrinsics.checkNotNull(day);
        // Two saves within the same second produce the same display name.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "noir_screenshot_" + StringsKt.replace(day, "/", "_") + "_" + time);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // RELATIVE_PATH places the file under Pictures; MediaStore honours this column from API
        // 29.
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        // No row could be created, so nothing is written and the task reports false.
        if (uri == null) {
            return Boolean.FALSE;
        }
        try {
            streamOrFailure = context.getContentResolver().openOutputStream(uri);
        } catch (Throwable th) {
            streamOrFailure = ResultHelper.createFailure(th);
        }
        // A failure captured from openOutputStream and a null stream both lead to the false
        // branch.
        OutputStream outputStream = (OutputStream) (streamOrFailure instanceof Failure ? null : streamOrFailure);
        if (outputStream != null) {
            try {
                compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            } catch (Throwable th) {
                // On a compress exception the stream is handed to closeFinally together with the
                // error, and the exception then propagates to the caller instead of producing
                // false.
                try {
                    throw th;
                } finally {
                    ResourceUtils.closeFinally(outputStream, th);
                }
            }
            // On the normal path the stream is closed with no pending error after compress
            // returns.
            ResourceUtils.closeFinally(outputStream, null);
        } else {
            compressed = false;
        }
        return Boolean.valueOf(compressed);
    }
}
