/*
 * Keeps a local contact store in step with a remote contact web service and answers most contact
 * queries from the local store. In init the service registers itself on the event bus. When the
 * user session connects, it fetches the full contact list in the background, replaces the local
 * store and broadcasts ContactsUpdatedEvent. When the connection is lost, it marks stored contacts
 * offline and broadcasts ContactsInOfflineEvent. Contact added and removed events only
 * re-broadcast ContactsUpdatedEvent. Writes that touch both sides call the server before the local
 * store, so a failing server call leaves local data unchanged.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService

import dagger.Lazy
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService.ContactWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbServiceInterface
import su.nornetia.ucim.helpers.coroutines.managers.background.CoroutinesBackgroundManager
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.ContactCandidate
import su.nornetia.ucim.modelLayer.entities.NoteContactInfo
import su.nornetia.ucim.modelLayer.enums.PresenceStatus
import su.nornetia.ucim.modelLayer.enums.UserSessionNotification
import su.nornetia.ucim.modelLayer.eventBus.ContactsInOfflineEvent
import su.nornetia.ucim.modelLayer.eventBus.ContactsUpdatedEvent
import su.nornetia.ucim.modelLayer.eventBus.UserSessionEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactAddedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactRemovedEvent

@ApplicationScope
class ContactFacadeService @Inject constructor(
    private val contactsDb: Lazy<ContactsDbServiceInterface>,
    private val eventBusService: EventBusServiceInterface,
    private val contactService: Lazy<ContactWebServiceInterface>
) : ContactFacadeServiceInterface {

    /**
     * The session handlers below are delivered on the main thread, so their network and database
     * work is handed to this manager to run off it.
     */
    private val backgroundManager = CoroutinesBackgroundManager()

    init {
        // Without this registration none of the @Subscribe handlers would receive events.
        eventBusService.register(this)
    }

    override fun getContactFromServerById(contactId: String): Contact {
        // Reads straight from the server and does not store the result locally.
        return contactService.get().getContact(contactId)
    }

    override fun getContacts(): List<Contact> {
        return contactsDb.get().getContacts()
    }

    override fun getContactById(contactId: String): Contact? {
        return contactsDb.get().getContactById(contactId)
    }

    override fun getContactByProfileId(profileId: String): Contact? {
        return contactsDb.get().getContactByProfileId(profileId)
    }

    override fun isContactExistByProfileId(profileId: String): Boolean {
        return contactsDb.get().isContactExistByProfileId(profileId)
    }

    override fun updateNoteContact(noteContact: NoteContactInfo) {
        // Server first, then local store: if the server call throws, the exception reaches the
        // caller and the local note is not changed.
        contactService.get().updateNoteContact(noteContact)
        contactsDb.get().updateNoteContact(noteContact)
    }

    override fun updateContactStatusByProfileId(profileId: String, presenceStatus: PresenceStatus) {
        contactsDb.get().updateContactStatusByProfileId(profileId, presenceStatus)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSessionEventReceived(event: UserSessionEvent) {

        // Notifications other than CONNECTED and NO_CONNECTION are ignored.
        when (event.notification) {
            UserSessionNotification.CONNECTED -> {
                backgroundManager.launchInBackground {
                    // Fetch, recreate, then notify, in that order, so listeners reacting to the
                    // event read the new list; if the fetch throws, the recreate and the event are
                    // not reached.
                    val contacts = contactService.get().getContacts()
                    contactsDb.get().recreateContacts(contacts)
                    eventBusService.send(ContactsUpdatedEvent(this@ContactFacadeService))
                }
            }
            UserSessionNotification.NO_CONNECTION -> {
                backgroundManager.launchInBackground {
                    contactsDb.get().moveContactsToOffline()
                    eventBusService.send(ContactsInOfflineEvent(this@ContactFacadeService))
                }
            }
            else -> {}
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactRemovedEventReceived(event: ContactRemovedEvent) {
        // The local store is not changed here; listeners are only told to reload.
        eventBusService.send(ContactsUpdatedEvent(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactAddedEventReceived(event: ContactAddedEvent) {
        eventBusService.send(ContactsUpdatedEvent(this))
    }

    override fun updateContactCommentAndTag(contactId: String, comment: String, tags: List<String>): Boolean {
        return try {
            var needToUpdate = false;
            // If no local contact has this id, the !! throws, and the catch below logs it and
            // returns false.
            val contact = contactsDb.get().getContactById(contactId)!!

            // Example: stored note "a", new comment "b", tags equal: only the comment call is
            // made, needToUpdate becomes true and the local row gets both values.
            if (contact.note != comment) { // check note update
                contactService.get().updateContactComment(contactId, comment)
                needToUpdate = true
            }
            if (contact.tags != tags) { // check tags update
                contactService.get().updateContactTags(contactId, tags)
                needToUpdate = true
            }

            // The local write runs only after every needed server call succeeded; if the tags call
            // fails after the comment call, the server holds the new comment but the local store
            // does not.
            if (needToUpdate) contactsDb.get().updateContactCommentAndTag(contactId, comment, tags)
            true
        }
        catch (e: Exception){
            Logger.logException(e)
            false
        }
    }

    override fun removeContact(contactId: String, fromDbOnly: Boolean): Boolean {
        return try {
            // With fromDbOnly true the server is skipped and only the local row is deleted;
            // otherwise a server failure stops the local delete.
            if (!fromDbOnly) contactService.get().removeContact(contactId)
            contactsDb.get().removeContact(contactId)
            true
        }
        catch (e: Exception){
            Logger.logException(e)
            false
        }
    }

    override fun addContact(contact: Contact) {
        // Local only; no server call is made.
        contactsDb.get().addContact(contact)
    }

    override fun createNoteContact(noteContact: NoteContactInfo) {
        // Only the server is called; the local store is not updated here.
        contactService.get().createNoteContact(noteContact)
    }

    override fun findContactCandidates(searchCriteria: String): List<ContactCandidate> {
        return contactService.get().findContactCandidates(searchCriteria)
    }
}
