/*
 * Defines the contact operations offered to other layers. Lookups by contact id or profile id
 * return a nullable Contact, while getContactFromServerById returns a non-null one. Only the
 * comment-and-tag update and removal report their outcome as a Boolean.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.ContactCandidate
import su.nornetia.ucim.modelLayer.entities.NoteContactInfo
import su.nornetia.ucim.modelLayer.enums.PresenceStatus

interface ContactFacadeServiceInterface {
    fun getContactFromServerById(contactId: String): Contact
    fun getContacts(): List<Contact>
    fun getContactById(contactId: String): Contact?
    fun getContactByProfileId(profileId: String): Contact?
    fun isContactExistByProfileId(profileId: String): Boolean
    fun updateNoteContact(noteContact: NoteContactInfo)
    fun updateContactStatusByProfileId(profileId: String, presenceStatus: PresenceStatus)
    fun updateContactCommentAndTag(contactId: String, comment: String, tags: List<String>): Boolean
    /**
     * fromDbOnly chooses whether the server is asked to remove the contact as well as the local
     * store.
     */
    fun removeContact(contactId: String, fromDbOnly: Boolean): Boolean
    fun addContact(contact: Contact)
    fun createNoteContact(noteContact: NoteContactInfo)
    fun findContactCandidates(searchCriteria: String): List<ContactCandidate>
}
