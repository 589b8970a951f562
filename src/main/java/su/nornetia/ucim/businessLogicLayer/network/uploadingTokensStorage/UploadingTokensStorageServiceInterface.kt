package su.nornetia.ucim.businessLogicLayer.network.uploadingTokensStorage

/** Сервис для хранения токенов для обновления загрузки ресурсов */
interface UploadingTokensStorageServiceInterface {

    /**
     * Определить токен загрузки компонента
     *
     * @param messageLocalId Идентификатор локального сообщения, частью которого является данный компонент
     *
     * @return Токен или пусто
     */
    fun getToken(messageLocalId: Long) : String?

    /**
     * Привязать токен загрузки компонента
     *
     * @param messageLocalId Идентификатор локального сообщения, частью которого является загружаемый компонент
     * @param token Токен загрузки
     */
    fun addOrUpdateToken(messageLocalId: Long, token: String)

    /**
     * Убрать токен загрузки компонента
     *
     * @param messageLocalId Идентификатор локального сообщения, частью которого является загружаемый компонент
     */
    fun removeToken(messageLocalId: Long)
}
