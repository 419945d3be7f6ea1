/*
 * A two-argument callback k that keeps an EffectType, a Uri, a completion callback and a
 * two-argument callback. When called, it passes them to ComposeHelpers.ShaderSelectionDialog with
 * the T.o_2 argument.
 */
package app.ui2;

import android.net.Uri;
import app.options.EffectType;

public final class UriSaveAction implements C2.e_2 {
    public final EffectType source;
    public final Uri uri;
    public final C2.a onDone;
    public final C2.e_2 callback;

    public UriSaveAction(EffectType source, Uri uri, C2.a onDone, C2.e_2 callback, int changed) {
        this.source = source;
        this.uri = uri;
        this.onDone = onDone;
        this.callback = callback;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        ((Integer) obj2).intValue();
        // T.v.B(1) is passed on every call in place of the Integer argument, which is unboxed and
        // then ignored.
        int changedInstance = T.v.B(1);
        ComposeHelpers.ShaderSelectionDialog(
                source,
                uri,
                onDone,
                callback,
                composer,
                changedInstance);
        return p2.y_2.a;
    }
}
