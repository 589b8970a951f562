/*
 * Reacts to room-updated comet messages only when they flip the history access flag of a stored
 * room. It then stores the new flag and reshapes local history around it. canProcessCometMessage
 * compares the incoming flag with roomsDb, and parseCometMessage reads the same two fields from
 * the chatRoom node. saveCometMessage writes the flag, then either trims old messages, using the
 * current user's join time, or adds a gap marker before the earliest stored message.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildBoolean
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomHistoryAccessUpdatedEvent

/**
 * Implementation of untyped comet messages processor
 * Processor is responsible for parsing specified comet message and saving parsed data.
 */
class ChatRoomHistoryAccessUpdatedProcessor (
        eventBusService: EventBusServiceInterface,
        private val roomsDb: RoomsDbServiceInterface,
        private val messagesDb: MessagesDbServiceInterface,
        private val keyValueStorageService: KeyValueStorageServiceInterface

) : UntypedCometMessagesProcessorBase<ChatRoomHistoryAccessUpdatedEvent>(eventBusService) {

    override fun eventNames() =  CometMessagesNames.CHAT_ROOM_UPDATED

    // Only known rooms whose history access flag actually changed are processed
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage) =  with(cometMessage.getRoot().node("chatRoom")) {
        val id = getChildId("id")
        val isChatHistoryAccessLimited = getChildBoolean("isChatHistoryAccessLimited")

        // Example: a stored flag of false and an incoming flag of true give true. Matching flags,
        // or a room id that is not stored, give false, so repeated or unrelated room updates skip
        // parsing.
        when {
            !roomsDb.isChatRoomExist(id) -> false
            roomsDb.isChatHistoryAccessLimited(id) != isChatHistoryAccessLimited -> true
            else -> false
        }

    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ChatRoomHistoryAccessUpdatedEvent {

        val chatRoomNode = cometMessage.getRoot().node("chatRoom")
        return ChatRoomHistoryAccessUpdatedEvent(
                sender = this,
                chatRoomId = chatRoomNode.getChildId("id"),
                isChatHistoryAccessLimited = chatRoomNode.getChildBoolean("isChatHistoryAccessLimited")
        )
    }

    override fun saveCometMessage(cometMessage: ChatRoomHistoryAccessUpdatedEvent): ChatRoomHistoryAccessUpdatedEvent {
        // Because the flag is written first, a later message carrying the same value fails the
        // comparison in canProcessCometMessage.
        roomsDb.setChatHistoryAccessLimited(cometMessage.chatRoomId, cometMessage.isChatHistoryAccessLimited)

        // Each !! throws NullPointerException when there is no stored profile id, the user is not
        // a stored member of the room, or the join time is missing. The lookup runs before the
        // branch, so it can throw even when access becomes unlimited.
        val addedToRoomAt = roomsDb.getChatRoomUser(
                cometMessage.chatRoomId,
                keyValueStorageService.getProfileId()!!
        )!!.addedToChatRoomAt!!.toDate()

        // When access becomes limited, removeOldMessagesForUser receives the room, the user, and
        // whether a gap already comes before the user's join time.
        if (cometMessage.isChatHistoryAccessLimited) {
            roomsDb.removeOldMessagesForUser(
                    cometMessage.chatRoomId,
                    keyValueStorageService.getProfileId()!!,
                    messagesDb.isGapPrevious(cometMessage.chatRoomId, addedToRoomAt)
            )
        } else {
            // When access becomes unlimited, a gap is placed one millisecond before the earliest
            // stored message unless a gap already comes before it. For example, a createdAt of
            // 5000 puts the gap at 4999. A room with no stored messages gets no gap.
            messagesDb.getFirstMessage(cometMessage.chatRoomId)?.createdAt?.let {
                if (!messagesDb.isGapPrevious(cometMessage.chatRoomId, Date(it))) {
                    messagesDb.addGapMessage(cometMessage.chatRoomId, Date(it - 1) )
                }
            }
        }

        return cometMessage
    }
}
