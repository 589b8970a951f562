/*
 * Declares the converter from a contact invitation notification to its list row view data, built
 * on the shared view converter contract that the list modes use.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.viewConverter

import su.nornetia.ucim.modelLayer.entities.notifications.ContactInvitationNotification
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverterInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.viewModel.ContactInvitationViewInfo

interface ListWithInvitationsViewConverterInterface : ViewConverterInterface {
    fun convert(invitation: ContactInvitationNotification): ContactInvitationViewInfo
}
