/*
 * Tab positions that the pager adapter uses for its media and documents pages.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view

object GalleryScreenKeys {

    const val MEDIA_TAB = 0
    const val DOCUMENTS_TAB = 1
}
