/*
 * Factory for preset image loaders: bulk, avatar, chat attachment and gallery, plus the directory
 * where the loader keeps its cache.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading

import com.nostra13.universalimageloader.core.process.BitmapProcessor

import java.io.File

interface ImageLoadingFacadeInterface {
    fun createBulkLoader(): ImageLoaderInterface
    fun createBulkLoader(failImageRes: Int): ImageLoaderInterface
    fun createAvatarsLoader(failImageRes: Int?, postProcessor: BitmapProcessor): ImageLoaderInterface
    fun createChatAttachmentsLoader(): ImageLoaderInterface
    fun createChatGalleryLoader(): ImageLoaderInterface
    fun getCacheDirectory(): File
}
