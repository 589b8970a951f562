/*
 * Handles incoming comet chat-room messages in three overridden stages of
 * UntypedCometMessagesProcessorBase. canProcessCometMessage filters the raw XML, parseCometMessage
 * turns it into an AddMessageToChatRoomEvent, and saveCometMessage takes that event, writes it to
 * the local room and message databases and may show a push notification. Both the filter and the
 * parser read the payload from a systemMessage child when present, else from message. Saving
 * updates room timestamps, delivery and read times in a fixed order. It then returns a copy of the
 * event with the room's unread count and the stored replied-on message filled in.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallInfoInterface
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.PopupNotificationInfo
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChild
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildBoolean
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildDateTime
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildDateTimeOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChilds
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.isEventOwner
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getAttachment as getAttachmentFromNode
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.ChatRoomSystemMessageUser
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.enums.DocumentMimeType
import su.nornetia.ucim.modelLayer.enums.SystemMessageType
import su.nornetia.ucim.modelLayer.eventBus.comet.AddMessageToChatRoomEvent
import su.nornetia.ucim.modelLayer.soap.mappers.mapToSystemMessageType
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface
import su.nornetia.ucim.soap.xml.XmlNode

/**
 * Uses the local message and room databases for duplicate and existence checks, and the
 * instant-messaging web service to fetch rooms not yet stored. Session, UI-state, call-state and
 * notification services decide whether a push is shown; eventBusService is only handed to the base
 * class.
 */
