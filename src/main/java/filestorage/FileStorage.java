package filestorage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class FileStorage {
    public final Context context;

    /**
     * A null context fails here, before the field is assigned.
     */
    public FileStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
