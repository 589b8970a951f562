/*
 * Fetches an image, serving it from the images loader cache when a matching file exists. process
 * first looks up the server's image size and searches the cache for a file accepted for resourceId
 * with the same width and height. A hit sends a completion event at once, with no download. On a
 * miss it downloads to the temp directory, moves the result into the cache directory under
 * resourceId and reports the cached file. Cancel, connection and not-found codes become abort or
 * error events.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer.tasks

import java.io.File

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.FileDownloader
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.FileLoadingResultCode
import su.nornetia.ucim.businessLogicLayer.network.rawHttpQueries.RawHttpRequestsServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface
import su.nornetia.ucim.modelLayer.common.Size
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferAbortedEvent
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferDownloadCompleteEvent
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferErrorEvent
import su.nornetia.ucim.modelLayer.eventBus.filesTransfer.FilesTransferProgressEvent

class DownloadImageTask(
        private val resourceId: String,
        private val fileSize: Long,
        private val eventBus: EventBusServiceInterface,
        private val fileSystemService: FileSystemServiceInterface,
        private val fileNameService: FileNameServiceInterface,
        private val rawHttpRequestsService: RawHttpRequestsServiceInterface,
        private val serverUrlService: ServerUrlServiceInterface,
        private val bitmapService: BitmapsServiceInterface,
        private val cancellationKey: Long,
        private val cancellation: TasksCancellationReceiverInterface)
    : FileTransferTask {

    override fun process() {
        // The lookup runs before any download, so even a cache hit first queries the image size
        // through rawHttpRequestsService.
        val cachedImageFile = tryFindImageInCache()

        if (cachedImageFile != null) {
            eventBus.send(FilesTransferDownloadCompleteEvent(this, cachedImageFile))
            return
        }

        val tempFile = File(fileSystemService.getTempFilesDirectory(), resourceId)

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
                // This is the same directory tryFindImageInCache scans, so a later task for this
                // resource can find the file there.
                val cacheTargetFile = File(fileSystemService.getImagesLoaderCacheDirectory(), resourceId)

                // The move comes before the event, so listeners get the cache path rather than the
                // temp path.
                fileSystemService.getFileProcessor(tempFile).move(cacheTargetFile)
                eventBus.send(FilesTransferDownloadCompleteEvent(this, cacheTargetFile))
            }

            FileLoadingResultCode.CANCELLED -> {
                eventBus.send(FilesTransferAbortedEvent(this, result.bytesProcessedTotal))
            }

            FileLoadingResultCode.CONNECTION_ERROR -> {
                eventBus.send(FilesTransferErrorEvent(this, true, result.bytesProcessedTotal))
            }

            FileLoadingResultCode.SERVER_RESOURCE_NOT_FOUND,
            FileLoadingResultCode.FILE_NOT_FOUND -> {
                eventBus.send(FilesTransferErrorEvent(this, false, result.bytesProcessedTotal))
            }

            else -> { }

        }
    }

    /**
     * Returns null without scanning when the server gives no size. A file matches when it is a
     * regular file, fileNameService accepts it for this resourceId, and its decoded size equals
     * the server's. For a server size of 800x600, an 800x600 cache file matches and a 400x300 one
     * does not. An unreadable bitmap counts as 0x0. The first match listed is used.
     */
    private fun tryFindImageInCache(): File? {
        val resourceSize = rawHttpRequestsService.getSizeOfImageResource(resourceId)
                ?: return null

        return fileSystemService
                .getFilesInFolder(fileSystemService.getImagesLoaderCacheDirectory()) { file ->
                    file.isFile
                            && (bitmapService.getSize(file) ?: Size(0, 0)).let { imageSize ->
                        fileNameService.isCachedImageResourceFile(file, this.resourceId)
                                && imageSize.width == resourceSize.width
                                && imageSize.height == resourceSize.height
                    }
                }
                .firstOrNull()
    }

}
