/*
 * Holds one contact invitation record, with a required profile id and a creation date kept as a
 * Long.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities

data class ContactInvitationNotificationDb(
    var id: Long,
    var externalId: String,
    var creationDate: Long,
    var profileId: String,
    var avatarId: String?,
    var name: String,
    var email: String?,
    var phone: String?
)
