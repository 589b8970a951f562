/*
 * Builds a composite: the source image is blurred to targetSize as a background. The same source,
 * cut by the injected round-mask processor, is overlaid as a square sized by
 * innerBitmapProportion. That square is centered horizontally and placed at a top margin taken
 * from a dimension resource.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.processors

import android.graphics.Bitmap
import android.graphics.Rect

import com.nostra13.universalimageloader.core.process.BitmapProcessor

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface
import su.nornetia.ucim.modelLayer.common.Size

class RoundOnBlurBitmapProcessor(
    private val bitmapsService: BitmapsServiceInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val targetSize: Size,
    private val cutByRoundMaskProcessor: BitmapProcessor,
    private val innerBitmapProportion: Float
) : BitmapProcessor {

    override fun process(bitmap: Bitmap?): Bitmap {
        val blurredBitmap = bitmapsService.blur(bitmap!!, targetSize)
        // Both the blur and the cut start from the original bitmap, not from each other's output.
        val cuttedByCircleBitmap = cutByRoundMaskProcessor.process(bitmap)
        // Worked example: proportion 0.5 with blurred height 400 gives 200. With width 600, left =
        // (600 − 200) / 2 = 200, so the square is centered.
        val innerBitmapSize = (innerBitmapProportion * blurredBitmap.height).toInt()
        val left = (blurredBitmap.width - innerBitmapSize) / 2
        val top = resourcesService.getDimension(R.dimen.settings_photo_rounded_top_margin).toInt()
        val positioningRect = Rect(
                left,
                top,
                left + innerBitmapSize,
                top + innerBitmapSize
        )
        return bitmapsService.overlay(blurredBitmap, cuttedByCircleBitmap, positioningRect)
    }
}
