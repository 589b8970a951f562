package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChild
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildBoolean
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildBooleanOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildDateTime
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.eventBus.comet.CreateChatRoomEvent

/**
 * Обработчик событий комет - приглашение текущего пользователя в комнату чата
 */
class InviteCurrentUserToChatRoomProcessor(
    eventBusService: EventBusServiceInterface,
    private val roomsDb: RoomsDbServiceInterface,
    private val instantMessagingService: InstantMessagingWebServiceInterface,
    private val paramsStorage: UserSessionParamsStorageInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
) : UntypedCometMessagesProcessorBase<CreateChatRoomEvent>(eventBusService) {

    /**
     * Функция возвращает имена, по которым может быть опознано событие
     */
    override fun eventNames(): Array<String> {
        // These names are shared with other chat-message processors. canProcessCometMessage is
        // what limits this one to invitations.
        return CometMessagesNames.CHAT_ROOM_MESSAGE
    }

    /**
     * Проверка возможности обработки сообщения от кометы
     *
     * @param cometMessage сообщение от кометы
     *
     * @return `true` - если сообщение может быть обработано
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        // A message without a systemMessageInfo node is an ordinary chat message, so it is
        // declined here.
        val systemMessage = cometMessage.getRoot().node("systemMessage")
        val systemMessageInfoNode = systemMessage.getChild("systemMessageInfo") ?: return false

        // Only ADD_PARTICIPANTS for a room not yet stored locally is accepted. Declining known
        // rooms keeps a repeated invite from creating the room a second time.
        return systemMessageInfoNode.getChildString("messageType") == "ADD_PARTICIPANTS" &&
                !roomsDb.isChatRoomExist(systemMessage.getChildId("chatRoomId"))
    }

    /**
     * Парсинг команды комет в событие приложения
     *
     * @param cometMessage сообщение комет для парсинга
     *
     * @return событие приложения
     */
    override fun parseCometMessage(cometMessage: UntypedCometMessage): CreateChatRoomEvent {
        val systemMessage = cometMessage.getRoot().node("systemMessage")

        val messageDateTime = systemMessage.getChildDateTime("createdAt")

        // The local message id is newly generated, and the server id comes from "id". The author's
        // lastReadAt is set to the message's createdAt.
        val lastMessage = ChatRoomMessage(
            IdUtil.generateLongId(),
            systemMessage.getChildId("id"),
            ChatRoomUser(
                profileId = systemMessage.getChildId("author"),
                name = systemMessage.getChildString("authorName"),
                avatarId = systemMessage.getChildIdOrNull("authorAvatar"),
                lastReadAt = messageDateTime
            ),
            messageDateTime,
            null,
            null,
            null,
            systemMessage.getChildString("message"),
            null,
            null,
            ChatMessageState.RECEIVED,
            systemMessage.getChildBoolean("edited"),
            null,
            null
        )

        // The room and its last message all take the same createdAt time. The user list starts
        // empty, and the room is stamped with the current session's synchronization token.
        val chatRoom = ChatRoom(
            systemMessage.getChildId("chatRoomId"),
            systemMessage.getChildString("chatRoomName"),
            null,
            systemMessage.getChildId("author"),
            messageDateTime,
            ArrayList(),
            messageDateTime,
            messageDateTime,
            messageDateTime,
            systemMessage.getChildBoolean("isGroupChat"),
            1,
            lastMessage,
            false,
            null,
            paramsStorage.synchronizationToken,
            false,
            null
        )
        // The event is silent only when "removed" is present and true. An absent flag gives false.
        return CreateChatRoomEvent(
            sender = this,
            chatRoom = chatRoom,
            deleted = systemMessage.getChildBooleanOrNull("removed") ?: false
        )
    }

    /**
     * Сохранение события комет в постоянном хранилище
     *
     * @param cometMessage сообщение комет, содержащее кломнату чата
     *
     * @return событие приложения, содержащее данные комнаты чата
     */
    override fun saveCometMessage(cometMessage: CreateChatRoomEvent): CreateChatRoomEvent {
        // загружаем комнату чата, на которую текущий пользователь был приглашён
        // также будет присутствовать сообщение в комнате чата
        val chatRoom = instantMessagingService.getChatRoomWithUnreadCount(cometMessage.chatRoom.chatRoomId)

        // The room is reloaded from the server, so of the parsed event only chatRoomId and
        // createdAt are used below. When the server returns no messages, both lastMessage and
        // lastMessageUpdatedAt stay null.
        val lastMessage = instantMessagingService
            .getLastMessages(listOf(chatRoom.chatRoomId))
            .firstOrNull()
            ?.message


        // собственно помещаем свежую информацию вместо той, которой мы располагали
        // (по идее это будет сообщение о том, что текущий пользователь был приглашён в чат)
        val processedEvent = cometMessage.copy(
            chatRoom = chatRoom.copy(
                lastMessageAt = lastMessage?.createdAt,
                lastMessage = lastMessage
            )
        )
        // The room is stored before the current user's read mark is set on it. That mark is one
        // millisecond before the parsed createdAt: for 12:00:00.000 it is 11:59:59.999. The two
        // `!!` throw if no profile id is stored or createdAt is null. createdAt is always set by
        // parseCometMessage here.
        roomsDb.createChatRoom(processedEvent.chatRoom, false)

        // комната чата пополнилась сообщением, о котором мы не будем информировать пользователя
        // чтобы он не подумал, что при его приглашении, в группе сразу появились сообщения,
        // которые он пропустил.
        // по этой причине, последнее сообщение будем считать прочитанным
        roomsDb.updateChatRoomUser(
            profileId = keyValueStorageService.getProfileId()!!,
            chatRoomId = cometMessage.chatRoom.chatRoomId,
            cometMessage.chatRoom.createdAt!!.toDate().time - 1
        )

        // The returned event carries the server's room data, not the one parsed from the comet
        // message.
        return processedEvent
    }
}
