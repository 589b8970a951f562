package su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage

/**
 * Holds the hash of the last message being sent, so a received message can be matched against it.
 * It also holds the ids of recently received notifications, and unsaved drafts keyed by chat room
 * id. There is one draft per room, and a later store replaces the earlier one.
 */
interface MessageCheckingServiceInterface {

    /**
     * Записывает хеш отправляемого сообщения в текущее состояние сервиса
     */
    fun storeHash(message: ChatRoomMessage, roomId: String)

    /**
     * Проверяет, совпадает ли записанный хеш отправляемого сообщения с полученным.
     * Из полученных данных вычисляется новый хеш, который сравнивается со значением записанного хеша.
     * @param authorId ID автора
     * @param roomId ID комнаты в которой пишет сообщение
     * @param text Текст сообщения. Может быть null, если только вложение
     * @param attachmentSize Размер вложения. Может быть null, если есть только текст
     */
    fun checkHash(authorId: String, roomId: String, text: String?, attachmentSize: Long?):
        Boolean

    /**
     * Проверяет, было ли получено уведомление с переданными параметрами, и если нет, запоминает его как полученное
     * @param notificationId Строка, идентифицирующая уведомление
     * @param chatRoomId ID комнаты, в которой отправлено сообщение, полученное в уведомлении
     *
     * @return true, если такое уведомление не было получено ранее (кэш не хранит больше последних 20 уведомлений), иначе
     * false
     */
    fun isNotificationAllowed(notificationId: String, chatRoomId: String): Boolean

    /**
     * Сохраняет данные о недосохраненном сообщении
     * @param chatRoomId ID комнаты чата, в котором сохраняются данные о сообщении
     * @param messageText Текст сообщения
     * @param inEditMode Редактируется ли сообщение
     */
    fun storeUnsavedMessage(chatRoomId: String, messageText: String, inEditMode: Boolean)

    /**
     * Возвращает данные о недосохраненном сообщении
     * @param chatRoomId ID комнаты чата, из которого считываются данные о сообщении
     * @return Пару, первое значение которой - текст сообщения, второе - редактируется ли оно. Если данных о недосохраненном
     * сообщении нет, возвращает null
     */
    fun getUnsavedMessage(chatRoomId: String): Pair<String, Boolean>?

    /**
     * Очищает кэш недосохраненных сообщений
     */
    fun clearUnsavedMessages()
}
