/*
 * Two calls a file card makes to the screen that hosts it.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter

import java.io.File

interface FileCardHolderPresenterInterface {
    fun closeFileCard()

    fun shareFile(file: File, displayName: String)
}
