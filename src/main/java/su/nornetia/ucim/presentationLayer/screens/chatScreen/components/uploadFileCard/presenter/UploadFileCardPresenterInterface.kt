/*
 * Declares the calls the upload card view makes into its presenter: sending the typed text, and
 * asking to close the card.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.view.UploadFileCardFragmentInterface

interface UploadFileCardPresenterInterface : PresenterBaseInterface<UploadFileCardFragmentInterface> {
    fun onUploadButtonPressed(messageText: String)
    fun tryToCloseCard()
}
