package documentfile

import android.content.Context
import android.net.Uri

/**
 * A document of the storage access framework: its uri, display name and MIME type; [kind] is 1
 * for an entry reached through a document tree, whose children can be listed, and 0 otherwise.
 */
class DocumentEntry(
    val context: Context,
    val uri: Uri,
    val name: String,
    val mimeType: String,
    val kind: Int,
)
