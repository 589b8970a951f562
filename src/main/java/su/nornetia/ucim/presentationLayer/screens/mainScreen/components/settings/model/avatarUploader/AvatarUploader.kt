/*
 * Prepares a picked image and uploads it as the user's avatar, reporting every step through the
 * callbacks given to `startUploading`. `preUploadFile` runs in a coroutine: it checks the upload
 * quota and size limit, copies the image into the uploading directory, fixes its orientation,
 * crops and resizes it, and creates a server file resource. On success the uploader registers on
 * the event bus and hands the file to `FilesTransferService`. Progress, completion and error
 * events then arrive through `onFilesTransferEventReceived` until it unregisters. `stopUploading`
 * cancels pending coroutine work and stops listening.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader

import java.io.File

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.fileProcessors.FileProcessor
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.FilesTransferService
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService.DocumentsWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.modelLayer.entities.UploadingFileInfo
import su.nornetia.ucim.modelLayer.entities.preuploaFileResult.PreUploadFileError
import su.nornetia.ucim.modelLayer.entities.preuploaFileResult.PreUploadFileErrorCodes
import su.nornetia.ucim.modelLayer.entities.preuploaFileResult.PreUploadFileInfo
import su.nornetia.ucim.modelLayer.entities.preuploaFileResult.PreUploadFileResult
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferErrorEvent
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferEventBase
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferProgressEvent
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferUploadCompleteEvent
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationException

@ActivityScope
class AvatarUploader
    @Inject
    constructor(
        private val fileSystemService: FileSystemServiceInterface,
        private val documentService: DocumentsWebServiceInterface,
        private val bitmapsService: BitmapsServiceInterface,
        private val eventBusService: EventBusServiceInterface,
        private val coroutinesManager: CoroutinesUIManagerInterface,
    ) : AvatarUploaderInterface {
        // Assigned at the start of `startUploading`, so every later use depends on that call
        // having been made first.
        private lateinit var callbacks: AvatarUploaderCallbacksInterface
        // True only while registered on the event bus for a running transfer. It lets
        // `stopUploading` unregister and touch `callbacks` only when registration actually
        // happened.
        private var uploadingInProgress = false
        // Set from the pre-upload result and read by `updateAvatar` once the transfer completes.
        private lateinit var avatarResourceId: String

        override fun startUploading(
            fileToUploadInfo: UploadingFileInfo,
            callbacks: AvatarUploaderCallbacksInterface,
        ) {
            this.callbacks = callbacks
            callbacks.setProgressVisibility(true)
            // Called before `preUploadFile` launches on this manager, which `stopUploading`
            // cancels.
            coroutinesManager.restart()

            preUploadFile(fileToUploadInfo) {
                when (it) {
                    is PreUploadFileInfo -> {
                        // Registration happens before the transfer starts so that no event from it
                        // is missed.
                        eventBusService.register(this)
                        uploadingInProgress = true
                        // A null `resourceId` throws here, inside the result callback.
                        avatarResourceId = it.resourceId!!

                        FilesTransferService.startUploadFile(
                            resourceId = avatarResourceId,
                            sourceFile = it.fileInfo,
                            bytesUploaded = 0,
                            cancellationKey = IdUtil.generateLongId(),
                        )
                    }

                    is PreUploadFileError -> {
                        callbacks.setProgressVisibility(false)
                        callbacks.showError(it.error)
                    }
                }
            }
        }

        override fun stopUploading() {
            // This stops only coroutine work such as the pre-upload. A transfer already handed to
            // `FilesTransferService` is not told to stop; the uploader just stops listening to it.
            coroutinesManager.cancel()

            if (uploadingInProgress) {
                eventBusService.unregister(this)
                callbacks.setProgressVisibility(false)
            }
        }

        // `ThreadMode.MAIN` delivers events on the main thread, so the callbacks can update the UI
        // directly. Subtypes not matched below are ignored.
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onFilesTransferEventReceived(event: FilesTransferEventBase) {
            when (event) {
                is FilesTransferUploadCompleteEvent -> {
                    processUploadComplete()
                }

                is FilesTransferProgressEvent -> {
                    processUploadProgress(
                        event.bytesProcessed,
                        event.totalBytesToProcess,
                    )
                }

                is FilesTransferErrorEvent -> {
                    processUploadError()
                }
            }
        }

        private fun preUploadFile(
            fileToUploadInfo: UploadingFileInfo,
            resultCallback: (result: PreUploadFileResult) -> Unit,
        ) {
            coroutinesManager.launchFromUIWithException(
                resultCallback = { result, e ->
                    e?.let { resultCallback(PreUploadFileError(PreUploadFileErrorCodes.COMMON)) }
                    resultCallback(result!!)
                },
            ) {
                // All failures are caught inside the block and turned into a `PreUploadFileError`,
                // so the block returns a result rather than throwing.
                try {
                    // The error code travels as the message of a `RuntimeException` and is mapped
                    // back to the enum in the catch below.
                    if (!documentService.canUpload()) {
                        throw RuntimeException(
                            PreUploadFileErrorCodes.DISK_LIMIT_ERROR.toString(),
                        )
                    }

                    val processor = getFileProcessor(fileToUploadInfo)
                    // The limit is taken in megabytes. For example, 10 becomes 10 × 1024 × 1024 =
                    // 10485760 bytes, and a file of exactly that size still passes because of
                    // `<=`.
                    val fileInfo =
                        processor.getFileInfo().takeIf { it.size <= fileSystemService.getMaxSizeOfFile() * 1024 * 1024 }
                            ?: throw RuntimeException(PreUploadFileErrorCodes.FILE_IS_TOO_LARGE.toString())
                    val fileToUpload = File(fileSystemService.getUploadingFilesDirectory(), fileInfo.name)

                    // Removes any leftover file with the same name before copying.
                    fileToUpload.delete()
                    processor.copyTo(fileToUpload)

                    // Orientation is fixed before the crop and resize, and both work on the copy
                    // in the uploading directory.
                    bitmapsService.correctOrientation(fileToUpload)
                    bitmapsService.cropCenterAndResize(fileToUpload, 800)

                    // The server's resource id is paired with the file info and later becomes
                    // `avatarResourceId`.
                    return@launchFromUIWithException documentService.createFileResource(
                        fileInfo,
                    ).let { PreUploadFileInfo(fileInfo, it) }
                } catch (e: Exception) {
                    // `ServerCommunicationException` maps to `COMMON_CONNECTION`. A
                    // `RuntimeException` whose message equals a code name, such as
                    // `DISK_LIMIT_ERROR` from the quota check, maps to that code. Anything else
                    // maps to `COMMON`, including the `UnsupportedOperationException` from
                    // `getFileProcessor`.
                    return@launchFromUIWithException when (e) {
                        is ServerCommunicationException -> PreUploadFileError(PreUploadFileErrorCodes.COMMON_CONNECTION)
                        is RuntimeException ->
                            PreUploadFileErrorCodes.values().find { code ->
                                code.toString() == e.message
                            }.let {
                                if (it != null) {
                                    PreUploadFileError(it)
                                } else {
                                    null
                                }
                            } ?: PreUploadFileError(PreUploadFileErrorCodes.COMMON)

                        else -> PreUploadFileError(PreUploadFileErrorCodes.COMMON)
                    }
                }
            }
        }

        // A `file` is preferred over a `uri`. If both are null, the exception ends up reported as
        // `COMMON`.
        private fun getFileProcessor(fileInfo: UploadingFileInfo): FileProcessor =
            fileInfo.file?.let { fileSystemService.getFileProcessor(it) }
                ?: fileInfo.uri?.let {
                    fileSystemService.getFileProcessor(it)
                } ?: throw UnsupportedOperationException("Can't get processor for the file")

        private fun processUploadComplete() {
            // The flag is cleared and the uploader unregistered first, so a later `stopUploading`
            // does not unregister again.
            uploadingInProgress = false
            eventBusService.unregister(this)

            updateAvatar()
        }

        private fun processUploadProgress(
            bytesProcessed: Long,
            totalBytesToProcess: Long,
        ) {
            callbacks.updateProgress(bytesProcessed, totalBytesToProcess)
        }

        private fun processUploadError() {
            // Same cleanup as on completion, then the user sees a generic `COMMON` error.
            uploadingInProgress = false

            eventBusService.unregister(this)

            callbacks.showError(PreUploadFileErrorCodes.COMMON)
            callbacks.setProgressVisibility(false)
        }

        // Passes the id created during pre-upload so the view can load the new avatar.
        private fun updateAvatar() {
            callbacks.setProgressVisibility(false)
            callbacks.reloadAvatar(avatarResourceId)
        }
    }
