/*
 * Handles the comet message named contact_removed. It reads one id from the root's contactIds
 * child into a ContactRemovedEvent and removes that contact through the contact facade. Unlike the
 * status processor, it does no lookup before accepting a message, and saveCometMessage returns the
 * event that was parsed.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactRemovedEvent

class ContactRemovedProcessor(eventBusService: EventBusServiceInterface,
                              private val contactFacadeService: ContactFacadeServiceInterface)
	: UntypedCometMessagesProcessorBase<ContactRemovedEvent>(eventBusService) {
	
	override fun eventNames(): Array<String> {
		return arrayOf("contact_removed")
	}
	
	// contact removal messages are always processed
	override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
		return true
	}
	
	override fun parseCometMessage(cometMessage: UntypedCometMessage): ContactRemovedEvent {
		val root = cometMessage.getRoot()
		return ContactRemovedEvent(this, root.getChildId("contactIds"))
	}
	
	/**
	 * The facade removal runs before the event is returned, so whatever receives the returned
	 * event gets it only after the removal call has finished.
	 */
	override fun saveCometMessage(cometMessage: ContactRemovedEvent): ContactRemovedEvent {
		contactFacadeService.removeContact(cometMessage.contactId, true)
		return cometMessage
	}
}
