/*
 * Holds one contact record as a mutable data class. It has a numeric id, a required external id
 * and name, and nullable profile, avatar and contact details, notes and lists.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.customFieldTypes.StringsList

/**
 * Presence status and type are kept as raw bytes.
 */
data class ContactDb(
    var id: Long,
    var externalId: String,
    var profileId: String?,
    var avatarId: String?,
    var name: String,
    var email: String?,
    var phone: String?,
    var company: String?,
    var groups: StringsList?,
    var tags: StringsList?,
    var note: String?,
    var profileNote: String?,
    var presenceStatus: Byte,
    var type: Byte,
    var additionalContact: String?
)
