/*
 * Fixes the column list that document queries ask for, so code reading a cursor can take each
 * column by its position in this array.
 */
package documentquery

import android.provider.DocumentsContract.Document

/**
 * The columns a document query reads, by position: 0 id, 1 name, 2 last modified, 3 size,
 * 4 MIME type, 5 flags.
 */
object DocumentQuery {
    @JvmField
    val projection = arrayOf(
        Document.COLUMN_DOCUMENT_ID,
        Document.COLUMN_DISPLAY_NAME,
        Document.COLUMN_LAST_MODIFIED,
        Document.COLUMN_SIZE,
        Document.COLUMN_MIME_TYPE,
        Document.COLUMN_FLAGS,
    )
}
