/*
 * Extends PhotoView so that the gallery context can switch touch handling off, and so that gesture
 * exceptions do not escape. The context is injected from the gallery component during
 * construction, before any touch arrives.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.images

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.github.chrisbanes.photoview.PhotoView

import javax.inject.Inject

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextReadInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerComponent

class MultitouchPhotoView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0)
    : PhotoView(context, attr, defStyle) {

    @Inject internal lateinit var galleryViewerContext: ChatGalleryViewerContextReadInterface

    init {
        App.injections.getComponent(ChatGalleryViewerComponent::class).inject(this)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (this.galleryViewerContext.isTouchesEnabled) {
            return this.onTouchEventChecked(ev)
        } else {
            // Returning true consumes the event, so neither PhotoView gestures nor parent views
            // react while touches are disabled.
            return true
        }
    }

    private fun onTouchEventChecked(ev: MotionEvent): Boolean {
        // Gesture errors thrown by PhotoView are logged instead of crashing
        try {
            return super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            Logger.logException(e)
            // The failed event is reported as unhandled. Only IllegalArgumentException is caught
            // here, so any other exception still propagates to the caller.
            return false
        }

    }
}
