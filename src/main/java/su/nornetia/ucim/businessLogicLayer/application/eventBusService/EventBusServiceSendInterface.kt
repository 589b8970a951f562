package su.nornetia.ucim.businessLogicLayer.application.eventBusService

import su.nornetia.ucim.modelLayer.eventBus.EventBase

/** Интерфейс для работы с внутренней шиной сообщений (отправка) **/
interface EventBusServiceSendInterface {
    /** Отправка события в шину сообщений **/
    fun <T : EventBase> send(event: T)
}
