/*
 * Checks whether a uri the app holds can be read now, without opening it. File uris are checked on
 * the file system; every other scheme goes through the permission check and then the resolver's
 * type.
 */
package app.storage

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import java.io.File

/** A file the app was given by uri: a file path or a document of a content provider. */
class StorageFile(
    val context: Context,
    val uri: Uri,
) {
    /**
     * A path must be readable; a document needs the app's read grant and a type from its
     * provider.
     */
    fun canRead(): Boolean {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return File(uri.path!!).canRead()
        }
        // Passes when either the calling process or the app itself holds the read grant.
        if (context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
        return !context.contentResolver.getType(uri).isNullOrEmpty()
    }
}
