/*
 * Converts a comet message announcing that a participant joined a conference session into a
 * ConferenceSessionParticipantJoinEvent. parseCometMessage reads the session id and the optional
 * message owner fields from the message root, and all participant details from the nested
 * participant node. It packs those details into a ConferenceSessionParticipantMediaInfo. Text
 * values for invite response, media state, roles and permissions must match enum constant names
 * exactly, since valueOf throws IllegalArgumentException otherwise. saveCometMessage stores
 * nothing and returns the event it receives, and canProcessCometMessage accepts every message.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events

import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildBoolean
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildDateTimeOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStrings
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.ConferenceSessionParticipantMediaInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ConferencePermissions
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.EventParticipantRoles
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionParticipantJoinEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.InviteResponseType

class ConferenceSessionParticipantJoinProcessor(
    eventBusService: EventBusServiceInterface
): UntypedCometMessagesProcessorBase<ConferenceSessionParticipantJoinEvent>(eventBusService) {

    override fun eventNames(): Array<String> {
        return CometMessagesNames.CONFERENCE_SESSION_PARTICIPANT_JOIN
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ConferenceSessionParticipantJoinEvent {
        val root = cometMessage.getRoot()
        // Participant fields live under this nested node, while the session id and owner fields
        // sit beside it on the root.
        val participantNode = root.node("participant")

        val conferenceSessionId = UUID.fromString(root.getChildId("conferenceSessionId"))

        // Unlike the owner profile id, the session id hash is kept as a plain string and is not
        // parsed into a UUID.
        val messageOwnerSessionIdHash = root.getChildStringOrNull("messageOwnerSessionIdHash")
        val messageOwnerProfileIdStr = root.getChildIdOrNull("messageOwnerProfileId")
        // An absent owner profile id stays null. A present one must be a well-formed UUID, or
        // UUID.fromString throws.
        val messageOwnerProfileId = if(messageOwnerProfileIdStr == null) {
            null
        } else {
            UUID.fromString(messageOwnerProfileIdStr)
        }

        val participantSessionId = UUID.fromString(participantNode.getChildId("id"))
        val participantProfileId = UUID.fromString(participantNode.getChildId("profileId"))
        val participantName = participantNode.getChildString("name")
        val participantIsRegistered = participantNode.getChildBoolean("isRegistered")
        val participantIsInvited = participantNode.getChildBoolean("isInvited")
        // InviteResponseType.valueOf is case-sensitive, so the text must equal a constant name
        // exactly. The same holds for MediaState on the next line.
        val participantInviteResponseType = InviteResponseType.valueOf(participantNode.getChildString("inviteResponseType"))
        val participantMediaState = MediaState.valueOf(participantNode.getChildString("mediaState"))
        val participantShowOwnName = participantNode.getChildBoolean("showOwnName")
        // The avatar id is optional and becomes a UUID only when present.
        val participantAvatarResourceId = participantNode.getChildIdOrNull("avatarResourceId")?.let { UUID.fromString(it) }
        // Each entry in the roles array is mapped in order. One unknown name makes valueOf throw,
        // so the whole message fails to parse.
        val participantRoles = participantNode.getChildStrings("roles").map { EventParticipantRoles.valueOf(it) }
        // The invite response date is the only date field here and is allowed to be null.
        val participantLastInviteResponseTime = participantNode.getChildDateTimeOrNull("inviteResponseDate")
        // Permissions follow the same all-or-nothing enum mapping as roles.
        val participantPermissions = participantNode.getChildStrings("permissions").map { ConferencePermissions.valueOf(it) }


        // The arguments must follow the ConferenceSessionParticipantMediaInfo constructor order.
        // The twelve parsed participant values come first, and the last two arguments are left
        // null by this processor. In the event itself, the owner profile id precedes the owner
        // session id hash.
        return ConferenceSessionParticipantJoinEvent(this,
            conferenceSessionId,
            ConferenceSessionParticipantMediaInfo(
                participantSessionId, participantProfileId, participantName, participantIsRegistered,
                participantIsInvited, participantInviteResponseType, participantMediaState, participantShowOwnName,
                participantAvatarResourceId, participantRoles, participantLastInviteResponseTime, participantPermissions,
                null, null),
            messageOwnerProfileId, messageOwnerSessionIdHash
        )
    }

    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        return true
    }

    /**
     * Joins are not persisted; the event is passed back as received.
     */
    override fun saveCometMessage(cometMessage: ConferenceSessionParticipantJoinEvent): ConferenceSessionParticipantJoinEvent {
        return cometMessage
    }
}
