package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

class VideoPageSurfaceView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr) {

    /**
     * Make surface view fit to fill aspect ratios.
     * @param videoWidth
     * @param videoHeight
     */
    fun setFitToFillAspectRatio(mp: MediaPlayer?, videoWidth: Int, videoHeight: Int) {
        // Nothing is resized when mp is null or the video size is unknown; mp is not otherwise used.
        if (mp != null && (videoWidth > videoHeight || videoHeight != 0)) {
            // The view's context must be an Activity, or this cast throws ClassCastException.
            val windowDisplay = (context as Activity).windowManager.defaultDisplay
            val displaySize = Point()
            windowDisplay.getSize(displaySize)

            val windowWidth = displaySize.x
            val windowHeight = displaySize.y

            val layoutParam = layoutParams

            //for landscape video, we consider width based on aspect ratio and keep max height of the device
            if (videoWidth > videoHeight) {
                layoutParam.width = windowWidth
                // Integer math truncates: a 1080 px wide window and a 1920x1080 video give a
                // height of 1080*1080/1920 = 607.
                layoutParam.height = windowWidth * videoHeight / videoWidth
            }
            //for portrait video, we consider max height of the device and adjust width based on aspect ratio
            else {
                // Square videos also take this branch. Example: a 1920 px tall window and a
                // 720x1280 video give a width of 1920*720/1280 = 1080.
                layoutParam.width = windowHeight * videoWidth / videoHeight
                layoutParam.height = windowHeight
            }
            // Reassigning layoutParams requests a new layout. Changing the fields alone does not.
            layoutParams = layoutParam
        }
    }

    /**
     * Delivers Holder when it's ready
     * @param result Holder
     */
    fun getHolderSafe(result: (SurfaceHolder) -> Unit) {
        holder.let {
            // When the surface is already valid, result runs at once. Otherwise it runs from
            // surfaceCreated. The callback is never removed, so result runs again whenever the
            // surface is re-created.
            if (it.surface.isValid) {
                result(it)
            } else {
                it.addCallback(object : SurfaceHolder.Callback {

                    override fun surfaceCreated(holder: SurfaceHolder) {
                        result(holder)
                    }

                    override fun surfaceDestroyed(holder: SurfaceHolder) {
                    }

                    override fun surfaceChanged(
                            holder: SurfaceHolder,
                            format: Int,
                            width: Int,
                            height: Int
                    ) {
                    }
                })
            }
        }
    }
}
