/*
 * Actions the contact card view forwards to its presenter: opening a chat, starting a video call,
 * and copying a phone number whose text the view supplies.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.view.ContactCardViewInterface

interface ContactCardPresenterInterface : PresenterBaseInterface<ContactCardViewInterface> {
    fun onChatButtonClick()
    fun onVideoCallButtonClick()
    fun onCopyPhoneButtonClick(phoneText: String)
}
