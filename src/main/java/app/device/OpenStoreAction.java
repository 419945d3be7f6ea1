/*
 * Runs one of four actions chosen by index, each of which first sets showDialog to false. Index 0
 * opens a fixed store listing through UiHelpers.openPlayStore. Index 1 opens this app's details
 * screen in the system settings. Index 2 opens the store listing for the running package. Any
 * other index calls UiHelpers.sendFeedbackEmail.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import app.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OpenStoreAction implements Function0 {
    public final int index;
    public final Context context;
    public final T.a0_2 showDialog;

    public OpenStoreAction(Context context, T.a0_2 mutableState, int i) {
        this.index = i;
        this.context = context;
        this.showDialog = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Every branch clears showDialog before launching anything, so the flag is already
                // false if the launch call throws.
                this.showDialog.setValue(Boolean.FALSE);
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "<this>");
                UiHelpers.openPlayStore(context, "https://play.google.com/store/apps/details?id=com.example.uvcpreview");
                break;
            case 1:
                this.showDialog.setValue(Boolean.FALSE);
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "<this>");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A new task is needed when the context is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The package: scheme plus getPackageName() points the settings screen at this
                // app's own entry.
                intent.setData(Uri.parse("package:" + context2.getPackageName()));
                UiHelpers.startActivitySafely(context2, intent, null);
                break;
            case 2:
                this.showDialog.setValue(Boolean.FALSE);
                Context context3 = this.context;
                Intrinsics.checkNotNullParameter(context3, "<this>");
                // Built from getPackageName() at call time, so it follows the package the app is
                // running as, unlike the fixed listing in case 0.
                UiHelpers.openPlayStore(context3, "https://play.google.com/store/apps/details?id=" + context3.getPackageName());
                break;
            default:
                this.showDialog.setValue(Boolean.FALSE);
                // This branch makes no checkNotNullParameter call on the context, unlike the other
                // three.
                UiHelpers.sendFeedbackEmail(this.context);
                break;
        }
        return Unit.INSTANCE;
    }
}
