/*
 * Integer codes for list item kinds; ImagePageInfo defaults its itemType to IMAGE.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto

object ListItemType {
    const val IMAGE = 0
    const val VIDEO = 1
    const val AUDIO = 2
    const val FILE = 3
    const val SEPARATOR = 4
}
