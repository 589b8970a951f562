package su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.fileProcessors

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale

import su.nornetia.ucim.modelLayer.enums.DocumentMimeType

/**
 * Supplies the shared copy logic and MIME lookups, so a subclass only has to provide an input
 * stream. Copying streams that source into the destination file in 4 KB chunks.
 */
abstract class FileProcessorBase : FileProcessor {
    override fun copyTo(destination: File) {
        getInputStream().use { input ->
            FileOutputStream(destination).use { output ->
                val buffer = ByteArray(4 * 1024)
                var byteCount = input.read(buffer)
                // The loop runs until read returns no more bytes; both streams are closed by use
                // even if writing fails.
                while (byteCount > 0) {
                    output.write(buffer, 0, byteCount)
                    byteCount = input.read(buffer)
                }
            }
        }
    }

    protected fun getMimeTypeByFileExt(extension: String) =
        when (extension.uppercase(Locale.getDefault())) {
            "3GP", "3G2", "3GPP", "3GPP2" -> DocumentMimeType.MEDIA_3GP
            "JPG" -> DocumentMimeType.JPEG
            else -> {
                // Other extensions match the constant whose toString equals the upper-cased
                // extension, while "3gpp" maps to MEDIA_3GP through the alias list; no match gives
                // UNDEFINED.
                DocumentMimeType.values().firstOrNull {
                    it.toString() == extension.uppercase(Locale.getDefault())
                } ?: DocumentMimeType.UNDEFINED
            }
        }

    protected fun getMimeTypeByContentType(contentType: String) =
        DocumentMimeType.values().firstOrNull {
            // Requires an exact match on value, so a content type that differs in case or carries
            // parameters gives UNDEFINED.
            it.value == contentType
        } ?: DocumentMimeType.UNDEFINED

    @Throws(FileNotFoundException::class)
    protected abstract fun getInputStream(): InputStream
}
