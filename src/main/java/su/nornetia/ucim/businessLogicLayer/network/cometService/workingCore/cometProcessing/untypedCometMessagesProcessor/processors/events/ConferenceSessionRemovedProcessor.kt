/*
 * Parses a conference-session-removed comet message into a ConferenceSessionRemovedEvent, and in
 * saveCometMessage deletes that session from ConferenceDbService. Parsing needs a valid
 * conferenceSessionId UUID and reads the owner profile id and session hash as optional values.
 * canProcessCometMessage accepts every message.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionRemovedEvent

/**
 * dbService is the only dependency beyond the event bus and is used only by saveCometMessage to
 * delete the removed session.
 */
class ConferenceSessionRemovedProcessor(
    val dbService: ConferenceDbService,
    eventBusService: EventBusServiceInterface
) : UntypedCometMessagesProcessorBase<ConferenceSessionRemovedEvent>(
    eventBusService
) {
    override fun eventNames(): Array<String> {
        return CometMessagesNames.CONFERENCE_SESSION_REMOVED
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceSessionRemovedEvent {
        val eventRoot = cometMessage.getRoot()
        // Text that is not a UUID makes UUID.fromString throw IllegalArgumentException, so no
        // event is built for it.
        val conferenceSessionId = UUID.fromString(
            eventRoot.getChildId("conferenceSessionId")
        )

        val messageOwnerSessionIdHash = eventRoot.getChildIdOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileId = eventRoot.getChildIdOrNull("messageOwnerProfileId")

        // conferenceSessionId is passed positionally between named arguments, which Kotlin accepts
        // only because it sits in its own parameter slot, the second.
        return ConferenceSessionRemovedEvent(
            sender = this,
            conferenceSessionId,
            messageOwnerProfileId = messageOwnerProfileId?.let { UUID.fromString(it) },
            messageOwnerSessionIdHash = messageOwnerSessionIdHash
        )
    }

    override fun saveCometMessage(cometMessage: ConferenceSessionRemovedEvent): ConferenceSessionRemovedEvent {
        // The key is the UUID's canonical lowercase hyphenated string, not the raw text from the
        // message. Differently cased input is therefore normalised before the delete.
        dbService.removeConferenceSession(cometMessage.conferenceSessionId.toString())
        return cometMessage
    }

    /**
     * Every message is accepted; no field is inspected here.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        return true
    }
}
