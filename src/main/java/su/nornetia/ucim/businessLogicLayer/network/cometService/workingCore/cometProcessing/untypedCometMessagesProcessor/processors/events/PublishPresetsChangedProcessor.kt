/*
 * Turns an untyped comet message sent under the publish-presets-changed names into a
 * PublishPresetsChangedEvent that carries the optional owner profile and session hash and the
 * active preset. It hands the event back unchanged when saving, so nothing is stored. Both
 * overrides work on top of UntypedCometMessagesProcessorBase, which receives the event bus
 * service.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ActivePreset
import su.nornetia.ucim.modelLayer.eventBus.comet.events.PublishPresetsChangedEvent

internal class PublishPresetsChangedProcessor (eventBusService: EventBusServiceInterface)
	:UntypedCometMessagesProcessorBase<PublishPresetsChangedEvent>(eventBusService) {
	
	override fun eventNames(): Array<String> = CometMessagesNames.PUBLISH_PRESETS_CHANGED
	
	/**
	 * Accepts every message that arrives under these names, and no fields are checked in advance.
	 */
	override fun canProcessCometMessage (cometMessage: UntypedCometMessage): Boolean = true
	
	override fun parseCometMessage (cometMessage: UntypedCometMessage): PublishPresetsChangedEvent {
		val root = cometMessage.getRoot()
		val messageOwnerSessionIdHash = root.getChildStringOrNull("messageOwnerSessionIdHash")
		val messageOwnerProfileIdStr = root.getChildIdOrNull("messageOwnerProfileId")
		// The profile id is optional: it is parsed only when present, and UUID.fromString throws
		// IllegalArgumentException if the text is not a valid UUID.
		val messageOwnerProfileId = if (messageOwnerProfileIdStr != null) UUID.fromString(messageOwnerProfileIdStr) else null
		// valueOf matches the exact, case-sensitive constant name and throws
		// IllegalArgumentException for any other text, which stops the parse.
		val activePreset: ActivePreset = ActivePreset.valueOf(root.getChildString("activePreset"))
		return PublishPresetsChangedEvent(this, messageOwnerProfileId, messageOwnerSessionIdHash, activePreset)
	}
	
	/**
	 * Nothing is persisted for this event, so the parsed object is returned as it is.
	 */
	override fun saveCometMessage (cometMessage: PublishPresetsChangedEvent): PublishPresetsChangedEvent {
		return cometMessage
	}
	
}
