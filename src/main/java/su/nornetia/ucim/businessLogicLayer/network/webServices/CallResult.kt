package su.nornetia.ucim.businessLogicLayer.network.webServices

/**
 * Результат выполнения веб-сервиса в фоне
 *
 * @param result Результат вызова (либо пусто, если сервис ничего не вернул, либо может быть пустым, если сервис взывался с ошибкой)
 * @param exception Исключение, возникшее, если вызов оказался неуспешным
 */
data class CallResult<T>(
    val result : T?,
    val exception: Throwable?
)
