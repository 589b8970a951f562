/*
 * Notifications that FileLoadingCore sends to its single attached subscriber. The two completion
 * callbacks have empty default bodies, so an implementer overrides only what it needs.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore

import java.io.File

interface FileLoadingCallbacksInterface
{
    fun onLoadingStarted()

    fun onDownloadingCompleted(downloadedFile: File, displayName: String){}

    fun onUploadingCompleted(){}

    fun onLoadingError(isConnectionError: Boolean, bytesProcessedTotal: Long)

    fun onLoadingAborted(bytesProcessedTotal: Long)

    fun onLoadingProgress(processed: Long, totalToProcess: Long)
}
