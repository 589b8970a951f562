/*
 * Handles comet notifications that a contact was added. Every such message is accepted, and its
 * "contacts" node is mapped into a Contact wrapped in a ContactAddedEvent. Save then passes that
 * contact to the contact facade. Unlike ContactChangedProcessor, which reads "contactDTO", this
 * processor sets no company and no groups. It converts presence status and type with the SOAP
 * mapper extensions rather than with enum valueOf. The facade is its only state.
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
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactAddedEvent
import su.nornetia.ucim.modelLayer.soap.mappers.mapToContactType
import su.nornetia.ucim.modelLayer.soap.mappers.mapToPresenceStatus

internal class ContactAddedProcessor(
    eventBusService: EventBusServiceInterface,
    private val contactFacadeService: ContactFacadeServiceInterface
) : UntypedCometMessagesProcessorBase<ContactAddedEvent>(eventBusService) {

    override fun eventNames(): Array<String> = CometMessagesNames.CONTACT_ADDED

    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        // No check against stored data is made, so every message with one of these names goes on
        // to parsing. Handling of a contact that already exists is left to the facade.
        return true
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ContactAddedEvent {
        // Although the node is named "contacts", it is read as a single contact, one field per
        // child.
        val contactsNode = cometMessage.getRoot().node("contacts")
        // id, name, presenceStatus and type use the non-null getters; the other fields use the
        // OrNull getters and may be null. Company is always null and groups always empty in this
        // contact. Tags come as a string list from getChildStrings.
        val contact = Contact(
            contactId = contactsNode.getChildId("id"),
            profileId = contactsNode.getChildIdOrNull("profileId"),
            avatarId = contactsNode.getChildIdOrNull("avatarResource"),
            name = contactsNode.getChildString("name"),
            email = contactsNode.getChildStringOrNull("email"),
            phone = contactsNode.getChildStringOrNull("phone"),
            company = null,
            groups = emptyList(),
            tags = contactsNode.getChildStrings("tags"),
            note = contactsNode.getChildStringOrNull("note"),
            profileNote = contactsNode.getChildStringOrNull("profileNote"),
            presenceStatus = contactsNode.getChildString("presenceStatus").mapToPresenceStatus(),
            type = contactsNode.getChildString("type").mapToContactType(),
            additionalContact = contactsNode.getChildStringOrNull("additionalContact")
        )
        // The processor itself is passed as the event's first argument, the same as in the other
        // processors here.
        return ContactAddedEvent(
            this,
            contact
        )
    }

    override fun saveCometMessage(cometMessage: ContactAddedEvent): ContactAddedEvent {
        // addContact receives the parsed Contact as it is, and the event is returned unchanged.
        contactFacadeService.addContact(cometMessage.contact)
        return cometMessage
    }
}