class AddMessageToChatRoomProcessor(
    eventBusService: EventBusServiceInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val messagesDb: MessagesDbServiceInterface,
    private val roomsDb: RoomsDbServiceInterface,
    private val messageCheckingService: MessageCheckingServiceInterface,
    private val instantMessagingService: InstantMessagingWebServiceInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val notificationsService: NotificationsServiceInterface,
    private val screensRouterPending: ScreensRouterPendingInterface,
    private val systemStateMonitoringService: SystemStateMonitoringServiceInterface,
    private val callDetectionService: CallDetectionServiceCallInfoInterface,
    private val messageParser: MessageParserInterface,
    private val paramsStorage: UserSessionParamsStorageInterface
) : UntypedCometMessagesProcessorBase<AddMessageToChatRoomEvent>(eventBusService) {

    /**
     * Ties this processor to the chat room message event name.
     */
    override fun eventNames() = CometMessagesNames.CHAT_ROOM_MESSAGE

    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        val root = cometMessage.getRoot()

        // A systemMessage child takes precedence over message; parseCometMessage makes the same
        // choice, so the filter and the parser read the same node.
        val messageNode = root.getChild("systemMessage") ?: root.node("message")
        val serverMessageId = messageNode.getServerId()
        val eventOwner = root.getEventOwner()
        val eventOwnerHash = root.getEventOwnerHash()
        val systemMessageInfo = messageNode.getSystemMessageInfo()
        val systemMessageTypeString = systemMessageInfo?.getChildString("messageType")
        // For a plain message without systemMessageInfo the type stays null, which matters for the
        // list checks below.
        val systemMessageType = systemMessageTypeString?.mapToSystemMessageType()

        // Since && binds tighter than ||, this accepts REMOVE_PARTICIPANTS always, and
        // ADD_PARTICIPANTS unless the current profile is among the added users. Both are accepted
        // before the duplicate and owner checks run.
        if (systemMessageType == SystemMessageType.ADD_PARTICIPANTS && !messageNode.isInvitationToChatEvent() || systemMessageType == SystemMessageType.REMOVE_PARTICIPANTS) {
            return true
        }

        // Rejects a message already stored under its server id. It also rejects one whose owner
        // session matches the current session token, unless its type is NONE, CHAT_CALL_STARTED or
        // CREATE_CHAT; a null type is not in that list, so the owner's own plain messages are
        // rejected too.
        if (messagesDb.isMessageExist(serverMessageId) || (isEventOwner(eventOwner, eventOwnerHash, paramsStorage.sessionToken) && systemMessageType !in listOf(SystemMessageType.NONE, SystemMessageType.CHAT_CALL_STARTED, SystemMessageType.CREATE_CHAT))) {
            return false
        }

        // In group chats, only system types in the list pass. An ADD_PARTICIPANTS that invites the
        // current profile reaches this point and is dropped, because it is not listed.
        val isGroupChat = messageNode.getChildBoolean("isGroupChat")
        return if (isGroupChat) {
            // обычные сообщения без системной информации пропускаются всегда
            systemMessageInfo == null || systemMessageType in listOf(SystemMessageType.NONE, SystemMessageType.CREATE_CHAT, SystemMessageType.LEAVE_CHAT, SystemMessageType.CHAT_CALL_STARTED, SystemMessageType.CHAT_CALL_ENDED, SystemMessageType.CHAT_CALL_DECLINED, SystemMessageType.CLEAR_CHAT)
        } else {
            // In a private chat the message is accepted only if its room is already stored
            // locally, whatever its system type.
            val chatRoomId = messageNode.getChildId("chatRoomId")
            return roomsDb.isChatRoomExist(chatRoomId)
        }
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): AddMessageToChatRoomEvent {
        val root = cometMessage.getRoot()

        val messageNode = root.getChild("systemMessage") ?: root.node("message")
        val systemMessageInfo = messageNode.getSystemMessageInfo()

        val serverId = messageNode.getChildId("id")

        // Profile ids the message was already delivered to; saveCometMessage sets each one's
        // delivery time from the message creation time.
        val readConfirmationProfileIds = root.getChilds("deliveredTo").map { it.getId() }

        val chatRoomId = messageNode.getRoomId()

        // The local id is freshly generated, unreadMessagesCount is a placeholder 0 that
        // saveCometMessage replaces with the room's count, and missing text becomes an empty
        // string.
        return AddMessageToChatRoomEvent(
            sender = this,
            chatRoomId = chatRoomId,
            message = ChatRoomMessage(
                chatRoomMessageLocalId = IdUtil.generateLongId(),
                chatRoomMessageServerId = serverId,
                author = ChatRoomUser(
                    profileId = messageNode.getAuthorId(),
                    name = messageNode.getChildString("authorName"),
                    avatarId = messageNode.getChildIdOrNull("authorAvatar"),
                    lastReadAt = null
                ),
                createdAt = messageNode.getChildDateTime("createdAt"),
                forwardMessageAuthorName = messageNode.getChildStringOrNull("forwardMessageAuthorName"),
                forwardMessageAuthorProfileId = messageNode.getChildStringOrNull("forwardMessageAuthor"),
                forwardMessageCreatedAt = messageNode.getChildDateTimeOrNull("forwardMessageCreatedAt"),
                text = messageNode.getMessageText() ?: "",
                systemMessageType = systemMessageInfo?.getChildString("messageType")?.mapToSystemMessageType(),
                usersInSystemMessage = systemMessageInfo?.getChilds("users")?.map { ChatRoomSystemMessageUser(profileId = it.getChildId("profileId"), name = it.getChildString("name")) },
                state = ChatMessageState.RECEIVED,
                edited = messageNode.getChildBoolean("edited"),
                attachment = messageNode.getAttachment(),
                repliedOn = messageNode.getChild("repliedOn").getQuotedMessage()
            ),
            deleted = messageNode.getChildBoolean("deleted"),
            unreadMessagesCount = 0,
            deliveredTo = readConfirmationProfileIds
        )
    }

    override fun saveCometMessage(cometMessage: AddMessageToChatRoomEvent): AddMessageToChatRoomEvent {
        val isChatRoomExist = roomsDb.isChatRoomExist(cometMessage.chatRoomId)

        // For a known room the message is inserted directly, linked to its quoted message by
        // server id. For an unknown room the room is fetched from the server with its unread count
        // and stored, and the message itself is not inserted in this branch.
        if (isChatRoomExist) {
            messagesDb.addMessageToChatRoom(cometMessage.message, cometMessage.chatRoomId, true, cometMessage.message.repliedOn?.chatRoomMessageServerId)
        } else {
            val chatRoom = instantMessagingService.getChatRoomWithUnreadCount(cometMessage.chatRoomId)
            roomsDb.createChatRoom(chatRoom, false)
        }

        // Re-read after the insert or create, so the checks below see the current room state.
        val chatRoom = roomsDb.getChatRoom(cometMessage.chatRoomId)

        // Timestamps move to the message time only while the client's last-update time equals the
        // room's and the room's synchronization token matches the session's. If the room is
        // missing, both sides of the time check are null, so the update then runs only when the
        // session token is also null.
        if (chatRoom?.clientLastMessageUpdateAt?.toDate() == chatRoom?.lastMessageUpdateAt?.toDate() && chatRoom?.synchronizationToken == paramsStorage.synchronizationToken) {
            roomsDb.updateLastMessageUpdateAt(cometMessage.chatRoomId, cometMessage.message.createdAt.toDate())
            roomsDb.updateClientLastMessageUpdateAt(cometMessage.chatRoomId, cometMessage.message.createdAt.toDate())
        }

        // Delivery time is the message creation time in epoch milliseconds, the same value for
        // every listed recipient.
        cometMessage.deliveredTo.forEach { // обновляем время доставки сообщения для всех адресатов, указанных в эвенте
            if (isChatRoomExist) {
                roomsDb.updateChatRoomUser(
                    profileId = it,
                    chatRoomId = cometMessage.chatRoomId,
                    lastDeliveredAt = cometMessage.message.createdAt.toDate().time
                )
            } else {
                roomsDb.updateChatRoomUser(
                    chatRoomId = cometMessage.chatRoomId,
                    profileId = it,
                    lastDeliveredAt = cometMessage.message.createdAt.toDate().time
                )
            }
        }

        // Throws if no profile id is stored. Whether the author is the current profile decides
        // both the reset below and the push suppression further down.
        val isOwnMessageProcessed = cometMessage.message.author.profileId == keyValueStorageService.getProfileId()!!
        if (isOwnMessageProcessed) { // сбрасываем счетчик непрочитанных сообщений если обрабатываем собственное сообщение
            roomsDb.updateUnreadMessagesCount(cometMessage.chatRoomId, 0)
            // The author's lastReadAt also moves to this message's creation time, matching the
            // unread counter reset to 0.
            roomsDb.updateChatRoomUser(
                profileId = cometMessage.message.author.profileId,
                chatRoomId = cometMessage.chatRoomId,
                lastReadAt = cometMessage.message.createdAt.toDate().time
            )
        }
        // Read again after the unread and user updates so the returned unread count reflects them;
        // a missing room here fails the whole save.
        val chatRoomAfter = roomsDb.getChatRoom(cometMessage.chatRoomId) ?: throw RuntimeException("Can't found room with such Id: ${cometMessage.chatRoomId}")

        // пуш показываем только для чужих сообщений, когда UI спит и нет активного звонка
        if (messageCheckingService.isNotificationAllowed(cometMessage.message.chatRoomMessageServerId, cometMessage.chatRoomId) && !callDetectionService.isCallInProgress() && systemStateMonitoringService.isUISleeping() && !isOwnMessageProcessed) {
            // Beyond the checks above, the push needs messageCheckingService's approval for this
            // server id and room, plus the room's own per-profile notification setting.
            val showPushNotification = keyValueStorageService.getProfileId()?.let { profileId ->
                roomsDb.isNotificationsAllowed(cometMessage.chatRoomId, profileId)
            } ?: false // если профиль неизвестен, пуш не показываем

            if (showPushNotification) {
                val notificationInfo = PopupNotificationInfo(
                    cometMessage.message.author.name,
                    calculateNotificationText(cometMessage),
                    cometMessage.chatRoomId,
                    cometMessage.message.createdAt.toDate().time,
                    true
                )
                notificationsService.showPushNotification(notificationInfo, screensRouterPending.processIncomingMessage(cometMessage.chatRoomId))
            }
        }

        // Replaces the parsed quoted message, which carries a newly generated local id, with the
        // stored one when the database finds it by server id; otherwise the parsed copy stays.
        val repliedOn = cometMessage.message.repliedOn?.let {
            messagesDb.getMessageByServerId(it.chatRoomMessageServerId)
        }
        // A room with a null unread count yields 0.
        return if (repliedOn == null) {
            cometMessage.copy(unreadMessagesCount = chatRoomAfter.unreadMessagesCount ?: 0)
        } else {
            cometMessage.copy(
                message = cometMessage.message.copy(repliedOn = repliedOn),
                unreadMessagesCount = chatRoomAfter.unreadMessagesCount ?: 0
            )
        }
    }

    /**
     * Builds the push body from the parsed text, or from the attachment file name when that text
     * is blank, prefixed by a photo or file emoji when there is an attachment. Example: a PNG with
     * blank text and file name a.png gives the photo emoji, a space and a.png. Text "hi" with no
     * attachment gives "hi", and blank text with no attachment gives an empty string.
     */
    private fun calculateNotificationText(cometMessage: AddMessageToChatRoomEvent): String {
        val messageText = messageParser.parseMessage(cometMessage.message).text

        // приставка-эмодзи фото или файла, если к сообщению прикреплен файл
        val attachmentPrefix = cometMessage.message.attachment?.let { attachment ->
            val suffix = if (isImageIconAcceptableForMimeType(attachment.mimeType)) {
                resourcesService.getString(R.string.emoji_photo)
            } else {
                resourcesService.getString(R.string.emoji_file)
            }
            // A null string resource yields no prefix rather than the text null.
            suffix?.let { it + " " } ?: ""
        } ?: ""

        // приставка + текст сообщения, либо приставка + имя файла, если текст пустой
        return when {
            messageText.isNotBlank() -> { attachmentPrefix + messageText }
            // The fileName check already implies the attachment is present.
            cometMessage.message.attachment?.fileName != null -> { attachmentPrefix + cometMessage.message.attachment!!.fileName }
            else -> { "" }
        }
    }

    /**
     * Matches on the enum constant's name as a string, so renaming a DocumentMimeType constant
     * silently moves it to the file emoji. Video and animation types also get the photo emoji.
     */
    private fun isImageIconAcceptableForMimeType(mimeType: DocumentMimeType): Boolean {
        return when (mimeType.name) {
            // Pictures
            "GIF", "JPEG", "PNG", "BMP",
            // Animation
            "FLV",
            // Video
            "AVI", "MEDIA_3GP", "MOV" -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Builds the quoted message recursively through nested repliedOn nodes, each with a new local
     * id; forward and system fields are not read from the node and stay null. A null node ends the
     * chain.
     */
    private fun XmlNode?.getQuotedMessage(): ChatRoomMessage? {
        if (this == null) return null

        val messageText = getMessageText()

        val messageId = IdUtil.generateLongId()
        return ChatRoomMessage(
            chatRoomMessageLocalId = messageId,
            chatRoomMessageServerId = getServerId(),
            author = ChatRoomUser(
                profileId = getAuthorId(),
                name = getChildString("authorName"),
                avatarId = getChildIdOrNull("authorAvatar"),
                lastReadAt = null
            ),
            createdAt = getChildDateTime("createdAt"),
            forwardMessageAuthorName = null,
            forwardMessageAuthorProfileId = null,
            forwardMessageCreatedAt = null,
            text = messageText ?: "",
            systemMessageType = null,
            usersInSystemMessage = null,
            state = ChatMessageState.RECEIVED,
            attachment = getAttachment(),
            edited = getChildBoolean("edited"),
            repliedOn = getChild("repliedOn").getQuotedMessage()
        )
    }


    private fun XmlNode.getRoomId() = getChildId("chatRoomId")

    private fun XmlNode.getAuthorId() = getChildId("author")

    private fun XmlNode.getMessageText() = getChildStringOrNull("message")

    /**
     * The imported alias keeps this private extension from resolving to itself and recursing.
     */
    private fun XmlNode.getAttachment() = getChild("attachment")?.getAttachmentFromNode()

    private fun XmlNode.getSystemMessageInfo() = getChild("systemMessageInfo")

    private fun XmlNode.getServerId() = getChildId("id")

    /**
     * True when the current profile is among the users listed in systemMessageInfo. The stored
     * profile id is read only when at least one user is listed, and it throws then if absent.
     */
    private fun XmlNode.isInvitationToChatEvent(): Boolean {
        val systemMessageInfo = getSystemMessageInfo()

        if (systemMessageInfo != null) {
            val addedUsers = systemMessageInfo.getChilds("users")
            addedUsers.forEach { if (it.getChildId("profileId") == keyValueStorageService.getProfileId()!!) return true }
        }
        return false
    }

    /**
     * The owner session id and its hash go to isEventOwner together with the session token in
     * canProcessCometMessage.
     */
    private fun XmlNode.getEventOwner() = getChildIdOrNull("messageOwnerSessionId")

    private fun XmlNode.getEventOwnerHash() = getChildStringOrNull("messageOwnerSessionIdHash")
}
