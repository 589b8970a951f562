/*
 * Handles comet notifications that a chat room was updated. An update is accepted only when it
 * matches the stored room on history access and active member count. The "chatRoom" node is then
 * mapped into a ChatRoomUpdateEvent, and name and avatar are persisted through the rooms store.
 * Parsing may throw ParseException from the date fields, and saving throws a RuntimeException when
 * the store reports that no room was updated. The check and the save share the one injected
 * RoomsDbServiceInterface.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import java.text.ParseException
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildBoolean
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildDateTime
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChilds
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomUpdateEvent

internal class ChatRoomUpdatedProcessor(
    eventBusService: EventBusServiceInterface,
    private val roomsDb: RoomsDbServiceInterface
) : UntypedCometMessagesProcessorBase<ChatRoomUpdateEvent>(eventBusService) {

    override fun eventNames(): Array<String> = CometMessagesNames.CHAT_ROOM_UPDATED

    // Processed only when history access and the number of active users are unchanged
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        val chatRoomNode = cometMessage.getRoot().node("chatRoom")
        val chatRoomId = chatRoomNode.getChildId("id")
        val chatRoom = roomsDb.getChatRoom(chatRoomId)
        // Users flagged isRemoved are left out. A missing room or a null users list gives null
        // here, and the null then fails the check below.
        val chatRoomUsersCount = chatRoom?.users?.filter { !it.isRemoved }?.size
        // Every child under "users" counts. A stored room with 3 active members and 1 removed one
        // matches an update listing 3 users, but not one listing 4.
        val updatedRoomUsersCount = chatRoomNode.getChilds("users").count()
        val isChatHistoryAccessLimited = chatRoomNode.getChildBoolean("isChatHistoryAccessLimited")
        // History access is compared first, so it is read even for a room that is not stored
        // locally. If it differs, or the member count changed, the method returns false.
        return roomsDb.isChatHistoryAccessLimited(chatRoomId) == isChatHistoryAccessLimited
            && chatRoomUsersCount != null && chatRoomUsersCount == updatedRoomUsersCount
    }

    /**
     * The date children createdAt and lastMessageAt are parsed in this method, and the annotation
     * declares the resulting ParseException for Java callers.
     */
    @Throws(ParseException::class)
    override fun parseCometMessage(cometMessage: UntypedCometMessage): ChatRoomUpdateEvent {
        val chatRoomNode = cometMessage.getRoot().node("chatRoom")
        // Name and avatar are optional and read with the OrNull getters. The avatar id comes from
        // the "chatAvatar" child.
        return ChatRoomUpdateEvent(
            this,
            chatRoomId = chatRoomNode.getChildId("id"),
            createdAt = chatRoomNode.getChildDateTime("createdAt"),
            name = chatRoomNode.getChildStringOrNull("name"),
            lastMessageAt = chatRoomNode.getChildDateTime("lastMessageAt"),
            isGroupChat = chatRoomNode.getChildBoolean("isGroupChat"),
            avatarId = chatRoomNode.getChildIdOrNull("chatAvatar")
        )
    }

    override fun saveCometMessage(cometMessage: ChatRoomUpdateEvent): ChatRoomUpdateEvent {
        // Only name and avatar are written, and a null for either is passed through as it is.
        // createdAt, lastMessageAt and isGroupChat travel in the event but are not stored here.
        val roomUpdated = roomsDb.updateChatRoom(
            cometMessage.chatRoomId,
            cometMessage.name,
            cometMessage.avatarId
        )
        // A false result from updateChatRoom makes this save throw instead of returning the event.
        if (!roomUpdated)
            throw RuntimeException("Can't found room with such Id: ${cometMessage.chatRoomId}")
        return cometMessage
    }
}
