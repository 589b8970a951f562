/*
 * Uploads a local file to a server resource in chunks, resuming from a given byte offset.
 * startLoading checks completion, file presence and the session token, then load opens the file
 * and transfer loops. Each pass sizes a chunk of up to 32 KiB, and uploadChunk opens a new POST
 * connection carrying the chunk range in headers, writes the bytes and checks for HTTP 200. The
 * connection is closed before the next pass. bytesUploaded is the offset shared by these steps and
 * advances only after a chunk is accepted.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.HttpURLConnection
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation.SessionProlongerInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.soap.Constants

/**
 * bytesUploaded is the resume offset on entry and the running offset afterwards; the size handed
 * to the base class comes from sourceFile.size.
 */
class FileUploader(
    private val sourceFile: FileInfo,
    resourceId: String,
    serverUrlService: ServerUrlServiceInterface,
    private var bytesUploaded: Long,
    private val sessionParams: UserSessionParamsStorageReadInterface,
    fileSystemService: FileSystemServiceInterface,
    cancellation: TasksCancellationReceiverInterface,
    cancellationToken: Long,
    private val sessionProlonger: SessionProlongerInterface,
    progressCallback: (Long) -> Unit
) : FileLoaderBase(
    resourceId,
    serverUrlService,
    sourceFile.size.toLong(),
    cancellation,
    cancellationToken,
    progressCallback
) {
    /**
     * Holds only the current chunk's connection; closeConnection and the finally block in transfer
     * act on whichever one uploadChunk opened last.
     */
    private var connection: HttpURLConnection? = null
    override val percentToChangeProgress: Int
        get() = 2

    /**
     * 32768 bytes; also the size of the reused read buffer, so no chunk is larger.
     */
    private val bufferSize = 1024 * 32
    /**
     * The bytes are read from a copy under the uploading directory, found by the source file's
     * name.
     */
    private val uploadedFile: File = File(
        fileSystemService.getUploadingFilesDirectory(), sourceFile.name
    )

    override fun startLoading(): FileLoadingResult {
        // An offset already at or past the end counts as success without opening the file or
        // checking the session.
        return if (bytesUploaded >= fileSize) {
            FileLoadingResult(FileLoadingResultCode.SUCCESS, bytesProcessedTotal)
        } else if (uploadedFile.exists().not()) {
            FileLoadingResult(FileLoadingResultCode.FILE_NOT_FOUND, bytesProcessedTotal)
        } else if (sessionParams.token == null) {
            FileLoadingResult(FileLoadingResultCode.CONNECTION_ERROR, bytesProcessedTotal)
        } else {
            load()
        }
    }

    private fun load(): FileLoadingResult {
        return if (isCancelled()) {
            FileLoadingResult(FileLoadingResultCode.CANCELLED, bytesProcessedTotal)
        } else {
            // use closes the input stream on every way out of transfer, including exceptions.
            FileInputStream(uploadedFile).use { inputStream ->
                transfer(inputStream)
            }
        }
    }

    private fun transfer(inputStream: FileInputStream): FileLoadingResult {
        // Resume from the offset that was already uploaded
        if (bytesUploaded > 0) {
            // Moves the stream to the resume offset and starts the reported total from that same
            // offset.
            inputStream.skip(bytesUploaded)
            bytesProcessedTotal = bytesUploaded
        }

        progressCallback.invoke(bytesProcessedTotal)

        val buffer = ByteArray(bufferSize)

        while (true) {
            // Checked before each chunk, so the pass after the final short chunk returns SUCCESS.
            if (bytesUploaded >= sourceFile.size) {
                return FileLoadingResult(FileLoadingResultCode.SUCCESS, bytesProcessedTotal)
            } else if (isCancelled()) {
                return FileLoadingResult(FileLoadingResultCode.CANCELLED, bytesProcessedTotal)
            }

            // Example: with size 100000 and 98304 already sent, 98304 + 32768 exceeds the size, so
            // the chunk is 100000 - 98304 = 1696 bytes.
            val chunkSize = if (bytesUploaded + bufferSize <= sourceFile.size) {
                bufferSize
            } else {
                (sourceFile.size - bytesUploaded).toInt()
            }

            // The token is re-read for every chunk, so a session that ends mid-upload stops the
            // loop with CONNECTION_ERROR and the total reached so far.
            val sessionToken = sessionParams.token
            if (sessionToken == null) {
                if (isCancelled().not()) {
                    closeConnection()
                }
                return FileLoadingResult(FileLoadingResultCode.CONNECTION_ERROR, bytesProcessedTotal)
            }

            try {
                // A non-200 reply returns before bytesUploaded advances or progress is updated, so
                // the rejected chunk is not counted.
                if (!uploadChunk(inputStream, buffer, chunkSize, sessionToken)) {
                    return FileLoadingResult(FileLoadingResultCode.CONNECTION_ERROR, bytesProcessedTotal)
                }

                bytesUploaded += chunkSize

                tryToUpdateProgress(chunkSize)
            } catch (ignored: IOException) {
                // An IOException raised while the task is cancelled is reported as CANCELLED
                // rather than as a connection error.
                val errorCode = if (isCancelled()) {
                    FileLoadingResultCode.CANCELLED
                } else {
                    FileLoadingResultCode.CONNECTION_ERROR
                }
                return FileLoadingResult(errorCode, bytesProcessedTotal)
            } finally {
                // Each chunk opens its own connection, which is closed after every iteration;
                // a cancelled task only disconnects it without reading the response.
                if (isCancelled().not()) {
                    closeConnection()
                } else {
                    connection?.disconnect()
                }
            }
        }
    }

    private fun uploadChunk(
        inputStream: FileInputStream,
        buffer: ByteArray,
        chunkSize: Int,
        sessionToken: String
    ): Boolean {
        // chunkEnd is the begin offset plus chunkSize, e.g. 0 and 32768 for the first full chunk.
        val nextChunkBegin = bytesUploaded
        val nextChunkEnd = bytesUploaded + chunkSize

        connection = openConnection(
            chunkBegin = nextChunkBegin,
            chunkEnd = nextChunkEnd,
            sessionToken = sessionToken,
        )

        // Called once per chunk, after the connection is configured and before the body is
        // written.
        sessionProlonger.tryToProlong()

        BufferedOutputStream(connection!!.outputStream).use { output ->
            var bytesRead = 0
            // read may return fewer bytes than asked, so it loops until the whole chunk is
            // buffered; an early end of file throws IOException, which transfer maps to
            // CONNECTION_ERROR or CANCELLED.
            while (bytesRead < chunkSize) {
                val count = inputStream.read(buffer, bytesRead, chunkSize - bytesRead)
                if (count < 0) {
                    throw IOException("Unexpected end of file")
                }
                bytesRead += count
            }
            output.write(buffer, 0, chunkSize)
            output.flush()
        }

        // Reading responseCode waits for the server's reply to the written body.
        return connection!!.responseCode == HttpURLConnection.HTTP_OK
    }

    /**
     * Each close is tried on its own, so an IOException on one is logged and skips neither the
     * other close nor the disconnect.
     */
    private fun closeConnection() {
        try {
            connection?.inputStream?.close()
        } catch (e: IOException) {
            Logger.logException(e)
        }
        try {
            connection?.errorStream?.close()
        } catch (e: IOException) {
            Logger.logException(e)
        }
        connection?.disconnect()
    }

    private fun openConnection(
        chunkBegin: Long,
        chunkEnd: Long,
        sessionToken: String,
    ): HttpURLConnection {
        val connection = serverResourceUrl?.openConnection() as HttpURLConnection
        connection.useCaches = false
        connection.defaultUseCaches = false

        connection.connectTimeout = Constants.CONNECTION_TIMEOUT
        connection.readTimeout = Constants.RECEIVE_TIMEOUT
        connection.requestMethod = "POST"
        val userAgent = Constants.USER_AGENT

        connection.setRequestProperty("resourceId", resourceId)
        connection.setRequestProperty("Content-Type", "${sourceFile.mimeType.value}; charset=utf-8")
        connection.setRequestProperty("Content-Length", chunkEnd.toString())
        connection.setRequestProperty("User-Agent", userAgent)
        connection.setRequestProperty("sessionId", sessionToken)
        connection.setRequestProperty("resourceSize", sourceFile.size.toString())
        // The chunk range and the whole file size travel as custom headers alongside the session
        // token.
        connection.setRequestProperty("chunkBegin", chunkBegin.toString())
        connection.setRequestProperty("chunkEnd", chunkEnd.toString())

        connection.doInput = true
        connection.doOutput = true
        // Fixed-length streaming sends exactly chunkEnd - chunkBegin bytes without buffering the
        // body, matching the chunkSize that uploadChunk writes.
        connection.setFixedLengthStreamingMode(chunkEnd - chunkBegin)

        return connection
    }
}
