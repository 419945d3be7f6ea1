/*
 * Coroutine body that restores a saved folder choice for UsbDeviceViewModel. It scans the content
 * resolver's persisted URI permissions, takes the first one that grants read access, maps its tree
 * URI to a Source with fromTreeDocumentUri, and emits the source path to selectedFlow. Null is
 * emitted when there is no readable permission or the URI cannot be mapped; a thrown error is
 * caught and nothing is emitted. create binds a copy to the launching scope and invoke runs it
 * immediately.
 */
package app.camera;

import android.content.UriPermission;
import android.net.Uri;

import java.util.Iterator;

import app.files.Source;
import app.compose.util.CommonUtilsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import me.evneza.uvcpreview.App;

public final class PersistedUriCont extends SuspendLambda implements Function2 {
    public Object scope;
    public final UsbDeviceViewModel owner;

    public PersistedUriCont(UsbDeviceViewModel usbDeviceViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = usbDeviceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PersistedUriCont cont = new PersistedUriCont(owner, continuation);
        cont.scope = obj;
        return cont;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        return ((PersistedUriCont) create((CoroutineScope) value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UsbDeviceViewModel usbDeviceViewModel = this.owner;
        ResultKt.throwOnFailure(obj);
        Object result;
        try {
            // Persisted URI permissions survive app restarts, so this finds folders granted in an
            // earlier session.
            Iterator it = usbDeviceViewModel.profile.getApp().getContentResolver().getPersistedUriPermissions().iterator();
            Object element;
            result = null;
            // Pick the first persisted permission that allows reading
            while (true) {
                if (!it.hasNext()) {
                    // Running out of entries without a match leaves element null, which skips the
                    // conversion below.
                    element = null;
                    break;
                }
                element = it.next();
                if (((UriPermission) element).isReadPermission()) {
                    break;
                }
            }
            UriPermission uriPermission = (UriPermission) element;
            if (uriPermission != null) {
                App app = usbDeviceViewModel.profile.getApp();
                Uri uri = uriPermission.getUri();
                Source source = CommonUtilsKt.fromTreeDocumentUri(app, uri);
                if (source != null) {
                    result = source.getPath();
                }
            }
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        // A failure skips the emit, so selectedFlow keeps its previous value; a null or path
        // result is still emitted.
        if (!(result instanceof Result.Failure)) {
            usbDeviceViewModel.selectedFlow.emit((String) result);
        }
        return Unit.INSTANCE;
    }
}
