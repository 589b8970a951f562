package su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService

import su.nornetia.ucim.modelLayer.entities.CurrentUser
import su.nornetia.ucim.modelLayer.entities.UserCredentialsBriefInfo
import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo

/**
 *	Интерфейс сервиса чтения-записи данных интерфейса пользователя
 */
interface KeyValueStorageServiceInterface {
	/**
	 *	Сохранить токен Firebase Cloud Messaging
	 *	Параметры:
	 *		[token] токен Firebase Cloud Messaging
	 */
	fun saveFCMToken(token: String)

	/**
	 *	Получить токен Firebase Cloud Messaging
	 *	Возвращает:
	 *		токен Firebase Cloud Messaging
	 */
	fun getFCMToken(): String?

	/**
	 *	Удалить токен Firebase Cloud Messaging
	 */
	fun removeFCMToken()

	/**
	 *	Сохранить историю посещения серверов
	 *	Параметры:
	 *		[servers] список адресов серверов
	 */
	fun saveLastUsedServers(servers: List<String>)

	/**
	 *	Получить историю посещения серверов
	 *	Возвращает:
	 *		список адресов серверов
	 */
	fun getLastUsedServers(): List<String>

	/**
	 *	Сохранить учетные данные текущего пользователя
	 *	Параметры:
	 *		[userCredentialsInfo] учетные данные текущего пользователя
	 */
	fun saveUserCredentials(userCredentialsInfo: UserCredentialsBriefInfo)

	/**
	 *	Получить учетные данные текущего пользователя
	 */
	fun getUserCredentials(): UserCredentialsInfo?

	/**
	 *	Получить краткие учетные данные текущего пользователя
	 */
	fun getBriefUserCredentials(): UserCredentialsBriefInfo

	/**
	 *	Сохранить данные текущего пользователя
	 *	Параметры:
	 *		[currentUser] данные текущего пользователя
	 */
	fun saveCurrentUserInfo(currentUser: CurrentUser)

	/**
	 *	Получить данные текущего пользователя
	 *	Возвращает:
	 *		данные текущего пользователя
	 */
	fun getCurrentUserInfo(): CurrentUser

	/**
	 *	Удалить данные текущего пользователя
	 */
	fun removeCurrentUserInfo()

	/**
	 *	Получить идентификатор профиля пользователя
	 */
	fun getProfileId(): String?

	/**
	 *	Сохранить минимальную длину пароля пользователя
	 *	Параметры:
	 *		[minLen] минимальная длина пароля пользователя
	 */
	fun saveMinPasswordLength(minLen: Int)

	/**
	 *	Получить минимальную длину пароля пользователя
	 *	Возвращает:
	 *		минимальная длина пароля пользователя
	 */
	fun getMinPasswordLength(): Int?

	/**
	 *	Проверить значение пользовательского поиска
	 *	Возвращает:
	 *		true - если поиск пользователей выполняется по полному домену
	 */
	fun getFullDomainUsersSearch(): Boolean?

	/**
	 *	Установить признак
	 *	Параметры:
	 *		[key] ключ значения
	 */
	fun setBooleanFlag(key: String): Boolean

	/**
	 *	Сохранить признак поиск пользователей по полному домену
	 *	Параметры:
	 *		[value] значение признака поиска пользователей по полному домену
	 */
	fun saveFullDomainUsersSearch(value: Boolean)

	/**
	 *	Сохранить разницу времени сервера
	 *	Параметры:
	 *		[delta] значение разницы времени сервера
	 */
	fun saveServerTimestampDelta(delta: Long)

	/**
	 *	Получить разницу времени сервера
	 *	Возвращает:
	 *		значение разницы времени сервера
	 */
	fun getServerTimestampDelta(): Long

	/**
	 *	Сохранить таймаут сбора ICE-кандидатов
	 *	Параметры:
	 *		[millis] значение таймаута сбора ICE-кандидатов
	 */
	fun saveIceCandidateGatheringTimeout(millis: Long)

	/**
	 *	Получить таймаут сбора ICE-кандидатов
	 *	Возвращает:
	 *		значение таймаута сбора ICE-кандидатов
	 */
	fun getIceCandidateGatheringTimeout(): Long

	/**
	 *	Сохранить длину максимального размера файла загрузки
	 *	Параметры:
	 *		[maxSize] длина максимального размера файла загрузки
	 */
	fun saveMaxUploadFileSize(maxSize: Int)

	/**
	 *	Получить длину максимального размера файла загрузки
	 *	Возвращает:
	 *		длина максимального размера файла загрузки
	 */
	fun getMaxUploadFileSize(): Int?

	//region >>>>>> Операции
	/**
	 *	Удалить секцию пользовательской информации
	 *	Параметры:
	 *		[key] ключ значения секции пользовательской информации
	 */
	fun remove(key: String)

	/**
	 *	Обновить состояние показа обновления приложения
	 *	Параметры:
	 *		[value] количество запусков приложения
	 */
	fun updateAppStartsWithUpdateExist(value: Int)

	/**
	 *	Получить состояние показа обновления приложения
	 *	Возвращает:
	 *		состояние показа обновления приложения
	 */
	fun getAppStartsWithUpdateExist(): Int

	/**
	 *	Обновить состояние показа обновления приложения режим сброса
	 */
	fun resetAppStartsWithUpdateExist()

	/**
	 *	Проверить, сохранен ли пароль пользователя
	*/
	fun isUserPasswordStored(): Boolean

	/**
	 *	Удалить пароль пользователя
	*/
	fun removeUserPassword()
	// endregion
}
