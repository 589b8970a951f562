/*
 * Hosts gallery pages in a ViewPager whose touch handling depends on a shared gallery viewer
 * context injected at construction. When that context disables touches, both touch callbacks
 * consume every event without paging. Otherwise events go to the standard ViewPager handling, and
 * an IllegalArgumentException thrown from it is logged and swallowed.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import javax.inject.Inject

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextReadInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerComponent

class MultitouchViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    @Inject
    internal lateinit var galleryViewerContext: ChatGalleryViewerContextReadInterface

    init {
        // Injecting in the constructor sets galleryViewerContext before any touch callback reads
        // it.
        App.injections.getComponent(ChatGalleryViewerComponent::class).inject(this)
    }

    override fun onTouchEvent(ev: MotionEvent) = if (galleryViewerContext.isTouchesEnabled) {
        processOnTouchEvent(ev)
    } else {
        true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = if (galleryViewerContext.isTouchesEnabled) {
        processOnInterceptTouchEvent(ev)
    } else {
        // Returning true here keeps events from reaching child views, so the pages also receive no
        // touches while touches are disabled.
        true
    }

    private fun processOnTouchEvent(ev: MotionEvent) = try {
        super.onTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        Logger.logException(e)

        false
    }

    private fun processOnInterceptTouchEvent(ev: MotionEvent) = try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        Logger.logException(e)

        false
    }
}
