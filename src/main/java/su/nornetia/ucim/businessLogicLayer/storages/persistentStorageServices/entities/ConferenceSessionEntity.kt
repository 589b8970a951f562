package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.customFieldTypes.StringsList

/**
 * Полноценная сущность с данными о сессии
 */
data class ConferenceSessionEntity(
    //Id конференции
    val conferenceId: String,

    //Номер сессии
    val sessionNumber: Int,

    // Идентификатор сессии
    val conferenceSessionId: String?,

    // Название конференции.
    val name: String?,

    // Дата и время начала конференции
    val startDate: Long?,

    // Дата и время конца конференции
    val endDate: Long?,

    // Дата и время создания конференции
    val createDate: Long?,

    // Описание конференции
    val description: String?,

    // Количество участников конференции
    val usersCount: Int?,

    // Количество онлайн участников конференции
    val onlineUsersCount: Int?,

    // Идентификатор изображения конференции
    val avatarId: String?,

    // Идентификатор владельца конференции
    val authorProfileId: String?,

    // Имя создателя конференции
    val authorName: String?,

    // Признак удаления конференции
    val deleted: Boolean?,

    // Тип периодичности конференции
    val periodicityType: String?,

    // Дни недели конференции
    val daysOfWeek: StringsList,

    // Тип ответа на приглашение
    val inviteResponseType: String?,

    // Текущий статус конференции
    val state: String?,

    // Признак периодичности
    val periodical: Boolean?,

    // Роли пользователя в конференции
    val roles: StringsList,

    // Тип включения слушателя
    val runType: String?,

    // Тип конференции
    val conferenceType: String?,

    // Лимит участников конференции
    val attendeeSubscribeLimit: String?,

    // Включенные функции конференции
    val features: StringsList
){
    /**
     * Declared in the body, not the constructor, so the data class's equals, hashCode, toString
     * and copy ignore it. Two entities differing only in id compare equal, and copy() returns an
     * entity whose id is null again. It stays null until assigned after construction.
     */
    var id: Long? = null
}
