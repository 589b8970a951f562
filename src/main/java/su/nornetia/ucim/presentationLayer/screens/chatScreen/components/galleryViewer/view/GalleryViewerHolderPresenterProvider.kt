/*
 * Gives the gallery viewer the link to its holder's presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view

interface GalleryViewerHolderPresenterProvider {
    fun getPresenterForGalleryViewer(): HolderPresenterLinkToGalleryViewerInterface
}
