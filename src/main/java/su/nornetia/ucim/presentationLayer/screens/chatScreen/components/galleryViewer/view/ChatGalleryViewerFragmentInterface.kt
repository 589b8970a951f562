/*
 * Operations the presenter calls to drive the gallery screen: building and updating the page list,
 * filling header and footer, toggling the panels, showing download progress, enabling touches and
 * sharing, and stopping or starting playback of the current page.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view

import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo

interface ChatGalleryViewerFragmentInterface : ViewInterface {
    fun initPages(pages: List<PageInfo>, currentPageIndex: Int)
    fun updateHeader(userName: String, createAt: SafeDate)
    fun updateFooter(currentPageIndex: Int, totalPages: Int, text: String)
    /**
     * Toggles header and footer together between shown and hidden.
     */
    fun inversePanelsVisibility()
    fun updatePages(update: List<ListOperationBase>)
    fun setProgressVisibility(isVisible: Boolean)
    /**
     * Progress is given as processed units out of the total to process.
     */
    fun updateProgress(processed: Long, totalToProcess: Long)
    fun setTouchEventsState(isEnable: Boolean)
    fun setShareButtonState(isEnable: Boolean)
    fun stopCurrentPlaying()
    fun startCurrentPlaying()
}
