/*
 * Declares the contact operations the server offers: reading and editing contacts, candidate
 * search, note contacts and invitations. No function is suspend or takes a callback, so a caller
 * waits for each one to return.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.ContactCandidate
import su.nornetia.ucim.modelLayer.entities.NoteContactInfo

/**
 * Contact SOAP calls, implemented by ContactWebService.
 */
interface ContactWebServiceInterface {
    fun getContact(contactId: String): Contact
    fun getContacts(): List<Contact>
    fun updateContactComment(contactId: String, comment: String)
    fun updateContactTags(contactId: String, tags: List<String>)
    fun removeContact(contactId: String)
    fun findContactCandidates(searchCriteria: String): List<ContactCandidate>
    fun createNoteContact(noteContact: NoteContactInfo)
    fun updateNoteContact(noteContact: NoteContactInfo)
    fun inviteContact(profileId: String): String
    /**
     * Invitations are answered by notification id, not by contact or profile id.
     */
    fun acceptContactInvitation(notificationId: String)
    fun rejectContactInvitation(notificationId: String)
}
