/*
 * Declares the contact persistence operations that ContactsDbService implements, so callers can
 * depend on this contract rather than on the database class.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.NoteContactInfo
import su.nornetia.ucim.modelLayer.enums.PresenceStatus

interface ContactsDbServiceInterface {
    fun addContact(contact: Contact)
    /**
     * Returns the external ids of the chat rooms whose membership rows were updated with the
     * contact's name and avatar.
     */
    fun updateContact(contact: Contact): List<String>
    fun updateNoteContact(noteContact: NoteContactInfo)
    fun getContacts(): List<Contact>
    fun getContactById(contactId: String): Contact?
    fun getContactByProfileId(profileId: String): Contact?
    fun recreateContacts(contacts: List<Contact>)
    fun isContactExistByProfileId(profileId: String): Boolean
    fun updateContactStatusByProfileId(profileId: String, presenceStatus: PresenceStatus)
    fun moveContactsToOffline()
    fun updateContactCommentAndTag(contactId: String, comment: String, tags: List<String>)
    fun removeContact(contactId: String)
}
