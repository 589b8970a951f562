/*
 * Sets up the shared Universal Image Loader singleton once, when the facade is constructed. It
 * then hands out ImageLoader wrappers, each built from a different DisplayImageOptions preset.
 * Bulk and avatar loaders share one options builder and differ only in an optional placeholder
 * resource and an optional post-processor. The attachment and gallery presets use fixed loading
 * and error drawables.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading

import android.content.Context
import android.graphics.Bitmap

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.nostra13.universalimageloader.core.assist.QueueProcessingType
import com.nostra13.universalimageloader.core.process.BitmapProcessor

import java.io.File

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.LayerScope
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface

@LayerScope
class ImageLoadingFacade @Inject constructor(
    appContext: Context,
    serverUrlService: ServerUrlServiceInterface,
    fileNameService: FileNameServiceInterface,
    private val fileSystemService: FileSystemServiceInterface
) : ImageLoadingFacadeInterface {

    init {
        // These settings apply to every loader in the app, because getInstance() returns one
        // shared library instance.
        val configurationBuilder = ImageLoaderConfiguration.Builder(appContext).apply {
            // NORM_PRIORITY is 5, so worker threads run at priority 3, below normal.
            threadPriority(Thread.NORM_PRIORITY - 2)
            // Disk cache file names come from a generator built from the server URL and file name
            // services.
            diskCacheFileNameGenerator(ImageFileNameGenerator(serverUrlService, fileNameService))
            // 200 shl 20 is 200 × 1,048,576 = 209,715,200 bytes, a 200 MiB disk cache.
            diskCacheSize(200 shl 20)
            // LIFO serves the most recently queued request first.
            tasksProcessingOrder(QueueProcessingType.LIFO)
            // At most two images load at the same time.
            threadPoolSize(2)
            // Weak references let the garbage collector drop cached bitmaps, which then have to be
            // decoded again.
            memoryCache(WeakMemoryCache())
            // Bitmaps held in the memory cache are decoded at no more than 4096×4096.
            memoryCacheExtraOptions(4096, 4096)
            // Images saved to disk are capped at 4096×4096, and no processor runs before saving.
            diskCacheExtraOptions(4096, 4096, null)
        }
        // Builds the configuration and applies it to the library singleton.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(configurationBuilder.build())
    }

    /**
     * Passing null twice gives a preset with no placeholder and no post-processing.
     */
    override fun createBulkLoader(): ImageLoaderInterface = ImageLoader(createBulkLoadingOptions(null, null))
    override fun createBulkLoader(failImageRes: Int): ImageLoaderInterface =
        ImageLoader(createBulkLoadingOptions(failImageRes, null))

    override fun createAvatarsLoader(failImageRes: Int?, postProcessor: BitmapProcessor): ImageLoaderInterface =
        ImageLoader(createBulkLoadingOptions(failImageRes, postProcessor))

    override fun createChatAttachmentsLoader(): ImageLoaderInterface =
        ImageLoader(createAttachmentsLoadingOptions())

    override fun createChatGalleryLoader(): ImageLoaderInterface =
        ImageLoader(createGalleryLoadingOptions())

    override fun getCacheDirectory(): File =
        fileSystemService.getImagesLoaderCacheDirectory()

    /**
     * A non-null failImageRes is shown both while loading and on failure. A null value leaves both
     * unset.
     */
    private fun createBulkLoadingOptions(failImageRes: Int?, postProcessor: BitmapProcessor?): DisplayImageOptions {
        val optionsBuilder = DisplayImageOptions.Builder().apply {
            resetViewBeforeLoading(true)
            // EXACTLY decodes the image to fit the target view, downscaling only.
            imageScaleType(ImageScaleType.EXACTLY)
            cacheInMemory(true)
            cacheOnDisk(true)
            considerExifParams(false)
            // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel.
            bitmapConfig(Bitmap.Config.RGB_565)
            if (failImageRes != null) {
                showImageOnFail(failImageRes)
                showImageOnLoading(failImageRes)
            }
            if (postProcessor != null) {
                this.postProcessor(postProcessor)
            }
        }
        return optionsBuilder.build()
    }

    private fun createAttachmentsLoadingOptions(): DisplayImageOptions {
        val optionsBuilder = DisplayImageOptions.Builder().apply {
            resetViewBeforeLoading(true)
            cacheInMemory(true)
            // Attachments are kept in memory only. No scale type is set here, so the library
            // default applies.
            cacheOnDisk(false)
            considerExifParams(false)
            bitmapConfig(Bitmap.Config.RGB_565)
            showImageOnFail(R.drawable.ic_image_loading_error)
            showImageOnLoading(R.drawable.anim_loading_image_loader)
        }
        return optionsBuilder.build()
    }
    private fun createGalleryLoadingOptions(): DisplayImageOptions {
        val optionsBuilder = DisplayImageOptions.Builder().apply {
            // EXACTLY_STRETCHED also upscales images that are smaller than the target view.
            imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            resetViewBeforeLoading(true)
            cacheInMemory(true)
            cacheOnDisk(true)
            considerExifParams(false)
            bitmapConfig(Bitmap.Config.RGB_565)
            showImageOnFail(R.drawable.ic_image_loading_error)
            showImageOnLoading(R.drawable.anim_loading_image_loader)
        }
        return optionsBuilder.build()
    }
}
