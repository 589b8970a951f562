package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel

/**
 * Enum событий.
 */
enum class Event {
    Connecting,              // фактический тип события: UserSessionNotification.CONNECTING
    Connected,               // фактический тип события: UserSessionNotification.CONNECTED
    /**
     * Three session notifications become this one event, so the panel treats them alike.
     */
    NoConnection,            // фактический тип события: UserSessionNotification.NO_CONNECTION, UserSessionNotification.SERVER_UNAVAILABLE, UserSessionNotification.APP_STOPPED
    /**
     * Sets the canShow flag in every state. It may also show or hide the indicator at once.
     */
    CanShow,                 // разрешить показывать индикацию процесса соединения
    CanNotShow,              // запретить показывать индикацию процесса соединения
    DataLoadingStarted,      // загрузка данных началась
    DataLoadingCompleted,    // загрузка данных завершена
    CallScreenIsShown,       // экран входящего вызова показан
    CallScreenIsHidden,      // экран входящего вызова скрыт
}
