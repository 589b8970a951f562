/*
 * Slides a video preview up toward the top of the screen and back down by animating its Y
 * translation over a short resource-defined duration. The forward move measures the distance and
 * caches it in topOffset, and the backward move reuses that cached value, so it relies on an
 * earlier forward call.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.animations

import android.view.View

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.common.extensions.createTranslationAnimation

class VideoPreviewAnimation @Inject constructor(
    private val resourcesService: ResourcesServiceInterface
) : ForwardBackwardAnimation {
    /**
     * Null until the first forward animation measures it; later forward calls reuse it without
     * measuring again.
     */
    private var topOffset: Float? = null
    private val animationDuration: Long = resourcesService.getInteger(R.integer.anim_short).toLong()

    override fun startForwardAnimation(preview: View) {
        preview.createTranslationAnimation(
            animationDuration,
            0f,
            -(topOffset ?: calculateTopOffset(preview)),
            View.TRANSLATION_Y
        ).start()
    }

    override fun startBackwardAnimation(preview: View) {
        preview.createTranslationAnimation(
            animationDuration,
            -topOffset!!,
            0f,
            View.TRANSLATION_Y
        ).start()
    }

    private fun calculateTopOffset(preview: View) : Float {
        val margin = resourcesService.getDimension(R.dimen.chat_screen_video_preview_margin)
        val previewLocation = IntArray(2)
        preview.getLocationOnScreen(previewLocation)

        // Example: a preview whose top is 400 px from the screen top, with a 16 px margin, gives
        // 384, so moving forward leaves it 16 px below the screen top.
        return (previewLocation[1] - margin).also {
            topOffset = it
        }
    }

}
