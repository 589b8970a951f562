/*
 * Lets the chat screen ask the upload card to close.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.presenter

interface UploadFileCardPresenterLinkToScreenInterface {
    fun tryToCloseCard()
}
