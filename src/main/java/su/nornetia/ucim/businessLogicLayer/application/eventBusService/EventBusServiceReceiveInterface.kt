package su.nornetia.ucim.businessLogicLayer.application.eventBusService

import su.nornetia.ucim.modelLayer.eventBus.EventBase

/** Интерфейс для работы с внутренней шиной сообщений (получение) **/
interface EventBusServiceReceiveInterface {
    /** Регистрация подписчика на события шины сообщений **/
    fun register(subscriber: Any)

    /** Разрегистрация подписчика на события шины сообщений **/
    fun  unregister(subscriber: Any)

    /** Возвращает последнее событие заданного типа или NULL, если такого события не было **/
    fun <T : EventBase> getLastEvent(type: Class<T>): T?
}
