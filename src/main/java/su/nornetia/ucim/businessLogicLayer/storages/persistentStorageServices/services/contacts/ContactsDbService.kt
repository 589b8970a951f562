/*
 * Persists contacts through the DAOs exposed by db, reading with db.run and writing inside
 * db.runInTransaction blocks. Rows are converted to and from model types by the map extensions,
 * and enums are stored by their value. updateContact is the one write that reaches beyond the
 * contact table: it also copies the contact's name and avatar onto every chat room membership of
 * the same profile and returns the external ids of those rooms.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.customFieldTypes.StringsList
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.map
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.PersistentStorageServiceBase
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.NoteContactInfo
import su.nornetia.ucim.modelLayer.enums.PresenceStatus

class ContactsDbService @Inject constructor(
    db: DbCoreRunInterface
) : PersistentStorageServiceBase(db), ContactsDbServiceInterface {
    /**
     * Finds the row by external id and overwrites every listed field from the model, with tags
     * wrapped in StringsList. When no row matches, the contact update is skipped but chat room
     * members are still updated.
     */
    override fun updateContact(contact: Contact): List<String> {
        return db.runInTransaction {
            it.contact().getByExternalId(contact.contactId)?.run {
                name = contact.name
                note = contact.note
                avatarId = contact.avatarId
                profileNote = contact.profileNote
                type = contact.type.value
                profileId = contact.profileId
                presenceStatus = contact.presenceStatus.value
                email = contact.email
                phone = contact.phone
                tags = StringsList(contact.tags)

                it.contact().update(this)
            }

            // A null profileId throws here, after the contact row may already have been updated.
            val chatRoomCodes = it.chatRoomUser().getByProfileId(contact.profileId!!).run {
                map { chatRoomUserDb ->
                    chatRoomUserDb.name = contact.name
                    // Name is always overwritten, but a null avatarId keeps the member's stored
                    // avatar.
                    chatRoomUserDb.avatarId = contact.avatarId ?: chatRoomUserDb.avatarId

                    it.chatRoomUser().update(chatRoomUserDb)

                    // distinct drops repeats when the profile has several rows in one room, so
                    // rows in rooms 5, 5 and 7 yield [5, 7].
                    chatRoomUserDb.chatRoomId
                }.distinct().toList()
            }

            // Turns the collected room ids into external ids, which become the result.
            it.chatRoom().getExternalIdById(chatRoomCodes)
        }
    }

    override fun updateNoteContact(noteContact: NoteContactInfo) {
        db.runInTransaction {
            // A null contactId throws, and an unknown id updates nothing. Null tags replace the
            // stored tags with an empty list rather than keeping them.
            it.contact().getByExternalId(noteContact.contactId!!)?.run {
                name = noteContact.name
                profileId = noteContact.profileId
                note = noteContact.note
                email = noteContact.email
                phone = noteContact.phone
                tags = StringsList(noteContact.tags ?: emptyList())

                it.contact().update(this)
            }
        }
    }

    override fun getContacts(): List<Contact> {
        return db.run {
            it.contact().get()
        }.map { it.map() }
    }

    override fun getContactById(contactId: String): Contact? {
        return db.run {
            it.contact().getByExternalId(contactId)
        }?.map()
    }

    override fun getContactByProfileId(profileId: String): Contact? {
        return db.run {
            it.contact().getByProfileId(profileId)?.map()
        }
    }

    override fun recreateContacts(contacts: List<Contact>) {
        db.runInTransaction {
            // All rows are deleted before the inserts, so an empty list leaves the table empty.
            it.contact().delete()

            contacts.forEach { contact ->
                it.contact().insert(contact.map())
            }
        }
    }

    override fun isContactExistByProfileId(profileId: String): Boolean {
        // Existence is tested by loading the row and checking it for null.
        return db.run { it.contact().getByProfileId(profileId) != null }
    }

    override fun updateContactStatusByProfileId(profileId: String, presenceStatus: PresenceStatus) {
        db.runInTransaction {
            // The enum is converted by its map extension before the update by profile id.
            it.contact().updateByProfileId(profileId, presenceStatus.map())
        }
    }

    override fun moveContactsToOffline() {
        db.runInTransaction {
            // Stored presence status value 1 is passed as is to the DAO
            it.contact().updateNotByPresenceStatus(1)
        }
    }

    override fun updateContactCommentAndTag(contactId: String, comment: String, tags: List<String>) {
        db.runInTransaction {
            it.contact().updateByExternalId(contactId, StringsList(tags), comment)
        }
    }

    override fun removeContact(contactId: String) {
        db.runInTransaction {
            it.contact().deleteByExternalId(contactId)
        }
    }

    override fun addContact(contact: Contact) {
        db.runInTransaction {
            it.contact().insert(contact.map())
        }
    }
}
