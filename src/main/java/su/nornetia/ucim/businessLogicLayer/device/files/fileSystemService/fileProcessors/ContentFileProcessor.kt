/*
 * Describes and reads a content-scheme Uri through the app's ContentResolver. The size comes from
 * the file descriptor and the name from the display-name column. The MIME type comes from the
 * name's extension, falling back to the resolver's reported type. The file can be copied but not
 * moved or deleted.
 */
package su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.fileProcessors

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.enums.DocumentMimeType

class ContentFileProcessor(
    private val appContext: Context,
    private val uri: Uri
) : FileProcessorBase() {
    override fun getCanProcess() = uri.scheme == ContentResolver.SCHEME_CONTENT

    override fun delete() = throw UnsupportedOperationException("This operation is not supported")

    override fun move(destination: File) = throw UnsupportedOperationException("This operation is not supported")

    @Throws(FileNotFoundException::class)
    override fun getFileInfo(): FileInfo {
        // use closes the descriptor once statSize has been read.
        val size = appContext.contentResolver.openFileDescriptor(uri, "r")!!.use { it.statSize }

        // A cursor with no rows yields null, which becomes an IOException.
        val name = appContext.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)!!.use {
            if (it.moveToFirst()) {
                it.getString(0)
            } else null
        } ?: throw IOException("Can't get file name")

        // A name with no dot or a trailing dot gives an empty extension; "report.pdf" gives "pdf".
        val ext = name.lastIndexOf(".").let {
            if (it == -1 || it == name.length - 1) ""
            else name.substring(it + 1)
        }
        // The extension wins, and the resolver is asked only when the extension maps to UNDEFINED.
        val mimeType = getMimeTypeByFileExt(ext).let {
            if (it != DocumentMimeType.UNDEFINED) it
            else appContext.contentResolver.getType(uri)?.let { contentType -> getMimeTypeByContentType(contentType) } ?: DocumentMimeType.UNDEFINED
        }

        return FileInfo(name, size, mimeType)
    }

    @Throws(FileNotFoundException::class)
    override fun getInputStream(): InputStream = appContext.contentResolver.openInputStream(uri)!!

    /**
     * Reports true without asking the provider.
     */
    override fun exists() = true
}
