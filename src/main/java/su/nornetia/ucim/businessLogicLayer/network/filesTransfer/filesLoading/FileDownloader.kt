/*
 * Downloads one server resource into a local file over HTTP, resuming from the file's current
 * length with a Range request. The base class's start checks cancellation and the URL, then calls
 * startLoading here. startLoading either finishes at once, resumes, or starts from zero, and
 * passes the offset to load. load streams the body in 4 KiB chunks, appends them to the file, and
 * uses base-class helpers to report progress and check cancellation between chunks.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection

import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface
import su.nornetia.ucim.soap.Constants

open class FileDownloader(
    private val processingFile: File,
    fileSize: Long,
    resourceId: String,
    serverUrlService: ServerUrlServiceInterface,
    private val removeFileIfExist: Boolean,
    cancellationKey: Long,
    cancellation: TasksCancellationReceiverInterface,
    progressCallback: (Long) -> Unit
): FileLoaderBase(
    resourceId,
    serverUrlService,
    fileSize,
    cancellation,
    cancellationKey,
    progressCallback
) {
    /**
     * Kept as a field so the finally block in load can disconnect whatever connection was opened.
     */
    private var urlConnection: HttpURLConnection? = null
    private val bufferSize = 4 * 1024

    override fun startLoading(): FileLoadingResult {
        // Deleting first makes the exists check below fail, which forces a full download from byte
        // zero.
        if (removeFileIfExist) {
            processingFile.delete()
        }
        return if (processingFile.exists()) {
            val fileSizeOffset = processingFile.length()
            // A local file already as long as fileSize counts as complete, so progress jumps to
            // the full size and no request is made.
            if (fileSizeOffset == fileSize) {
                progressCallback(fileSize)
                FileLoadingResult(FileLoadingResultCode.SUCCESS, bytesProcessedTotal)
            } else {
                load(fileSizeOffset)
            }
        } else {
            load(0)
        }
    }

    private fun load(bytesToSkip: Long): FileLoadingResult {
        if (isCancelled()) {
            return FileLoadingResult(FileLoadingResultCode.CANCELLED, bytesProcessedTotal)
        }
        try {
            // bytesToSkip becomes the start of the requested byte range.
            urlConnection = openConnection(bytesToSkip)
            // Append mode keeps the bytes already on disk, so the ranged response continues the
            // file rather than overwriting it.
            BufferedInputStream(urlConnection!!.inputStream).use { stream ->
                FileOutputStream(processingFile, true).use { fileStream ->

                    if (bytesToSkip != 0L) {
                        // Seeding the total with the resumed offset makes progress and the
                        // returned count cover the whole file; for example, 4000 bytes on disk of
                        // 10000 gives a first callback of 4000, then 4000 plus each chunk.
                        bytesProcessedTotal = bytesToSkip
                    }

                    progressCallback(bytesProcessedTotal)

                    val data = ByteArray(bufferSize)
                    if (isCancelled()) {
                        return FileLoadingResult(FileLoadingResultCode.CANCELLED, bytesProcessedTotal)
                    }
                    var bytesRead = stream.read(data)
                    while (bytesRead != -1) {
                        fileStream.write(data, 0, bytesRead)
                        // Adds the chunk to the totals; the callback fires only once the
                        // base-class threshold is reached.
                        tryToUpdateProgress(bytesRead)

                        if (isCancelled()) {
                            return FileLoadingResult(FileLoadingResultCode.CANCELLED, bytesProcessedTotal)
                        }

                        bytesRead = stream.read(data)
                    }
                    return FileLoadingResult(FileLoadingResultCode.SUCCESS, bytesProcessedTotal)
                }
            }
        } catch (e: IOException) {
            // An I/O failure is reported as CANCELLED if cancellation was requested by then,
            // otherwise as CONNECTION_ERROR.
            return if (isCancelled()) {
                FileLoadingResult(FileLoadingResultCode.CANCELLED, bytesProcessedTotal)
            } else {
                FileLoadingResult(FileLoadingResultCode.CONNECTION_ERROR, bytesProcessedTotal)
            }
        } finally {
            // Runs on every exit, including the early cancellation returns inside the use blocks.
            urlConnection?.disconnect()
        }
    }

    private fun openConnection(bytesToSkip: Long): HttpURLConnection {
        // serverResourceUrl is non-null here when reached through start, which returns
        // SERVER_RESOURCE_NOT_FOUND beforehand for a null URL.
        val connection = serverResourceUrl?.openConnection() as HttpURLConnection
        connection.connectTimeout = Constants.CONNECTION_TIMEOUT
        connection.readTimeout = Constants.RECEIVE_TIMEOUT
        // The open-ended range, for example bytes=4000-, asks for everything from the offset to
        // the end.
        connection.setRequestProperty("Range", "bytes=${bytesToSkip}-")
        return connection
    }
}
