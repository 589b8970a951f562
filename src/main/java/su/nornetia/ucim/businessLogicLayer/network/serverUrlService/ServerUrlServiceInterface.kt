package su.nornetia.ucim.businessLogicLayer.network.serverUrlService

import java.net.URL
import su.nornetia.ucim.modelLayer.entities.ResourceURLInfo

/** Сервис, отвечающий за формирование адресов серверных ресурсов */
interface ServerUrlServiceInterface {

    /**
     * Получить адрес для скачивания или просмотра картинки по его идентификатору.
     * Если значение [width] указано, то будет запрошен масштабированный вариант
     */
    fun getImageResourceUrl(serverResourceId: String, width: Int?) : URL?

    /** Получить адрес для скачивания файла по его идентификатору */
    fun getFileResourceUrl(serverResourceId: String) : URL?

    /** Получение адреса запроса информации о ресурсе */
    fun getImageResourceSizeQueryUrl(serverResourceId: String): URL?

    /** Получить адрес для скачивания аватара по его идентификатору */
    fun getAvatarUrl(avatarId: String, size: AvatarSize) : URL?

    /** Получить адрес для подключения по Comet */
    fun getCometUrl(): URL?

    /** Получить адрес для запроса последней версии приложения */
    fun getLastAppVersionUrl(): URL?

    /** Разобрать ссылку на ресурс */
    fun parseResourceUrl(url: String): ResourceURLInfo?
}
