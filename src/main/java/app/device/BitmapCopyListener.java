package app.device;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import androidx.compose.runtime.MutableState;

/**
 * Publishes the copied bitmap only when PixelCopy reports SUCCESS. On any other result both
 * states are left unchanged.
 */
public final class BitmapCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final MutableState resultState;
    public final MutableState finishedState;

    public BitmapCopyListener(Bitmap bitmap, MutableState resultState, MutableState finishedState) {
        this.bitmap = bitmap;
        this.resultState = resultState;
        this.finishedState = finishedState;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            // The bitmap is set before the finished flag, so a reader that sees true finds the
            // bitmap already there.
            resultState.setValue(bitmap);
            finishedState.setValue(Boolean.TRUE);
        }
    }
}
