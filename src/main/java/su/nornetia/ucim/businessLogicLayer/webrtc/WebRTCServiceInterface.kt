package su.nornetia.ucim.businessLogicLayer.webrtc

import su.nornetia.ucim.businessLogicLayer.webrtc.connections.PublishWebRTCConnectionInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.SubscribeWebRTCConnectionInterface

/**
 * Сервис, обеспечивающий часто используемые функции WebRTC
 */
interface WebRTCServiceInterface {

    /**
     * @return Соединение публикации
     */
    fun getPublishConnection(): PublishWebRTCConnectionInterface

    /**
     * @return Соединение потребления, предназначенное для потребления основной видеодорожки
     */
    fun getSubscribeConnection(): SubscribeWebRTCConnectionInterface

    /**
     * @return Дополнительное соединение потребления, предназначенное для потребления дополнительных видеодорожек
     */
    fun getAdditionalSubscribeConnection(): SubscribeWebRTCConnectionInterface

    /**
     * @param minBitrate Минимально допустимый битрейт
     * @param maxBitrate Максимально допустимый битрейт
     * @return Соединение публикации демонстрации экрана
     */
    fun getScreenShareConnection(minBitrate: Int? = null, maxBitrate: Int? = null):
        PublishWebRTCConnectionInterface
}
