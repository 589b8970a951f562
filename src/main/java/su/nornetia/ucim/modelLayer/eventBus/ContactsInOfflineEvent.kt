package su.nornetia.ucim.modelLayer.eventBus

/***
 * Отправляется при получении контактов из сети. этот тип события отличается от базового только тем,
 * в каждом посыле содержатся абсолютно все контакты пользователя
 */
class ContactsInOfflineEvent(sender: Any): ContactsUpdatedEvent(sender)
