/*
 * Turns a contact invitation notification into the view data that a list row shows, copying its
 * identifiers, avatar and name one to one.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.viewConverter

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.modelLayer.entities.notifications.ContactInvitationNotification
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.viewModel.ContactInvitationViewInfo

@ActivityScope
class ListWithInvitationsViewConverter @Inject constructor() : ViewConverter(),
        ListWithInvitationsViewConverterInterface {
    override fun convert(invitation: ContactInvitationNotification): ContactInvitationViewInfo {
        // The last field takes the email if present, otherwise the phone, otherwise an empty
        // string; for example, an invitation with no email but a phone shows the phone.
        return ContactInvitationViewInfo(
                invitation.serverId,
                invitation.profileId,
                invitation.avatarId,
                invitation.name,
                invitation.email ?: invitation.phone ?: ""
        )
    }
}
