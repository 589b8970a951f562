/*
 * Wraps a plain File: it reads the file's bytes directly, deletes and moves it, and derives the
 * MIME type from its extension alone.
 */
package su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.fileProcessors

import android.net.Uri

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.net.URI
import java.net.URISyntaxException

import su.nornetia.ucim.modelLayer.entities.FileInfo

class LocalFileProcessor(private val file: File) : FileProcessorBase() {
    /**
     * The Uri must be an absolute file URI; otherwise the URI or File constructor throws.
     */
    @Throws(URISyntaxException::class)
    constructor(uri: Uri) : this(File(URI(uri.toString())))

    override fun getCanProcess() = true

    override fun delete() {
        file.delete()
    }

    override fun exists() = file.exists()

    override fun move(destination: File) {
        // The source is deleted only after the copy returns, so it stays in place if copying
        // throws.
        copyTo(destination)
        delete()
    }

    override fun getFileInfo() = FileInfo(
        file.name,
        file.length(),
        getMimeTypeByFileExt(file.extension)
    )

    @Throws(FileNotFoundException::class)
    override fun getInputStream(): InputStream = FileInputStream(file)
}
