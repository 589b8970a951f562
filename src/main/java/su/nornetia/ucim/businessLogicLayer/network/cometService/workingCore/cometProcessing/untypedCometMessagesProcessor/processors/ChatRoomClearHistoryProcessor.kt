/*
 * Handles a clear-history comet message by parsing the point where the room's history now starts
 * and then deleting older local messages. parseCometMessage builds the event from the required
 * room and clearer ids, the optional message-owner fields and a timestamp. saveCometMessage takes
 * that event, truncates the messages store and, when the room is stored, moves the room's history
 * start. Every message under the bound names is accepted.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import java.text.SimpleDateFormat
import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomClearHistoryEvent
import su.nornetia.ucim.modelLayer.types.toServerBasedOnServer

/**
 * Implementation of untyped comet messages processor
 * Processor is responsible for parsing specified comet message and saving parsed data.
 */
class ChatRoomClearHistoryProcessor(
        eventBusService: EventBusServiceInterface,
        private val messagesDb: MessagesDbServiceInterface,
        private val roomsDb: RoomsDbServiceInterface
) : UntypedCometMessagesProcessorBase<ChatRoomClearHistoryEvent>(eventBusService) {

    override fun eventNames() =  CometMessagesNames.CHAT_ROOM_CLEAR_HISTORY

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ChatRoomClearHistoryEvent {

        val root = cometMessage.getRoot()
        // Owner profile, session and hash are optional, and a missing child becomes null through
        // ?.let. chatRoomId, clearedById and historyStartFrom are required, and a malformed UUID
        // string makes UUID.fromString throw IllegalArgumentException.
        return ChatRoomClearHistoryEvent(
                sender = this,
                messageOwnerProfileId = root.getChildIdOrNull("messageOwnerProfileId")?.let { UUID.fromString(it) },
                messageOwnerSessionId = root.getChildIdOrNull("messageOwnerSessionId")?.let { UUID.fromString(it) },
                messageOwnerSessionIdHash = root.getChildStringOrNull("messageOwnerSessionIdHash"),
                chatRoomId = root.getChildId("chatRoomId").let { UUID.fromString(it) },
                clearedById = root.getChildId("clearedById").let { UUID.fromString(it) },
                historyStartFrom = root.getChildString("historyStartFrom").let {
                    // Timestamps may come with or without milliseconds
                    val template = if (it.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ"
                    // The pattern is chosen for each value. A string whose seconds are followed by
                    // a dot and a fraction uses the SSS pattern, and one without a dot uses the
                    // plain-seconds pattern. A string that matches neither makes parse throw
                    // ParseException.
                    SimpleDateFormat(template).parse(it)
                }.toServerBasedOnServer()
        )
    }

    override fun saveCometMessage(cometMessage: ChatRoomClearHistoryEvent): ChatRoomClearHistoryEvent {

        // Truncate local storages
        val chatRoomId = cometMessage.chatRoomId.toString()
        // The server-based value is turned back into a Date, so both stores receive the same
        // cutoff.
        val historyStartFrom = cometMessage.historyStartFrom.toDate()
        messagesDb.removeMessagesFromChatRoomBeforeDate(chatRoomId, historyStartFrom)
        // Messages are removed even when the room is unknown, but the room's history start is only
        // updated for a room that is stored locally.
        if (roomsDb.getChatRoom(chatRoomId) != null) {
            roomsDb.updateChatHistoryFrom(chatRoomId, historyStartFrom)
        }
        return cometMessage
    }

    override fun canProcessCometMessage(cometMessage: UntypedCometMessage) =  true
}
