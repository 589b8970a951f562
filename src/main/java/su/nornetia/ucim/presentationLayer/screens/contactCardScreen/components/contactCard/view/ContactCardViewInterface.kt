/*
 * Declares what the presenter may ask of the contact card view: fill it from a Contact, show error
 * or warning popups, update presence and toggle the chat button.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.view

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface

@Suppress("unused")
interface ContactCardViewInterface : ViewInterface{
    fun     fillFields(contact : Contact)
    fun     showError(textResId : Int)
    fun     showMessage(textResId : Int)
    fun     updateOnlineStatus(isOnline : Boolean)
    fun     setChatButtonVisibility(isVisible : Boolean)
}
