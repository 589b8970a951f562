/*
 * Turns a comet message about the number of online participants in a conference session into a
 * ConferenceSessionOnlineParticipantsCountChangeEvent, and writes the new online count into the
 * stored conference record. parseCometMessage reads every field from the message root. It accepts
 * either of two key names for each count and parses an optional last media start date.
 * saveCometMessage takes that event, updates the conference found by session id, and returns the
 * same event unchanged. The processor holds no state besides the injected dbService, and
 * canProcessCometMessage accepts every message offered to it.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.text.SimpleDateFormat
import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildInt
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIntOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionOnlineParticipantsCountChangeEvent
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.modelLayer.types.toServerBasedOnServer

class ConferenceSessionOnlineParticipantsCountChangedProcessor(
    val dbService: ConferenceDbService,
    eventBusService: EventBusServiceInterface,
): UntypedCometMessagesProcessorBase<ConferenceSessionOnlineParticipantsCountChangeEvent>(eventBusService) {

    override fun eventNames(): Array<String> {
        return CometMessagesNames.PARTICIPANT_ONLINE_CHANGED
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceSessionOnlineParticipantsCountChangeEvent {
        val root = cometMessage.getRoot()

        val conferenceSessionId = UUID.fromString(root.getChildId("conferenceSessionId"))
        // Each count has two accepted keys. The short key is tried first, and the long key is read
        // only when the short one yields null, so a message carrying both uses the short value.
        val onlineParticipantsCount = root.getChildIntOrNull("participantsCount") ?: root.getChildInt("onlineParticipantsCount")
        // The same two-key fallback applies here, with frameCount taking precedence over
        // onlineFrameParticipantsCount.
        val onlineFrameParticipantsCount = root.getChildIntOrNull("frameCount") ?: root.getChildInt("onlineFrameParticipantsCount")

        // Both owner fields are optional. The profile id is converted to a UUID only when present,
        // and UUID.fromString throws IllegalArgumentException on a malformed value.
        val messageOwnerSessionIdHash = root.getChildIdOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileIdStr = root.getChildIdOrNull("messageOwnerProfileId")
        val messageOwnerProfileId = messageOwnerProfileIdStr?.let { UUID.fromString(it) }

        val lastMediaStartDateString = root.getChildStringOrNull("lastMediaSessionStartDate")

        val lastMediaStartDate: SafeDate? = lastMediaStartDateString?.let {
            // Автоматически определяем, с миллисекундами или без
            val format = when {
                // The choice rests on whether the text contains a dot anywhere. With one, the
                // pattern expects a three-digit fraction after the seconds; without one, it stops
                // at the seconds. Both patterns end in Z, which SimpleDateFormat matches as a time
                // zone offset.
                lastMediaStartDateString.contains(".") -> "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                else -> "yyyy-MM-dd'T'HH:mm:ssZ"
            }

            // A new SimpleDateFormat is built on each call, and parse throws ParseException if the
            // text does not match the chosen pattern. The resulting Date is turned into a SafeDate
            // through toServerBasedOnServer.
            val dateServer = SimpleDateFormat(format).parse(it)
            dateServer.toServerBasedOnServer()
        }


        return ConferenceSessionOnlineParticipantsCountChangeEvent(this, conferenceSessionId,
                onlineParticipantsCount, onlineFrameParticipantsCount,
                messageOwnerProfileId, messageOwnerSessionIdHash, lastMediaStartDate)
    }

    override fun saveCometMessage(cometMessage: ConferenceSessionOnlineParticipantsCountChangeEvent): ConferenceSessionOnlineParticipantsCountChangeEvent {
        // The lookup uses the session id as a string. When no conference is stored for it, nothing
        // is written, but the event is still returned unchanged.
        val conferenceWithoutVersion = dbService.getConferenceSessionsById(cometMessage.conferenceSessionId.toString())

        if(conferenceWithoutVersion != null) {
            // Only onlineUsersCount is replaced in the copied record. The frame count and last
            // media start date from the event are not stored here.
            val conference = conferenceWithoutVersion.copy(onlineUsersCount = cometMessage.onlineParticipantsCount)

            dbService.saveConference(conference)
        }

        return cometMessage
    }

    /**
     * Returns true for every message, so no message is rejected at this step.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        return true
    }
}
