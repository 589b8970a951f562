/*
 * Declares what an active-call content view must support: attaching and showing main and preview
 * surfaces, showing or hiding a shared document by URL in either slot, and accepting a document
 * rectangle.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall.contracts

import android.graphics.Rect
import android.view.ViewGroup

import java.net.URL

interface CallContentView {
    fun setMainSurface(surface:ViewGroup, attach:Boolean)
    fun setPreviewSurface(surface: ViewGroup, attach:Boolean)
    fun setPreviewSurfaceVisibility(isVisible: Boolean)
    fun setMainSurfaceVisibility(isVisible: Boolean)
    fun showPreviewSharedDocument(url: URL)
    fun hidePreviewSharedDocument()
    fun showMainSharedDocument(url: URL)
    fun hideMainSharedDocument()
    fun setPreviewVisibility(isVisible: Boolean)
    fun documentRect(rect:Rect)
}
