/*
 * Holds a contact, or a pseudo contact, and exposes it through UserCardInfo. Its value equality is
 * tuned for comparing contacts, and Parcelable support lets it be passed between Android
 * components. equals and hashCode use the same set of fields, so contacts that are equal also hash
 * alike. writeToParcel and createFromParcel share one fixed order of 15 values.
 */
package su.nornetia.ucim.modelLayer.entities

import android.os.Parcel
import android.os.Parcelable

import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.PresenceStatus

/**
 * The Parcelable code below writes every constructor field, so presenceStatus is still parceled
 * even though equality skips it.
 */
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
        if (javaClass != other?.javaClass) return false

        other as Contact

        // For a pseudo contact, contactId is not compared. isPseudoContact is still checked below,
        // so a pseudo contact never equals a regular one, whichever side calls equals.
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

    override fun hashCode(): Int {
        // Seeding with 0 for pseudo contacts keeps hashCode consistent with equals: two equal
        // pseudo contacts with different contactIds still get the same hash. presenceStatus is
        // left out of the hash for the same reason.
        var result = if (isPseudoContact) 0 else contactId.hashCode()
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

    override fun describeContents() = 0

    // Written in constructor order; createFromParcel reads the values back by position.
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf(
        contactId, profileId, avatarId, name, email, phone, company, groups, tags, note, profileNote,
        presenceStatus, type, additionalContact, isPseudoContact
    ).forEach(parcel::writeValue)

    companion object CREATOR : Parcelable.Creator<Contact> {
        // The list casts cannot be checked at runtime because generic element types are erased.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Contact {
            // The count 15 must match the list in writeToParcel. writeValue tags each value with
            // its type, so readValue rebuilds the strings, nulls, lists and booleans. The
            // positional casts below throw ClassCastException if the order or count ever diverges.
            val v = List(15) { parcel.readValue(Contact::class.java.classLoader) }
            return Contact(v[0] as String, v[1] as String?, v[2] as String?, v[3] as String, v[4] as String?,
                v[5] as String?, v[6] as String?, v[7] as List<String>, v[8] as List<String>, v[9] as String?,
                v[10] as String?, v[11] as PresenceStatus, v[12] as ContactType, v[13] as String?, v[14] as Boolean)
        }

        // The creator supplies typed arrays of nulls of the requested size, which Parcel fills
        // when it reads arrays of Contact.
        override fun newArray(size: Int) = arrayOfNulls<Contact>(size)
    }
}
