/*
 * Couples one loading stage with its bitmap, which may be null.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading

import android.graphics.Bitmap

data class ImageLoadingStageResult(
        val state: ImageLoadingState,
        val loadedImage: Bitmap?
)
