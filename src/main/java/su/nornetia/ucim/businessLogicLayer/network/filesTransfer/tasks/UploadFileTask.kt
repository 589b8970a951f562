/*
 * Uploads a local file to a server resource and reports the outcome on the event bus. process
 * builds a FileUploader from the constructor values and forwards its progress callbacks as
 * progress events, with sourceFile.size as the total. It then blocks in start and maps the result
 * code to an upload-complete, abort or error event. Other codes send nothing.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer.tasks

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.FileLoadingResultCode
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.FileUploader
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation.SessionProlongerInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferAbortedEvent
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferErrorEvent
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferProgressEvent
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferUploadCompleteEvent

/**
 * bytesUploaded goes to FileUploader unchanged; this task never reads or updates it itself.
 */
class UploadFileTask(
        private val resourceId: String,
        private val sourceFile: FileInfo,
        private val bytesUploaded: Long,
        private val eventBus: EventBusServiceInterface,
        private val serverUrlService: ServerUrlServiceInterface,
        private val sessionParams: UserSessionParamsStorageReadInterface,
        private val fileSystemService: FileSystemServiceInterface,
        private val cancellationKey: Long,
        private val cancellation: TasksCancellationReceiverInterface,
        private val sessionProlonger: SessionProlongerInterface)
    : FileTransferTask {

    override fun process() {
        // FileUploader takes the cancellation receiver before its key, the reverse of
        // FileDownloader's order. With the fake prolonger injected, no prolongation call is made
        // whatever the uploader does.
        val uploader = FileUploader(
                sourceFile,
                resourceId,
                serverUrlService,
                bytesUploaded,
                sessionParams,
                fileSystemService,
                cancellation,
                cancellationKey,
                sessionProlonger
        ) { bytesProcessed ->
            eventBus.send(FilesTransferProgressEvent(this, bytesProcessed, sourceFile.size))
        }

        val result = uploader.start()

        when (result.code) {

            FileLoadingResultCode.SUCCESS -> {
                // No file is attached; the completion event carries only the task.
                eventBus.send(FilesTransferUploadCompleteEvent(this))
            }

            FileLoadingResultCode.CANCELLED -> {
                // Carries the uploader's bytesProcessedTotal, as both error events do.
                eventBus.send(FilesTransferAbortedEvent(this, result.bytesProcessedTotal))
            }

            FileLoadingResultCode.CONNECTION_ERROR -> {
                // true marks a connection error; the not-found cases below pass false.
                eventBus.send(FilesTransferErrorEvent(this, true, result.bytesProcessedTotal))
            }

            // A missing server resource and a missing file are reported the same way.
            FileLoadingResultCode.SERVER_RESOURCE_NOT_FOUND,
            FileLoadingResultCode.FILE_NOT_FOUND -> {
                eventBus.send(FilesTransferErrorEvent(this, false, result.bytesProcessedTotal))
            }

            else -> { }

        }
    }

}
