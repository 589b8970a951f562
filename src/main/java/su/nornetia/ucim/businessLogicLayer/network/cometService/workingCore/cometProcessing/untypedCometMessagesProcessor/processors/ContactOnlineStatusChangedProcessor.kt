/*
 * Turns a comet message about a contact's presence into a ContactOnlineStatusChangedEvent and
 * writes the new status to the contact store. A message is accepted only when the contact facade
 * already knows its profile id. The profile id and the presence string are read from the message
 * root. saveCometMessage passes the parsed event's id and status to the facade and then hands the
 * same event back.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactOnlineStatusChangedEvent
import su.nornetia.ucim.modelLayer.soap.mappers.mapToPresenceStatus

class ContactOnlineStatusChangedProcessor(eventBusService: EventBusServiceInterface,
                                          private val contactFacadeService: ContactFacadeServiceInterface)
	: UntypedCometMessagesProcessorBase<ContactOnlineStatusChangedEvent>(eventBusService) {
	
	override fun eventNames(): Array<String> {
		return CometMessagesNames.CONTACT_ONLINE_STATUS_CHANGED
	}
	
	/**
	 * Returns false for a profile id with no known contact, so no status event is built for it.
	 */
	override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
		val root = cometMessage.getRoot()
		val profileId = root.getChildId("profileId")
		return contactFacadeService.isContactExistByProfileId(profileId)
	}
	
	override fun parseCometMessage(cometMessage: UntypedCometMessage)
			: ContactOnlineStatusChangedEvent {
		val root = cometMessage.getRoot()
		
		val profileId = root.getChildId("profileId")
		// The presence string is converted here, so both the event and the facade receive the
		// mapped status rather than the raw text.
		val presenceStatus = root.getChildString("presenceStatus").mapToPresenceStatus()
		return ContactOnlineStatusChangedEvent(this, profileId, presenceStatus)
	}
	
	override fun saveCometMessage(cometMessage: ContactOnlineStatusChangedEvent)
			: ContactOnlineStatusChangedEvent {
		contactFacadeService.updateContactStatusByProfileId(cometMessage.profileId, cometMessage.status)
		return cometMessage
	}
}
