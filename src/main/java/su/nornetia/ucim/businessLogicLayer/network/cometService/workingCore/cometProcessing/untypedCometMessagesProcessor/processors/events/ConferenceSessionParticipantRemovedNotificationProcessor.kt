/*
 * Handles the comet notification that a participant was removed from a conference. It turns the
 * raw message into a ConferenceParticipantRemovedNotificationEvent and updates the local
 * conference store. parseCometMessage builds the event from the message root,
 * canProcessCometMessage lets every such message through, and saveCometMessage applies it to
 * ConferenceDbService before returning the same event. The profile id held in the key-value
 * storage decides what saveCometMessage does: if the removed profile is the local one, the
 * conference and its session are deleted; otherwise the cached participant and online counts of
 * the affected conferences drop by one.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.util.UUID
import kotlin.math.min

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceParticipantRemovedNotificationEvent

private const val DELETE = 0

private const val UPDATE = 1

class ConferenceSessionParticipantRemovedNotificationProcessor(
    private val keyValueStorage: KeyValueStorageServiceInterface,
    private val dbService: ConferenceDbService,
    eventBusService: EventBusServiceInterface
) : UntypedCometMessagesProcessorBase<ConferenceParticipantRemovedNotificationEvent>(eventBusService) {

    override fun eventNames() = CometMessagesNames.CONFERENCE_SESSION_PARTICIPANT_REMOVED

    /**
     * Ids read with getChildIdOrNull stay null when the field is absent. Every non-null id except
     * messageOwnerSessionIdHash goes through UUID.fromString, which throws
     * IllegalArgumentException when the text is not a UUID.
     */
    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceParticipantRemovedNotificationEvent {
        val root = cometMessage.getRoot()
        val notificationId = UUID.fromString(root.getChildId("notificationId"))
        val conferenceId = root.getChildIdOrNull("conferenceId")?.let { UUID.fromString(it) }
        val conferenceSessionId = root.getChildIdOrNull("conferenceSessionId")?.let { UUID.fromString(it) }
        val participantId = UUID.fromString(root.getChildId("participantId"))
        val profileId = UUID.fromString(root.getChildId("profileId"))
        // Kept as the raw string, with no UUID parsing.
        val messageOwnerSessionIdHash = root.getChildIdOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileId = root.getChildIdOrNull("messageOwnerProfileId")?.let { UUID.fromString(it) }

        return ConferenceParticipantRemovedNotificationEvent(
            sender = this,
            notificationId = notificationId,
            conferenceId = conferenceId,
            conferenceSessionId = conferenceSessionId,
            participantId = participantId,
            profileId = profileId,
            messageOwnerProfileId = messageOwnerProfileId,
            messageOwnerSessionIdHash = messageOwnerSessionIdHash
        )
    }

    /**
     * There is no filtering: every message with this name is parsed and saved.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        return true
    }

    override fun saveCometMessage(cometMessage: ConferenceParticipantRemovedNotificationEvent): ConferenceParticipantRemovedNotificationEvent {
        // Here the local user is the one removed, so the cached conference and session are deleted
        // outright. Either id may be missing, and each deletion runs only for an id that is
        // present.
        if (keyValueStorage.getProfileId() == cometMessage.profileId.toString()) {
            cometMessage.conferenceId?.let { dbService.removeConference(it.toString()) }
            cometMessage.conferenceSessionId?.let { dbService.removeConferenceSession(it.toString()) }
        } else {
            // The conference id is tried first. The elvis chain also falls through to the session
            // lookup when the conference id is present but getConferenceById returns null. It ends
            // in an empty list when neither lookup finds anything.
            val conferences = cometMessage.conferenceId?.let {
                dbService.getConferenceById(it.toString())
            } ?: cometMessage.conferenceSessionId?.let {
                dbService.getConferenceSessionsById(it.toString())?.let { listOf(it) }
            } ?: emptyList()

            // Conferences without a known users count are skipped
            val updateObjects = conferences.mapNotNull { conference ->
                conference.usersCount?.let { usersCount ->
                    val participantsCount = usersCount - 1
                    // The online count is clamped to the new total. For example, usersCount 5 with
                    // onlineUsersCount 5 gives 4 and 4, while onlineUsersCount 3 stays 3. A null
                    // online count stays null.
                    val onlineCount = conference.onlineUsersCount?.let {
                        min(participantsCount, it)
                    }

                    conference.copy(
                        usersCount = participantsCount,
                        onlineUsersCount = onlineCount
                    )
                }
            }
            // Only the recounted copies are saved, so an empty list is passed when nothing matched
            // or no count was known.
            dbService.saveConferences(updateObjects)
        }
        return cometMessage
    }
}
