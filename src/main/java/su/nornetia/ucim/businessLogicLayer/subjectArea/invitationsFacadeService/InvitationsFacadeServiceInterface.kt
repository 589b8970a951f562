/*
 * Contract for the invitation facade: reads and local removal of stored contact invitations, plus
 * inviting, accepting and rejecting through the contact service.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService

import su.nornetia.ucim.modelLayer.entities.notifications.ContactInvitationNotification

interface InvitationsFacadeServiceInterface {
    fun getInvitationsQuantity(): Int

    fun getAllInvitations(): List<ContactInvitationNotification>

    fun removeInvitationLocal(notificationId: String)

    fun inviteContact(profileId: String): String

    fun acceptContactInvitation(notificationId: String)

    fun rejectContactInvitation(notificationId: String)
}
