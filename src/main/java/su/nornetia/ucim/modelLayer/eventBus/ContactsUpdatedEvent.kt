package su.nornetia.ucim.modelLayer.eventBus

/***
 * Отправляется при получении контактов из сети. в каждом посыле содержится только часть контактов
 * потому что контакты получаются пачками
 */
open class ContactsUpdatedEvent(val sender: Any): EventBase(sender)
