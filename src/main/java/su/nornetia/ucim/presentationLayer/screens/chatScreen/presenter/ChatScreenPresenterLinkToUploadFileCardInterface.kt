/*
 * Lets the upload file card presenter register and unregister with the screen presenter, read the
 * nullable quotedMessagId, send text with a file attachment, and ask for the card to be closed.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter

import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.presenter.UploadFileCardPresenterLinkToScreenInterface

interface ChatScreenPresenterLinkToUploadFileCardInterface : ChatScreenPresenterLinkToChildInterface {
    val quotedMessagId: String?

    fun sendMessage(messageText: String, attachment: FileInfo)
    fun attachUploadFileCard(uploadFileCard: UploadFileCardPresenterLinkToScreenInterface)
    fun detachUploadFileCard()
    fun closeUploadFileCard()
}
