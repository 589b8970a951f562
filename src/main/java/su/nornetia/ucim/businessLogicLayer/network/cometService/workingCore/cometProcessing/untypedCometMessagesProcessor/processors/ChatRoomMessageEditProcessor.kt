/*
 * Handles comet notifications that a chat room message was edited. It checks the edit against the
 * stored message and room, turns the "message" node into a ChatRoomMessageEditEvent, and writes
 * the new text to the message store. The class overrides hooks of
 * UntypedCometMessagesProcessorBase, to which it passes the event bus. The parse hook's result
 * type is the save hook's input, and the save hook returns that same event. State lives only in
 * the two injected storage services.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildBoolean
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomMessageEditEvent

internal class ChatRoomMessageEditProcessor(
    eventBusService: EventBusServiceInterface,
    private val roomsPersistentStorageService : RoomsDbServiceInterface,
    private val messagesPersistentStorageService : MessagesDbServiceInterface
) : UntypedCometMessagesProcessorBase<ChatRoomMessageEditEvent>(eventBusService) {

    override fun eventNames(): Array<String> = CometMessagesNames.CHAT_ROOM_MESSAGE_EDITED

    // Only a known message whose text actually changed, in an existing room, is processed
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        val message = cometMessage.getRoot().node("message")
        // The lookup uses the server id in the "id" child. A null result means the message is not
        // stored locally, and the && chain then stops before the text and room checks.
        val serverMessage = messagesPersistentStorageService.getMessageByServerId(message.getChildId("id"))
        // Comparing the stored text with the incoming "message" string skips edits that leave the
        // text as it is, such as a repeat of an edit already applied. The room lookup runs last,
        // only when both earlier tests pass.
        return serverMessage != null && serverMessage.text != message.getChildString("message") &&
                roomsPersistentStorageService.isChatRoomExist(message.getChildId("chatRoomId"))
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ChatRoomMessageEditEvent {
        val messageNode = cometMessage.getRoot().node("message")
        // The arguments are positional, so their order must follow the ChatRoomMessageEditEvent
        // constructor. createdAt is passed as the raw string here, while ChatRoomUpdatedProcessor
        // parses its dates.
        return ChatRoomMessageEditEvent(
            this,
            messageNode.getChildId("id"),
            messageNode.getChildString("message"),
            messageNode.getChildId("chatRoomId"),
            messageNode.getChildId("author"),
            messageNode.getChildString("authorName"),
            messageNode.getChildString("createdAt"),
            messageNode.getChildBoolean("isGroupChat")
        )
    }

    override fun saveCometMessage(cometMessage: ChatRoomMessageEditEvent): ChatRoomMessageEditEvent {
        // Only the text is updated, keyed by the event's messageId. Author, room and the other
        // parsed fields reach the caller in the returned event but are not stored here.
        messagesPersistentStorageService.updateEditedMessageText(cometMessage.messageId, cometMessage.text)
        return cometMessage
    }
}
