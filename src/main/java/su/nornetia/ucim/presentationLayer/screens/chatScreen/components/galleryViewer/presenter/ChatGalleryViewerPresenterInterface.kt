/*
 * Lists the user actions that the gallery fragment reports to its presenter: a swipe to a new page
 * index, a tap on a page (which toggles the panels), and the back and share buttons.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view.ChatGalleryViewerFragmentInterface

interface ChatGalleryViewerPresenterInterface : PresenterBaseInterface<ChatGalleryViewerFragmentInterface> {

    fun onPageChanged(pageIndex: Int)
    fun onPageClicked()
    fun onBackButtonPressed()
    fun onShareButtonPressed()
}
