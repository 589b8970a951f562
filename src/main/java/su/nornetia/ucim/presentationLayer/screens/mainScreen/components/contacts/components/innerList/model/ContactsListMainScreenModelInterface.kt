/*
 * Declares the main screen's contacts list model, which extends the shared list model with
 * accepting and declining contact invitations.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.ContactsListModelInterface

interface ContactsListMainScreenModelInterface : ContactsListModelInterface {
    fun acceptInvitation(notificationId: String, resultCallback: (Boolean) -> Unit)
    fun declineInvitation(notificationId: String, resultCallback: (Boolean) -> Unit)
}
