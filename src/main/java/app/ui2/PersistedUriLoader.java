/*
 * Reads the app's persisted URI permissions and takes the first one that grants read access. Its
 * URI is turned into a DocumentNode root, and files are collected from that root into a list
 * sorted by EntryComparator of kind 2. Both b and k build a fresh instance with the given
 * completion and store the incoming object in scope. k then runs g directly with p2.y_2.a.
 */
package app.ui2;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import app.compose.util.CommonUtilsKt;
import app.files.DocumentNode;

import java.util.Iterator;
import java.util.List;

public final class PersistedUriLoader extends v2.i implements C2.e_2 {
    public final Context context;
    public Object scope;

    public PersistedUriLoader(Context context, t2.c_2 completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final t2.c_2 b(Object obj, t2.c_2 completion) {
        PersistedUriLoader persistedUriLoader = new PersistedUriLoader(context, completion);
        persistedUriLoader.scope = obj;
        return persistedUriLoader;
    }

    // Lists the files under the first persisted tree with read access; yields null on failure.
    @Override
    public final Object g(Object obj) {
        o3.b_2.L(obj);
        O2.x_2 coroutineScope = (O2.x_2) scope;
        Context context = this.context;
        Object result;
        try {
            Iterable persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
            D2.k_2.e(persistedUriPermissions, "getPersistedUriPermissions(...)");
            Iterator it = persistedUriPermissions.iterator();
            UriPermission uriPermission = null;
            // The loop stops at the first read-granting permission in the order the resolver
            // returns them. Later permissions are never tried, even if the first tree cannot be
            // opened.
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((UriPermission) next).isReadPermission()) {
                    uriPermission = (UriPermission) next;
                    break;
                }
            }
            // q2.t_2.d stays the result when no permission grants read access or when
            // fromTreeDocumentUri returns null. Those cases return that value, not null.
            result = q2.t_2.d;
            if (uriPermission != null) {
                Uri uri = uriPermission.getUri();
                D2.k_2.e(uri, "getUri(...)");
                DocumentNode root = CommonUtilsKt.fromTreeDocumentUri(context, uri);
                if (root != null) {
                    // The builder is created with 10 passed to r2.b_2 and filled by
                    // collectCubeFiles. o3.b_2.n then turns it into the list that gets sorted.
                    r2.b_2 builder = new r2.b_2(10);
                    ComposeHelpers.collectCubeFiles(root, builder);
                    List files = o3.b_2.n(builder);
                    EntryComparator comparator = new EntryComparator(2);
                    result = q2.l_2.n0(files, comparator);
                }
            }
        } catch (Throwable th) {
            // Any Throwable thrown in the try block, including one from the content resolver, is
            // turned by o3.b_2.s into the value checked below.
            result = o3.b_2.s(th);
        }
        // Only a result of type p2.k_2 becomes null; the sorted list or q2.t_2.d is returned
        // unchanged.
        return !(result instanceof p2.k_2) ? result : null;
    }

    @Override
    public final Object k(Object obj, Object completion) {
        O2.x_2 impl = (O2.x_2) obj;
        t2.c_2 continuation = (t2.c_2) completion;
        PersistedUriLoader persistedUriLoader = new PersistedUriLoader(context, continuation);
        persistedUriLoader.scope = impl;
        return persistedUriLoader.g(p2.y_2.a);
    }
}
