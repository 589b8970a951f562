/*
 * Handles a chat-room-deleted comet message by parsing who deleted which room and removing that
 * room from the local rooms store. parseCometMessage converts the ids to UUIDs. saveCometMessage
 * takes the resulting event, turns its room id back into a string for roomsDb and returns the
 * event unchanged. Every message under the bound names is accepted.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomDeleteEvent

/**
 * Implementation of untyped comet messages processor
 * Processor is responsible for parsing specified comet message and saving parsed data.
 */
class ChatRoomDeletedProcessor(
        eventBusService: EventBusServiceInterface,
        private val roomsDb: RoomsDbServiceInterface
) : UntypedCometMessagesProcessorBase<ChatRoomDeleteEvent>(eventBusService) {

    override fun eventNames() =  CometMessagesNames.CHAT_ROOM_DELETED

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ChatRoomDeleteEvent {

        val root = cometMessage.getRoot()
        // The owner profile id and session hash may be absent, in which case they become null.
        // chatRoomId and deletedById are required and must be valid UUID strings, or
        // UUID.fromString throws IllegalArgumentException.
        return ChatRoomDeleteEvent(
                sender = this,
                messageOwnerProfileId = root.getChildIdOrNull("messageOwnerProfileId")?.let { UUID.fromString(it) },
                messageOwnerSessionIdHash = root.getChildStringOrNull("messageOwnerSessionIdHash"),
                chatRoomId = root.getChildId("chatRoomId").let { UUID.fromString(it) },
                deletedById = root.getChildId("deletedById").let { UUID.fromString(it) }
        )
    }

    /**
     * Only the room is removed here; this processor makes no call to a messages store.
     */
    override fun saveCometMessage(cometMessage: ChatRoomDeleteEvent): ChatRoomDeleteEvent {

        // Delete room from local storages
        roomsDb.removeChatRoom(cometMessage.chatRoomId.toString())
        return cometMessage
    }

    /**
     * There is no content filter, so every message with a bound name reaches parsing.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage) =  true
}
