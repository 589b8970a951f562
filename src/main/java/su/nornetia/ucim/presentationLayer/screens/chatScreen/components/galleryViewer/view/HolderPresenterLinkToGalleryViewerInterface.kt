/*
 * Actions the gallery viewer asks of its holder: closing itself, sharing a file.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view

import java.io.File

interface HolderPresenterLinkToGalleryViewerInterface {
    fun closeGallery()
    fun shareFile(file: File, displayName: String)
}
