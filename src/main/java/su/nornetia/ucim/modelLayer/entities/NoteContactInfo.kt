/*
 * Contact record with optional tags and a note, where only name is non-nullable.
 */
package su.nornetia.ucim.modelLayer.entities

data class NoteContactInfo(
        val contactId: String?,
        val profileId: String?,
        val name: String,
        val email: String?,
        val phone: String?,
        val tags: List<String>?,
        val note: String?
)
