/*
 * Immutable value holding an id, a name, an optional avatar id, email and phone, plus two boolean
 * flags.
 */
package su.nornetia.ucim.modelLayer.entities

data class ContactCandidate(
    val id: String,
    val name: String,
    val avatarId: String?,
    val email: String?,
    val phone: String?,
    val isInContacts: Boolean,
    val isContactNote: Boolean
)
