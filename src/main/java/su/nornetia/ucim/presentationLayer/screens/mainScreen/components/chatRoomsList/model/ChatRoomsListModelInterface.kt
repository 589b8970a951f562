package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.ChatRoomSyncFinishedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.sync.SyncEventBase
import su.nornetia.ucim.modelLayer.eventBus.sync.text.RemoveTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.typingUsers.TypingUsersInfoEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.interlocutorInfo.InterlocutorInfo

// Модель списка комнат
interface ChatRoomsListModelInterface : MvpCoroutinesModelBaseInterface {
    // Признак того, что экран находится в основном режиме, а не в режиме поиска
    fun isInMainMode(): Boolean
    // Удалить все задачи
    fun cancelAll()
    // Подписаться на обработку заданий
    fun startTasksProcessing()
    // Обработать событие полученное от интерфейса обмена сообщений - отправлено новое сообщение
    fun processSendMessageCompletedEvent(event: SyncEventBase, updateCallback: (updateData: UpdateListData) -> Unit, completeCallback: () -> Unit)
    // Обработать событие полученное от интерфейса обмена сообщений - удалено сообщение
    fun processRemoveMessageCompletedEvent(event: RemoveTextMessageCompletedEvent, updateCallback: (updateData: UpdateListData) -> Unit, completeCallback: () -> Unit)
    // Обработать событие кометы
    fun processComet(event: CometEventBase, updateCallback: (updateData: UpdateListData) -> Unit, completeCallback: () -> Unit)
    // Обработать событие полученное от менеджера печатающих контактов
    fun processTypingUsersInfoEvent(event: TypingUsersInfoEvent, updateCallback: (updateData: UpdateListData) -> Unit, completeCallback: () -> Unit)
    // Обработать событие завершения фоновой синхронизации списка комнат
    fun processSyncFinishedEvent(event: ChatRoomSyncFinishedEvent, updateCallback: (updateData: UpdateListData) -> Unit, completeCallback: () -> Unit)
    // Загрузить первую страницу комнат
    fun loadFirstPage(isConnected: Boolean, updateCallback: (updateData: UpdateListData) -> Unit, completeCallback: () -> Unit)
    // Загрузить следующую страницу комнат
    fun loadNextPage(updateCallback: (updateData: UpdateListData) -> Unit, completeCallback: () -> Unit)
    // Обработать изменение текста поиска
    fun doOnSearchTextChange(searchText: String, updateCallback: (updateData: UpdateListData) -> Unit, completeCallback: () -> Unit)
    // Признак того, что необходимо догрузить следующую страницу комнат
    fun canLoadNextPage(lastVisiblePosition: Int): Boolean
    // Обновить состояние комнат
    fun updateRoomsState(chatRoomIds: List<String>, updateCallback: (updateData: UpdateListData) -> Unit, completeCallback: () -> Unit)
    // Перезагрузить список комнат
    fun reloadAll(updateCallback: (updateData: UpdateListData) -> Unit, completeCallback: () -> Unit)
    // Получить информацию о комнате
    fun getChatRoom(chatRoomId: String): ChatRoom?
    // Получить информацию о собеседнике
    fun getInterlocutorInfo(chatRoomId: String, resultCallback: (info: InterlocutorInfo?) -> Unit)
    // Удалить чат
    fun deleteChat(chatRoomId: String, resultCallback: (error: Exception?) -> Unit)
    // Включить или отключить уведомления для чата
    fun setNotificationsEnabled(chatRoomId: String, isAllowed: Boolean, resultCallback: (error: Exception?) -> Unit)
    // Выйти из группового чата
    fun leaveChatRoom(chatRoomId: String, resultCallback: (error: Exception?) -> Unit)
}
