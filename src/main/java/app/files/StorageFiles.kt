/*
 * Wraps a file or content uri as a StorageFile for the given context; only a file uri must have a
 * path, and any other scheme gives null.
 */
package app.files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.storage.StorageFile

/** The file of a file or content uri; null for a uri of another scheme or without a path. */
fun storageFileFromUri(context: Context, uri: Uri): StorageFile? = when (uri.scheme) {
    ContentResolver.SCHEME_FILE -> uri.path?.let { StorageFile(context, uri) }
    ContentResolver.SCHEME_CONTENT -> StorageFile(context, uri)
    else -> null
}
