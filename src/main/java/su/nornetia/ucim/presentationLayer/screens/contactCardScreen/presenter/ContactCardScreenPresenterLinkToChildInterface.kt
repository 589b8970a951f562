/*
 * Lists the presenter calls that sit outside the activity-facing interface: setting whether
 * deletion is allowed, closing the card, and opening a chat or a video call for a contact.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.presenter

import su.nornetia.ucim.modelLayer.entities.Contact

interface ContactCardScreenPresenterLinkToChildInterface {
    fun setRemoveContactPossibility(isPossible: Boolean)
    fun closeContactCard()
    fun moveToChat(contact: Contact)
    fun startVideoCall(contact: Contact)
}
