package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildDateTime
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveMessageFromChatRoomEvent

/**
 * Обработчик событий комет - Удаление сообщения из комнаты чата
 */
class RemoveMessageFromChatRoomProcessor(
    eventBusService: EventBusServiceInterface,
    private val sessionParams: UserSessionParamsStorageInterface,
    private val messagesDb: MessagesDbServiceInterface,
    private val roomsDb: RoomsDbServiceInterface,
    private val instantMessagingWebServiceInterface: InstantMessagingWebServiceInterface,
    private val keyValueStorageServiceInterface: KeyValueStorageServiceInterface,
) : UntypedCometMessagesProcessorBase<RemoveMessageFromChatRoomEvent>(eventBusService) {

    /**
     * Set in parseCometMessage and read in saveCometMessage, so parsing must run first for the
     * same message. Calling save first throws UninitializedPropertyAccessException. Parsing a
     * second message before saving the first replaces the room id.
     */
    private lateinit var processedChatRoomId: String

    /**
     * Функция возвращает имена, по которым может быть опознано событие
     */
    override fun eventNames(): Array<String> {
        return CometMessagesNames.CHAT_ROOM_MESSAGE_REMOVED
    }

    /**
     * Проверка возможности обработки сообщения от кометы
     *
     * @param cometMessage сообщение от кометы
     *
     * @return `true` - если сообщение может быть обработано
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        // Only messages already stored locally are processed. Removals of unknown messages are
        // skipped.
        val messageId = cometMessage.getRoot().getChildId("messageId")
        return messagesDb.isMessageExist(messageId)
    }

    /**
     * Парсинг команды комет в событие приложения
     *
     * @param cometMessage сообщение комет для парсинга
     *
     * @return событие приложения, содержащее Id удаляемого сообщения комнаты чата
     */
    override fun parseCometMessage(cometMessage: UntypedCometMessage): RemoveMessageFromChatRoomEvent {
        val root = cometMessage.getRoot()

        processedChatRoomId = root.getChildId("chatRoomId")
        return RemoveMessageFromChatRoomEvent(
            sender = this,
            chatRoom = null,
            messageId = root.getChildId("messageId"),
            messageCreatedAt = root.getChildDateTime("messageCreatedAt"),
            unreadCountWasUpdated = false,
            lastMessageWasUpdated = false
        )
    }

    /**
     * Само собой удаляем сообщение из комнаты чата, дополнительно обновляем информацию комнаты (если её можно поправить)
     *
     * @param cometMessage сообщения, содержащее Id удаляемого сообщения
     *
     * @return сообщение, содержащее Id удаляемого сообщении, а также обновлённую информацию по комнате
     */
    override fun saveCometMessage(cometMessage: RemoveMessageFromChatRoomEvent): RemoveMessageFromChatRoomEvent {

        // The room, the current user's entry in it and its local id must all exist. Otherwise a
        // NullPointerException aborts the save before anything is deleted.
        val chatRoom = roomsDb.getChatRoom(processedChatRoomId)!!
        val chatRoomUser =
            chatRoom.users.firstOrNull { it.profileId == keyValueStorageServiceInterface.getProfileId()!! }!!

        val localChatRoomId = roomsDb.getLocalId(chatRoom.chatRoomId)!!

        // A replacement last message is fetched only when the deleted message was the room's last
        // one. Otherwise null is passed on.
        val lastMessage = if (chatRoom.lastMessage?.chatRoomMessageServerId ==
            cometMessage.messageId) {
            // если последнее сообщение в комнате чата было удалено,
            // загружаем последнее сообщение из REST-сервиса
            val messages = instantMessagingWebServiceInterface.getLastMessages(listOf(processedChatRoomId))
            messages.firstOrNull()?.message
        } else {
            null
        }

        // Deletion runs after the replacement is fetched, so the room is never left pointing at
        // the removed message.
        val result = messagesDb.removeMessageByServerId(
            messageServerId = cometMessage.messageId,
            serverLastMessage = lastMessage
        )

        // gapNext is true when there is no gap after the last read message. It is checked only
        // when the room's token matches the session's, and is false otherwise.
        val gapNext =
            if (chatRoom.synchronizationToken == sessionParams.synchronizationToken) {
                // проверяем, нет ли разрыва после последнего прочитанного сообщения
                !messagesDb.isGapNext(
                    chatRoomServerId = chatRoom.chatRoomId,
                    messageDate = chatRoomUser.lastReadAt!!.toDate()
                )
            } else {
                false
            }

        // The comparison is strict: a message created exactly at lastReadAt counts as already
        // read, and nothing changes.
        val unreadChanged = if (cometMessage.messageCreatedAt.toDate()
                .after(chatRoomUser.lastReadAt?.toDate())
        ) {
            // если сообщение находится после последнего прочитанного - исправляем
            // количество непрочитанных сообщений
            if (gapNext) {
                // если разрывов после последнего прочитанного нет, уточняем количество непрочитанных
                // простым запросом к БД
                val unreadCount = messagesDb
                    .getMessagesCountAfter(
                        chatRoomId = localChatRoomId,
                        createdAt = chatRoomUser.lastReadAt!!.toDate()
                    )

                // The count is taken after the deletion above. If five messages were stored after
                // lastReadAt and one was removed, it becomes 4. With a gap, local rows are
                // incomplete, so the stored count is decreased by one instead.
                roomsDb.updateUnreadMessagesCount(
                    chatRoomId = chatRoom.chatRoomId,
                    unreadMessagesCount = unreadCount
                )
            } else {
                // иначе - просто декрементируем то, что есть
                roomsDb.decreaseUnreadMessagesCount(chatRoom.chatRoomId, 1)
            }

            true
        } else {
            // если сообщение попадает на или до последнего прочитанного - не нужно ничего обновлять
            false
        }

        // The room comes from the deletion result, not from the copy loaded at the start.
        return cometMessage.copy(
            chatRoom = result!!.updatedRoom,
            lastMessageWasUpdated = result.lastMessageWasUpdated,
            unreadCountWasUpdated = unreadChanged
        )
    }
}
