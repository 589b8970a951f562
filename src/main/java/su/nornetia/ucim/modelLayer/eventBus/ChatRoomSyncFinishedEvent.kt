package su.nornetia.ucim.modelLayer.eventBus

/***
 * Отправляется
 *  - после завершения первичной синхронизации чата, когда в БД есть все данные из локального файла
 *  - после загрузки последних данных с сервера
 */
data class ChatRoomSyncFinishedEvent(val sender: Any, val chatRoomId: String): EventBase(sender)
