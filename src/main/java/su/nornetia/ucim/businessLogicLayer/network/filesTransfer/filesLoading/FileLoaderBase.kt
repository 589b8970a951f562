/*
 * Shared skeleton for file transfers: it resolves the resource URL once at construction, gates
 * start on cancellation and on that URL, then delegates to the subclass's startLoading. Subclasses
 * feed transferred byte counts through tryToUpdateProgress, which keeps a running total and
 * throttles progress callbacks. They poll isCancelled, which checks the stored token.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading

import java.net.URL

import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface

abstract class FileLoaderBase(
    protected val resourceId: String,
    serverUrlService: ServerUrlServiceInterface,
    protected val fileSize: Long,
    private val cancellation: TasksCancellationReceiverInterface,
    private val cancellationToken: Long,
    protected val progressCallback: (Long) -> Unit
) : FileLoader {

    /**
     * Percent of fileSize that must build up between callbacks; subclasses may override it.
     */
    protected open val percentToChangeProgress = 1

    protected val serverResourceUrl: URL? = serverUrlService.getFileResourceUrl(resourceId)

    /**
     * Bytes since the last callback, reset after each report; bytesProcessedTotal is never reset
     * here.
     */
    private var bytesProcessedProgress: Long = 0
    protected var bytesProcessedTotal: Long = 0

    override fun start(): FileLoadingResult {
        if (isCancelled()) {
            return FileLoadingResult(FileLoadingResultCode.CANCELLED, bytesProcessedTotal)
        }
        if (serverResourceUrl == null) {
            return FileLoadingResult(FileLoadingResultCode.SERVER_RESOURCE_NOT_FOUND, bytesProcessedTotal)
        }
        return startLoading()
    }

    protected abstract fun startLoading(): FileLoadingResult

    protected fun tryToUpdateProgress(bytesProcessed: Int) {
        bytesProcessedProgress += bytesProcessed
        bytesProcessedTotal += bytesProcessed
        // The threshold uses integer division: a fileSize of 200000 at 1 percent gives 2000, so
        // 4096-byte chunks report every time. A fileSize below 100 gives 0, so every chunk
        // reports.
        if (bytesProcessedProgress >= fileSize * percentToChangeProgress / 100) {
            progressCallback(bytesProcessedTotal)
            bytesProcessedProgress = 0
        }
    }

    protected fun isCancelled(): Boolean {
        return cancellation.isCancelled(cancellationToken)
    }
}
