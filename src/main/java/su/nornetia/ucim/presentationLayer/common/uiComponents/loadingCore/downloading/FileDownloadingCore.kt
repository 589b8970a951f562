/*
 * Starts a file download for the FileLoadingCore base through
 * FilesTransferService.startDownloadFile, with one instance per activity scope and the injected
 * cancellation sender passed up to the base class.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.downloading

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.FilesTransferService
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationSenderInterface
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.FileLoadingCore

@ActivityScope
class FileDownloadingCore @Inject constructor(cancellationSender: TasksCancellationSenderInterface) : FileLoadingCore(cancellationSender) {
    override fun startLoadTask(resourceId: String, size: Long, vararg args: Any): Long {
        // The id is created before the transfer starts and handed to the service, so the caller
        // gets back the same value the transfer runs under.
        val taskId = IdUtil.generateLongId()
        FilesTransferService.startDownloadFile(resourceId, size, taskId)
        return taskId
    }
}
