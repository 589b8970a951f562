package su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore

import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferEventBase

/**
 * Handles one transfer at a time. Transfer events from outside are fed in through processEvent,
 * and results arrive via attached callbacks.
 */
interface FileLoadingInterface
{
    /** state of loading. Immutable data class */
    fun getProcessInfo(): FileLoadingProcessInfo

    fun attachCallbacks(callbacks: FileLoadingCallbacksInterface)

    fun startDownloading(resourceId: String, displayName: String, size: Long)

    fun startUploading(resourceId: String, displayName: String, size: Long, fileToUpload: FileInfo)

    fun abort()

    /**
     * This function fans out events about execution of external work
     * @param event - actual event
     */
    fun processEvent(event: FilesTransferEventBase)
}
