/*
 * Item-type codes that the gallery adapter maps to media cells.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.adapter

object GalleryListItemType {
    const val IMAGE = 0
    const val VIDEO = 1
    const val AUDIO = 2
}
