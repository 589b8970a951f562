/*
 * Mutable contact-invitation record pairing a local Long id with a server string id; avatar, email
 * and phone are nullable.
 */
package su.nornetia.ucim.modelLayer.entities.notifications

import su.nornetia.ucim.modelLayer.types.SafeDate

data class ContactInvitationNotification(
    var localId: Long,
    var serverId: String,
    var creationDate: SafeDate,
    var profileId: String,
    var avatarId: String?,
    var name: String,
    var email: String?,
    var phone: String?
)
