package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.SessionTerminatedException
import su.nornetia.ucim.modelLayer.eventBus.comet.LogoutRequestEvent

/**
 * Обработчик событий комет - запрос на разлогин
 */
class LogoutRequestProcessor(eventBusService: EventBusServiceInterface) :
    UntypedCometMessagesProcessorBase<LogoutRequestEvent>(eventBusService) {

    /**
     * Функция возвращает имена, по которым может быть опознано событие
     */
    override fun eventNames(): Array<String> {
        // The name is matched exactly as written.
        return arrayOf("logout_request")
    }

    /**
     * Всего навсего генерация объекта
     *
     * @param cometMessage сообщение от кометы - просто эхо следования команде кометы
     *
     * @return новый объект запроса на разлогин
     */
    override fun parseCometMessage(cometMessage: UntypedCometMessage): LogoutRequestEvent {
        // Nothing is read from the message. The event carries only its source.
        return LogoutRequestEvent(this)
    }

    /**
     * Очевидно, что единственное что нужно сделать, это разбросать исключение, указывающее на разлогин
     *
     * @throws SessionTerminatedException
     */
    override fun saveCometMessage(cometMessage: LogoutRequestEvent): LogoutRequestEvent {
        // This method always throws, so no LogoutRequestEvent is ever returned from here. Ending
        // the session is left to whoever catches SessionTerminatedException.
        throw SessionTerminatedException()
    }

    /**
     * Проверка возможности обработки сообщения от кометы
     *
     * @param cometMessage сообщение от кометы
     *
     * @return `true` - если сообщение может быть обработано
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        // любое сообщение о запросе разлогина - абсолютно важное сообщение,
        // которое надо обрабатывать во что бы то ни стало!
        return true
    }
}
