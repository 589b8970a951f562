/*
 * Lists what the gallery presenter needs from its model. Pages arrive through a callback, the
 * current index is updated on each swipe, comet events turn into page updates or null, and reset
 * clears state before a full reload.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.model

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.CometProcessingResult
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo

interface ChatGalleryViewerModelInterface : MvpCoroutinesModelBaseInterface {

    val currentPageInfo: PageInfo?

    fun getPages(callOnStart: Boolean, resultCallback: (Pair<List<PageInfo>, Int>) -> Unit)
    fun updateCurrentPageIndex(currentPageIndex: Int)
    fun processComet(event: CometEventBase): CometProcessingResult?
    fun reset()
}
