package su.nornetia.ucim.modelLayer.enums

/**
 * ALREADY_CONNECTED differs from CONNECTED: it reports a new connection while one is already
 * active.
 */
enum class UserSessionNotification {
    CONNECTING,           // Попытка переподключения к серверу
    CONNECTED,            // Установлено или восстановлено соединение
    ALREADY_CONNECTED,    // Новое подключение к серверу, когда уже есть активное
    NO_CONNECTION,        // Нет доступа к сети
    SERVER_UNAVAILABLE,   // Сервер недоступен
    APP_STOPPED           // Работа приложения приостановлена из-за ошибки подключения к серверу
}
