package filestorage;

import checks.NullChecks;
import filecompat.FileCompat;

import android.content.Context;

public final class FileStorage {
    public final Context context;
    public final FileCompat fileCompat;

    /**
     * A null context or fileCompat fails here, before either field is assigned.
     */
    public FileStorage(Context context, FileCompat fileCompat) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(fileCompat, "fileCompat");
        this.context = context;
        this.fileCompat = fileCompat;
    }
}
