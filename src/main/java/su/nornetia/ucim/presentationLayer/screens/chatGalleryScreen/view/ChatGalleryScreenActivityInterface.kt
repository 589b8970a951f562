/*
 * Routing and sharing operations the presenter calls on the gallery activity. switchToGallery
 * records its transaction on the back stack unless false is passed.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view

import java.io.File

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface

interface ChatGalleryScreenActivityInterface : ViewInterface {

    //includes routing methods

    fun switchToViewer(messageId: Long)
    fun switchToFileCard(messageId: Long)
    fun switchToGallery(keepInBackStack: Boolean = true)

    //from presenter

    fun shareFile(file: File, displayName: String): Any

    fun onBackPressed()
}
