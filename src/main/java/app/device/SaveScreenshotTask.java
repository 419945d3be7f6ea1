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

import v2.SuspendLambda;
import C2.Function2;
import t2.Continuation;
import o3.ResultHelper;
import F2.ResourceUtils;
import L2.StringsKt;
import D2.Intrinsics;
import app.common.Unit;
import app.common.Failure;
import O2.CoroutineScope;

/**
 * Saves the bitmap as a PNG under Pictures through MediaStore. Returns true only if a row was
 * inserted, a stream opened and compress succeeded.
 */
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
        return new SaveScreenshotTask(this.$context, this.$bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveScreenshotTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean zCompress;
        Object objCreateFailure;
        // If the coroutine resumed with a failure, this rethrows before anything is written.
        ResultHelper.throwOnFailure(obj);
        Bitmap bitmap = this.$bitmap;
        Context context = this.$context;
        ContentValues contentValues = new ContentValues();
        Date date = new Date(System.currentTimeMillis());
        Locale locale = Locale.US;
        // Style 3 is DateFormat.SHORT. In the US locale it contains "/", which is replaced below
        // because "/" cannot appear in a display name.
        String str = DateFormat.getDateInstance(3, locale).format(date);
        String str2 = new SimpleDateFormat("HH_mm_ss", locale).format(date);
        Intrinsics.checkNotNull(str);
        // Gives "noir_screenshot_<short date with _>_<HH_mm_ss>", so two saves in the same second
        // get the same display name.
        contentValues.put("_display_name", "noir_screenshot_" + StringsKt.replace(str, "/", "_") + "_" + str2);
        contentValues.put("mime_type", "image/png");
        contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
        Uri uriInsert = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        // A failed insert returns false, and nothing is opened or written.
        if (uriInsert == null) {
            return Boolean.FALSE;
        }
        try {
            // A failure to open the stream is captured rather than thrown. It becomes a null
            // stream, and the method returns false.
            objCreateFailure = context.getContentResolver().openOutputStream(uriInsert);
        } catch (Throwable th) {
            objCreateFailure = ResultHelper.createFailure(th);
        }
        OutputStream outputStream = (OutputStream) (objCreateFailure instanceof Failure ? null : objCreateFailure);
        if (outputStream != null) {
            try {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                zCompress = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            } catch (Throwable th) {
                // The original throwable propagates. closeFinally closes the stream first, passing
                // th so a close failure does not replace it.
                try {
                    throw th;
                } finally {
                    ResourceUtils.closeFinally(outputStream, th);
                }
            }
            ResourceUtils.closeFinally(outputStream, null);
        } else {
            zCompress = false;
        }
        return Boolean.valueOf(zCompress);
    }
}
