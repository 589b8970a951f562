package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.eventBus.comet.NeedRefreshEvent

/**
 * Обработчик событий комет - запрос уведомления приложения об отсутствующей синхронизации
 */
class NeedRefreshMessageProcessor(eventBusService: EventBusServiceInterface) :
    UntypedCometMessagesProcessorBase<NeedRefreshEvent>(eventBusService) {

    /**
     * Функция возвращает имена, по которым может быть опознано событие
     */
    override fun eventNames(): Array<String> {
        // The name is matched exactly, in upper case.
        return arrayOf("NEED_REFRESH")
    }

    /**
     * Всего навсего генерация объекта
     *
     * @param cometMessage сообщение от кометы - просто эхо следования команде кометы
     *
     * @return новый объект запроса о синхронизации
     */
    override fun parseCometMessage(cometMessage: UntypedCometMessage): NeedRefreshEvent {
        // The message body is ignored. The event carries only its source.
        return NeedRefreshEvent(this)
    }

    /**
     * Проверка возможности обработки сообщения от кометы
     *
     * @param cometMessage сообщение от кометы
     *
     * @return `true` - если сообщение может быть обработано
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        // Accepted unconditionally, with no local state consulted.
        return true
    }

    /**
     * Просто разбрасываем событие и более не делаем ничего
     *
     * @param cometMessage сообщение от кометы - уже типизированное запросом синхронизации
     *
     * @return сообщение от кометы - уже типизированное запросом синхронизации
     */
    override fun saveCometMessage(cometMessage: NeedRefreshEvent): NeedRefreshEvent {
        // Nothing is stored. The event is passed back unchanged, so any refresh happens in whoever
        // receives it.
        return cometMessage
    }
}
