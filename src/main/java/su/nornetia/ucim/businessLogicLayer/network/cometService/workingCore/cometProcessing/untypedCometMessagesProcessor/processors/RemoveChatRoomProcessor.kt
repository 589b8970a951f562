package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveChatRoomEvent

/**
 * Обработчик событий комет - удаление комнаты чата
 */
class RemoveChatRoomProcessor(
    eventBusService: EventBusServiceInterface,
    private val roomsDb: RoomsDbServiceInterface,
) : UntypedCometMessagesProcessorBase<RemoveChatRoomEvent>(eventBusService) {

    /**
     * Функция возвращает имена, по которым может быть опознано событие
     */
    override fun eventNames(): Array<String> {
        // The name is matched exactly as written.
        return arrayOf("REMOVAL_FROM_CHAT")
    }

    /**
     * Парсинг команды комет в событие приложения
     *
     * @param cometMessage сообщение комет для парсинга
     *
     * @return событие приложения, содержащее Id удаляемой комнаты чата
     */
    override fun parseCometMessage(cometMessage: UntypedCometMessage): RemoveChatRoomEvent {
        val root = cometMessage.getRoot()
        // chatRoomId is read directly under the root, not under a systemMessage node. A missing
        // node makes parsing fail rather than yield an empty id.
        return RemoveChatRoomEvent(
            sender = this,
            chatRoomId = root.node("chatRoomId").getId()
        )
    }

    /**
     * Само собой удаляем комнату чата
     *
     * @param cometMessage сообщения, содержащее Id удаляемой комнаты чата
     *
     * @return само это сообщение
     */
    override fun saveCometMessage(cometMessage: RemoveChatRoomEvent): RemoveChatRoomEvent {
        // Removal is attempted for every accepted message. The room may not be stored locally,
        // because canProcessCometMessage does not check for it.
        roomsDb.removeChatRoom(cometMessage.chatRoomId)
        return cometMessage
    }

    /**
     * Проверка возможности обработки сообщения от кометы
     *
     * @param cometMessage сообщение от кометы
     *
     * @return `true` - если сообщение может быть обработано
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        // No existence check is made, so removal notices are never filtered out here.
        return true
    }
}
