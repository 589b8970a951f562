/*
 * Declares the contract the message-info view calls on its presenter, adding a back-press handler
 * to the base presenter contract.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.MessageInfoActivityInterface

interface MessageInfoPresenterInterface : PresenterBaseInterface<MessageInfoActivityInterface> {
    fun onBackPressed()
}
