/*
 * Turns an image into a masked square. It center-crops the bitmap, then applies a raw-resource
 * mask that is resized to the cropped width. Resized masks are kept in a weak memory cache keyed
 * by width, and each processor instance has its own cache. So repeated avatars of the same size
 * reuse one mask until the garbage collector clears it.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.processors

import android.graphics.Bitmap

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache
import com.nostra13.universalimageloader.core.process.BitmapProcessor

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface
import su.nornetia.ucim.modelLayer.common.Size

class CutBitmapByMaskPostProcessor(
    private val bitmapsService: BitmapsServiceInterface
) : BitmapProcessor {

    private val cache = WeakMemoryCache()

    override fun process(bitmap: Bitmap?): Bitmap {
        // The !! throws if the library passes a null bitmap.
        val croppedBitmap = bitmapsService.cropCenter(bitmap!!)
        val mask = getMask(croppedBitmap.width)
        return bitmapsService.cutByMask(croppedBitmap, mask)
    }

    /**
     * For a width of 128 the key is "128", and the mask is resized to 128×128.
     */
    private fun getMask(size: Int): Bitmap {
        val keyForSize = size.toString()
        val cachedMask = cache.get(keyForSize)
        if (cachedMask != null) {
            return cachedMask
        }
        val targetSize = Size(size, size)
        val mask = bitmapsService.loadBitmapFromRaw(R.raw.ic_circle_cut_mask)
        val resizedMask = bitmapsService.resize(mask, targetSize)
        cache.put(keyForSize, resizedMask)
        return resizedMask
    }
}
