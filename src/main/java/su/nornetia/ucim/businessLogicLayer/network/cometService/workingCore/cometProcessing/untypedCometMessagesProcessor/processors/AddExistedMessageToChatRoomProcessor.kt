/*
 * Handles chat-room message notifications about messages that are already in local storage.
 * canProcessCometMessage accepts a notification only if the event-owner check passes and the
 * server id is already stored. parseCometMessage builds an event from the "systemMessage" node, or
 * from the "message" node when that is absent. saveCometMessage records delivery and read times
 * for each "deliveredTo" profile and advances the room's last-update markers when the client is in
 * sync. It returns the event with the stored message in place of the parsed one.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChild
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildBoolean
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildDateTime
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChilds
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.isEventOwner
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.eventBus.comet.AddExistedMessageToChatRoomEvent
import su.nornetia.ucim.soap.xml.XmlNode

internal class AddExistedMessageToChatRoomProcessor(
        eventBusService: EventBusServiceInterface,
        private val paramsStorage: UserSessionParamsStorageInterface,
        private val messagesDb: MessagesDbServiceInterface,
        private val roomsDb: RoomsDbServiceInterface
) : UntypedCometMessagesProcessorBase<AddExistedMessageToChatRoomEvent>(eventBusService) {
    /**
     * Uses the general chat-room message names, so canProcessCometMessage below must narrow them
     * to messages that already exist.
     */
    override fun eventNames(): Array<String> = CometMessagesNames.CHAT_ROOM_MESSAGE

    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        val parsedXml = cometMessage.getRoot()
        // getChild yields null when "systemMessage" is absent, and the elvis then falls back to
        // the "message" node, so system messages take priority.
        val serverId = parsedXml.getChild("systemMessage")?.getServerId()
                ?: parsedXml.node("message").getServerId()

        // The && short-circuits: the database lookup runs only after the owner check succeeds.
        // Missing owner id or hash values are passed on as nulls.
        return isEventOwner(
                eventOwner = parsedXml.getEventOwner(),
                eventOwnerHash = parsedXml.getEventOwnerHash(),
                sessionToken = paramsStorage.sessionToken
        ) && messagesDb.isMessageExist(serverId)
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): AddExistedMessageToChatRoomEvent {
        val parsedXml = cometMessage.getRoot()
        // Uses the same node choice as canProcessCometMessage, so the id parsed here is the one
        // whose existence was checked.
        val messageNode = parsedXml.getChild("systemMessage")
                ?: parsedXml.node("message")

        return AddExistedMessageToChatRoomEvent(
                sender = this,
                chatRoomId = messageNode.getChildId("chatRoomId"),
                message = ChatRoomMessage(
                        chatRoomMessageLocalId = IdUtil.generateLongId(),
                        chatRoomMessageServerId = messageNode.getChildId("id"),
                        author = ChatRoomUser(
                                profileId = messageNode.getChildId("author"),
                                name = messageNode.getChildString("authorName"),
                                lastReadAt = null
                        ),
                        createdAt = messageNode.getChildDateTime("createdAt"),
                        forwardMessageAuthorName = null,
                        forwardMessageAuthorProfileId = null,
                        forwardMessageCreatedAt = null,
                        text = "",
                        systemMessageType = null,
                        usersInSystemMessage = null,
                        state = ChatMessageState.RECEIVED,
                        edited = messageNode.getChildBoolean("edited"),
                        attachment = null,
                        repliedOn = null
                ),
                deliveredTo = parsedXml.getChilds("deliveredTo").map { it.getId() }
        )
    }

    override fun saveCometMessage(cometMessage: AddExistedMessageToChatRoomEvent): AddExistedMessageToChatRoomEvent {
        // Relies on canProcessCometMessage having confirmed the message exists; if it was removed
        // in between, !! throws a NullPointerException.
        val message = messagesDb.getMessageByServerId(cometMessage.message.chatRoomMessageServerId)!!
        val createdAt = cometMessage.message.createdAt.toDate()
        // Each listed profile gets lastDeliveredAt set to the message time. Only the author also
        // gets lastReadAt; the others get null. Example: deliveredTo [A, B] with author B gives A
        // delivery only, and B both delivery and read.
        cometMessage.deliveredTo.forEach { profileId ->
            roomsDb.updateChatRoomUser(
                    profileId = profileId,
                    chatRoomId = cometMessage.chatRoomId,
                    lastDeliveredAt = createdAt.time,
                    lastReadAt = createdAt.time.takeIf { profileId == cometMessage.message.author.profileId }
            )
        }

        val chatRoom = roomsDb.getChatRoom(cometMessage.chatRoomId)
        val clientLastMessageUpdateAt = chatRoom?.clientLastMessageUpdateAt?.toDate()
        val lastMessageUpdateAt = chatRoom?.lastMessageUpdateAt?.toDate()
        val syncToken = chatRoom?.synchronizationToken
        // Advances the markers only when the client marker equals the server marker and the room's
        // token matches the session token. If the room is missing, all three room values are null,
        // so the condition holds only when the session token is also null.
        if (
                clientLastMessageUpdateAt == lastMessageUpdateAt &&
                syncToken == paramsStorage.synchronizationToken
        ) {
            // Both markers are set to the same time, so they stay equal and the next notification
            // passes this check again.
            roomsDb.updateLastMessageUpdateAt(cometMessage.chatRoomId, createdAt)
            roomsDb.updateClientLastMessageUpdateAt(cometMessage.chatRoomId, createdAt)
        }

        // The returned event carries the message as stored in the database, not the partial parsed
        // one.
        return cometMessage.copy(message = message)
    }

    // Common

    private fun XmlNode.getServerId() = this.getChildId("id")

    private fun XmlNode.getEventOwner() = this.getChildIdOrNull("messageOwnerSessionId")

    private fun XmlNode.getEventOwnerHash() = this.getChildStringOrNull("messageOwnerSessionIdHash")
}
