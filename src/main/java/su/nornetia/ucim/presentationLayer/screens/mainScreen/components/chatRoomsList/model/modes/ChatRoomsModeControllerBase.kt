package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.eventBus.ChatRoomSyncFinishedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.sync.text.RemoveTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.typingUsers.TypingUsersInfoEvent
import su.nornetia.ucim.presentationLayer.common.ModeCode
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData

/**
 * Базовый класс контроллера режима просмотра списка комнат
 */
abstract class ChatRoomsModeControllerBase(val mode: ModeCode) {

    // Старт обработки заданий
    abstract fun startTasksProcessing()

    // Обработать событие завершения отправки нового сообщения в комнату
    abstract fun processOnSendMessageCompletedEvent(chatRoomId: String,
                                           message: ChatRoomMessage,
                                           updateCallback: (updateData: UpdateListData) -> Unit,
                                           completeCallback: () -> Unit
    )

    // Обработать событие удаления сообщения из комнаты (в локальном репозитории)
    abstract fun processRemoveMessageCompletedEvent(event: RemoveTextMessageCompletedEvent,
                                           updateCallback: (updateData: UpdateListData) -> Unit,
                                           completeCallback: () -> Unit
    )

    // Обработать событие кометы
    abstract fun processComet(event: CometEventBase,
                updateCallback: (updateData: UpdateListData) -> Unit,
                completeCallback: () -> Unit
    )

    // Обработать событие списка печатающих пользователей в комнатах
    abstract fun processTypingUsersInfoEvent(event: TypingUsersInfoEvent,
                                             updateCallback: (updateData: UpdateListData) -> Unit,
                                             completeCallback: () -> Unit)

    // Обработать событие завершения фоновой синхронизации списка комнат
    abstract fun processChatRoomSyncFinishedEvent(event: ChatRoomSyncFinishedEvent,
                                             updateCallback: (updateData: UpdateListData) -> Unit,
                                             completeCallback: () -> Unit)

    // Загрузить первую страницу
    abstract fun loadFirstPage(arg: Any?,
                               updateCallback: (updateData: UpdateListData) -> Unit,
                               completeCallback: () -> Unit)

    // Загрузить следующую страницу
    abstract fun loadNextPage(updateCallback: (updateData: UpdateListData) -> Unit,
                              completeCallback: () -> Unit)

    // Признак того, что необходимо догрузить следующую страницу комнат
    abstract fun canLoadNextPage(lastVisiblePosition: Int): Boolean

    // Остановка всех текущих заданий
    abstract fun cancelAll(stopQueue: Boolean)

    // Перезагрузить список комнат
    abstract fun reloadAll(updateCallback: (updateData: UpdateListData) -> Unit, completeCallback: () -> Unit)

    // Обновить состояние комнат
    abstract fun updateRoomsState(chatRoomIds: List<String>,
                                  updateCallback: (updateData: UpdateListData) -> Unit,
                                  completeCallback: () -> Unit)
}
