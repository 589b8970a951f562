/*
 * Handles comet notifications that a contact changed. A message is accepted only when at least one
 * of name, email or phone is set. The contact is built from the "contactDTO" node and saved either
 * as a note contact or as a full contact. The hardphone numbers that the contacts store reports as
 * removed go into a copy of the event. When the contact has a profile, conferences authored by
 * that profile get its new name and avatar. The check and the name fallback in parsing test the
 * same three fields, so they must change together.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStrings
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.NoteContactInfo
import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.PresenceStatus
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactChangedEvent

internal class ContactChangedProcessor(
    eventBusService: EventBusServiceInterface,
    private val contactsDb: ContactsDbServiceInterface,
    private val conferenceDbService: ConferenceDbService
) : UntypedCometMessagesProcessorBase<ContactChangedEvent>(eventBusService) {

    override fun eventNames(): Array<String> = CometMessagesNames.CONTACT_CHANGED

    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        val contactNode = cometMessage.getRoot().node("contactDTO")
        // Passes when any of the three is non-null and non-empty. For example, an empty name with
        // an email set passes, while all three missing or empty fails.
        return listOf("name", "email", "phone").any { !contactNode.getChildStringOrNull(it).isNullOrEmpty() }
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ContactChangedEvent {
        // first throws NoSuchElementException when none of the three is non-empty, and the !! only
        // narrows the type. canProcessCometMessage tests the same condition.
        val contactNode = cometMessage.getRoot().node("contactDTO")
        // Display name falls back to email, then phone, when the name is empty
        val name = listOf(
            contactNode.getChildStringOrNull("name"),
            contactNode.getChildStringOrNull("email"),
            contactNode.getChildStringOrNull("phone")
        ).first { !it.isNullOrEmpty() }!!
        // profileId falls back to "linkedProfileId" when "profileId" is absent. presenceStatus and
        // type go through valueOf, which throws IllegalArgumentException unless the string is an
        // exact enum constant name. The third argument starts as an empty list, and
        // saveCometMessage later sets removedHardphoneNumbers on a copy.
        return ContactChangedEvent(
            this,
            Contact(
                contactId = contactNode.getChildId("id"),
                profileId = contactNode.getChildIdOrNull("profileId") ?: contactNode.getChildIdOrNull("linkedProfileId"),
                avatarId = contactNode.getChildIdOrNull("avatarResource"),
                name = name,
                email = contactNode.getChildStringOrNull("email"),
                phone = contactNode.getChildStringOrNull("phone"),
                company = contactNode.getChildStringOrNull("company"),
                groups = contactNode.getChildStrings("groups"),
                tags = contactNode.getChildStrings("tags"),
                note = contactNode.getChildStringOrNull("note"),
                profileNote = contactNode.getChildStringOrNull("profileNote"),
                presenceStatus = PresenceStatus.valueOf(contactNode.getChildString("presenceStatus")),
                type = ContactType.valueOf(contactNode.getChildString("type")),
                additionalContact = contactNode.getChildStringOrNull("additionalContact")
            ),
            emptyList()
        )
    }

    override fun saveCometMessage(cometMessage: ContactChangedEvent): ContactChangedEvent {
        // NOTE contacts go to updateNoteContact with only id, profile id, name, email, phone, tags
        // and note. Every other type goes to updateContact, whose returned list becomes
        // removedNumbers.
        val removedNumbers = if (cometMessage.contact.type == ContactType.NOTE) run {
            with(cometMessage.contact) {
                contactsDb.updateNoteContact(
                    NoteContactInfo(
                        contactId, profileId, name, email, phone, tags, note
                    )
                )
            }
            // The note path always reports no removed numbers.
            emptyList<String>()
        } else {
            contactsDb.updateContact(cometMessage.contact)
        }
        // This step runs after either branch, but only when profileId is non-null. It uses the
        // resolved display name, so a contact with an empty name shows as its email or phone.
        cometMessage.contact.profileId?.let {
            conferenceDbService.updateConferencesAuthor(
                it,
                cometMessage.contact.avatarId,
                cometMessage.contact.name
            )
        }
        // copy leaves the incoming event untouched and returns a new event with the removed
        // numbers set.
        return cometMessage.copy(removedHardphoneNumbers = removedNumbers)
    }
}
