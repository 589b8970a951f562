/*
 * Calls a child editor presenter makes on its parent screen presenter: it first registers itself,
 * then updates the header, enables or disables save, and asks to close the screen.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.presenter

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.presenter.ContactEditorPresenterLinkToParentInterface

interface EditContactScreenPresenterLinkToChildInterface {
    fun updateHeader(contact: Contact)
    fun closeScreen(isTerminated: Boolean)
    fun setSaveButtonState(isEnabled: Boolean)
    fun attachChild(childPresenter: ContactEditorPresenterLinkToParentInterface)
}
