package su.nornetia.ucim.modelLayer.entities

import android.os.Parcelable

import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.PresenceStatus

/**
 * Parcelize generates the Parcelable code from the primary constructor, so presenceStatus is still
 * parceled even though equality skips it.
 */
@kotlinx.parcelize.Parcelize
data class Contact(
    val contactId: String,
    val profileId: String?,
    override val avatarId: String?,
    override val name: String,
    override val email: String?,
    override val phone: String?,
    val company: String?,
    val groups: List<String>,
    val tags: List<String>,
    val note: String?,
    val profileNote: String?,
    val presenceStatus: PresenceStatus,
    val type: ContactType,
    val additionalContact: String?,
    val isPseudoContact: Boolean = false
) : Parcelable, UserCardInfo {
    // presenceStatus is not part of equality; contactId is ignored for pseudo contacts
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so null and any other class compare unequal.
        if (javaClass != other?.javaClass) return false

        other as Contact

        // contactId is skipped only when this is pseudo. The isPseudoContact check below still
        // requires both sides to be pseudo, so a pseudo and a regular contact never compare equal.
        if (!isPseudoContact && contactId != other.contactId) return false
        if (profileId != other.profileId) return false
        if (avatarId != other.avatarId) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (company != other.company) return false
        if (groups != other.groups) return false
        if (tags != other.tags) return false
        if (note != other.note) return false
        if (profileNote != other.profileNote) return false
        if (type != other.type) return false
        if (additionalContact != other.additionalContact) return false
        if (isPseudoContact != other.isPseudoContact) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31, and null fields contribute 0. presenceStatus is left
     * out, as in equals.
     */
    override fun hashCode(): Int {
        var result = contactId.hashCode()
        result = 31 * result + (profileId?.hashCode() ?: 0)
        result = 31 * result + (avatarId?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (company?.hashCode() ?: 0)
        result = 31 * result + groups.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (profileNote?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (additionalContact?.hashCode() ?: 0)
        result = 31 * result + isPseudoContact.hashCode()
        return result
    }

}
