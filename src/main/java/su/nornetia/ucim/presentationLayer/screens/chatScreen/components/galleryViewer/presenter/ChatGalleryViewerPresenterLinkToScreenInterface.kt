/*
 * Lets the holder screen ask the gallery to close, or just to abort a running download.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.presenter

interface ChatGalleryViewerPresenterLinkToScreenInterface {

    fun tryToCloseGallery()
    fun abortDownloadImmediately()
}
