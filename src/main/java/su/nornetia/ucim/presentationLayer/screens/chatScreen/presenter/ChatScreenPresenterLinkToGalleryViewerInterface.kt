/*
 * Joins the gallery viewer holder contract and the child marker. It adds the pair of calls through
 * which the gallery viewer presenter registers with the screen presenter and later detaches from
 * it.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.presenter.ChatGalleryViewerPresenterLinkToScreenInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view.HolderPresenterLinkToGalleryViewerInterface

interface ChatScreenPresenterLinkToGalleryViewerInterface : HolderPresenterLinkToGalleryViewerInterface, ChatScreenPresenterLinkToChildInterface {
    fun attachGalleryViewer(galleryViewer: ChatGalleryViewerPresenterLinkToScreenInterface)
    fun detachGalleryViewer()
}
