/*
 * Downloads one resource into the temp files directory and reports the outcome on the event bus.
 * process builds a FileDownloader and forwards its progress callbacks as progress events, with
 * fileSize as the total. It then blocks in start and maps the result code to one completion, abort
 * or error event. Codes outside the handled ones send nothing.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer.tasks

import java.io.File

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.FileDownloader
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.FileLoadingResultCode
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferAbortedEvent
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferDownloadCompleteEvent
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferErrorEvent
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferProgressEvent

class DownloadFileTask(
        private val resourceId: String,
        private val fileSize: Long,
        private val eventBus: EventBusServiceInterface,
        private val fileSystemService: FileSystemServiceInterface,
        private val serverUrlService: ServerUrlServiceInterface,
        private val cancellationKey: Long,
        private val cancellation: TasksCancellationReceiverInterface)
    : FileTransferTask {

    override fun process() {
        // Named by resourceId alone, so tasks for the same resource use one temp path.
        val tempFile = File(fileSystemService.getTempFilesDirectory(), resourceId)

        // The trailing lambda is the progress callback: after 512 of 2048 bytes it posts a
        // progress event with 512 and 2048.
        val downloader = FileDownloader(
                tempFile,
                fileSize,
                resourceId,
                serverUrlService,
                false,
                cancellationKey,
                cancellation
        ) { bytesProcessed ->
            eventBus.send(FilesTransferProgressEvent(this, bytesProcessed, fileSize))
        }

        val result = downloader.start()

        when (result.code) {

            FileLoadingResultCode.SUCCESS -> {
                // The listener gets the temp file as it is; this task does not move it.
                eventBus.send(FilesTransferDownloadCompleteEvent(this, tempFile))
            }

            FileLoadingResultCode.CANCELLED -> {
                // Abort and error events carry bytesProcessedTotal, so listeners see how far the
                // transfer got.
                eventBus.send(FilesTransferAbortedEvent(this, result.bytesProcessedTotal))
            }

            FileLoadingResultCode.CONNECTION_ERROR -> {
                // true marks the connection error; the not-found cases below pass false.
                eventBus.send(FilesTransferErrorEvent(this, true, result.bytesProcessedTotal))
            }

            FileLoadingResultCode.SERVER_RESOURCE_NOT_FOUND,
            FileLoadingResultCode.FILE_NOT_FOUND -> {
                eventBus.send(FilesTransferErrorEvent(this, false, result.bytesProcessedTotal))
            }

            else -> { }

        }
    }

}
