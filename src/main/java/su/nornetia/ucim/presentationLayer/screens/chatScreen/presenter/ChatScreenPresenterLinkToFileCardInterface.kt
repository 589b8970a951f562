/*
 * Joins the file card holder contract and the child marker, and adds the calls the file card
 * presenter uses to register with and unregister from the screen presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter.FileCardHolderPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter.FileCardPresenterLinkToScreenInterface

interface ChatScreenPresenterLinkToFileCardInterface : FileCardHolderPresenterInterface, ChatScreenPresenterLinkToChildInterface {
    fun attachFileCard(fileCard: FileCardPresenterLinkToScreenInterface)
    fun detachFileCard()
}
