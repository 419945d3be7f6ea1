/*
 * Builds the AutofillId for a virtual child of a view. It combines the view's own autofill id with
 * a virtual id through ContentCaptureCompat, using the stored content capture session.
 */
package autofill.capture;

import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import jvmsupport.ContentCaptureCompat;

public final class AutofillIdResolver {
    public final ContentCaptureSession session;
    public final View view;

    public AutofillIdResolver(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public final AutofillId resolveAutofillId(long virtualId) {
        return ContentCaptureCompat.newAutofillId(this.session, this.view.getAutofillId(), virtualId);
    }
}
