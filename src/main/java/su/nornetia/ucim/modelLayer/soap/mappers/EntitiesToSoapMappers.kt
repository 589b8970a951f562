/*
 * Converts app-side contact entities into generated SOAP request objects by creating each DTO and
 * filling its fields inside apply. Both interlocutor mappers output MobileInterlocutorDTO. A note
 * contact is wrapped as a MobileContactDTO inside a CreateNoteContact request.
 */
package su.nornetia.ucim.modelLayer.soap.mappers

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.InterlocutorInfo
import su.nornetia.ucim.modelLayer.entities.NoteContactInfo
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.ContactType
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.CreateNoteContact
import su.nornetia.ucim.soap.lowLevel.generated.contact.dto.MobileContactDTO
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ContactId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.MobileInterlocutorDTO
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ProfileId

internal fun Contact.map(): MobileInterlocutorDTO {
    return MobileInterlocutorDTO().apply {
        // Pseudo contacts send only email, phone and name, so their DTO carries neither a profile
        // id nor a contact id.
        if (!isPseudoContact) {
            mProfileId = profileId?.let { ProfileId().apply { mId = it } }
            mContactId = ContactId().apply { mId = this@map.contactId }
        }
        mEmail = email
        mPhone = phone
        mName = name
    }
}


internal fun InterlocutorInfo.map(): MobileInterlocutorDTO {
    return MobileInterlocutorDTO().apply {
        // Unlike Contact.map, there is no pseudo-contact check here, and each id is set only when
        // it is present.
        profileId?.let {
            mProfileId = ProfileId().apply { mId = it }
        }

        contactId?.let {
            mContactId = ContactId().apply { mId = it }
        }

        mEmail = email
        mPhone = phone
        mName = name
    }
}

internal fun NoteContactInfo.map(): CreateNoteContact {
    return CreateNoteContact().apply {
        mContact = MobileContactDTO().apply {
            mName = this@map.name
            mPhone = this@map.phone
            mEmail = this@map.email
            mNote = this@map.note
            // A null or empty tag list is sent as null, so an empty tag collection never reaches
            // the DTO.
            mTags = this@map.tags.takeIf { !it.isNullOrEmpty() }
            mType = ContactType(ContactType.Value.NOTE)
        }
    }
}
