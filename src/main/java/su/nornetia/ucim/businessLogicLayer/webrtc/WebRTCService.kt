/*
 * Builds WebRTC publish and subscribe connections from shared application-scoped dependencies.
 * Every getter makes a fresh connection through createConnection, which reads the ICE gathering
 * timeout anew and wraps a ConnectionAdapter in an AndroidServiceConnectionAdapter. Each getter
 * then refreshes ICE servers before returning the connection. The publish variants differ in their
 * prepareQualityFunction: the camera one picks a supported device format, while screen sharing
 * copies the target quality and adds the media projection notification and bitrate limits. Nothing
 * is cached, so each call yields an independent connection.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc

import android.app.Notification
import android.content.Context

import javax.inject.Inject

import su.nornetia.rtc.VideoCapture
import su.nornetia.rtc.connection.RtcConnectionManager
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.AndroidServiceConnectionAdapter
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.ConnectionAdapter
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.ConnectionAdapterInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.PublishWebRTCConnection
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.PublishWebRTCConnectionInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.SubscribeWebRTCConnection
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.SubscribeWebRTCConnectionInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCFormatComparator
import su.nornetia.ucim.businessLogicLayer.webrtc.signaling.SignalingManager

/**
 * Сервис, обеспечивающий часто используемые функции WebRTC
 */
@ApplicationScope
class WebRTCService @Inject constructor(
    private val appContext: Context,
    private val userSessionParams: UserSessionParamsStorageReadInterface,
    private val networkStateMonitor: NetworkStateMonitorInterface,
    private val rtcConnectionManager: RtcConnectionManager,
    private val signalingManager: SignalingManager,
    private val notificationsService: NotificationsServiceInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface
): WebRTCServiceInterface {

    companion object {
        /**
         * Fallback in milliseconds, used when the stored gathering timeout is 0.
         */
        const val DEFAULT_CANDIDATES_GATHERING_TIMEOUT_MILLIS = 1000L
    }

    /**
     * Сортировщик форматов видеозахвата
     */
    private val formatComparator = WebRTCFormatComparator()

    /**
     * @return Соединение публикации
     */
    override fun getPublishConnection(): PublishWebRTCConnectionInterface {
        // prepareQualityFunction fills the settings object in place instead of returning a value.
        // The camera variant sorts the device's capture formats with formatComparator and takes
        // the first one that isLessOrEquals accepts for the target quality.
        val connection = PublishWebRTCConnection(
            connection = createConnection(), userSessionParams = userSessionParams,
            context = appContext, networkStateMonitor = networkStateMonitor,
            prepareQualityFunction = { targetMediaQuality, settings ->
                // Берётся первый после сортировки формат камеры, который не меньше целевого качества
                VideoCapture.getVideoCaptureFormats(settings.device, appContext)
                    .sortedWith(formatComparator)
                    .let { formats ->
                        // If no sorted format reaches the target quality, the last sorted
                        // format is used.
                        formats.firstOrNull { targetMediaQuality.isLessOrEquals(it.width, it.height) }
                            ?: formats.last()
                    }
                    .let {
                        // Width and height come from the chosen device format rather than from the
                        // target, so they reflect what the camera supports, which can differ from
                        // the target quality.
                        settings.width = it.width
                        settings.height = it.height
                        // The fps limit is chosen by getNearestToTargetFps within the chosen
                        // format's own minFps..maxFps range.
                        settings.maxFps = targetMediaQuality.getNearestToTargetFps(it.minFps, it.maxFps)
                    }
            }
        )
        connection.updateIceServers() // Обновляем ICE-сервера после инициализации
        return connection
    }

    /**
     * @return Соединение потребления, предназначенное для потребления основной видеодорожки
     */
    override fun getSubscribeConnection(): SubscribeWebRTCConnectionInterface {
        // Main and additional subscribe connections are built the same way; each call gets its own
        // underlying adapter.
        val connection = SubscribeWebRTCConnection(
            appContext, createConnection(), userSessionParams, networkStateMonitor
        )
        connection.updateIceServers() // Обновляем ICE-сервера после инициализации
        return connection
    }

    /**
     * @return Дополнительное соединение потребления, предназначенное для потребления дополнительных видеодорожек
     */
    override fun getAdditionalSubscribeConnection(): SubscribeWebRTCConnectionInterface {
        val connection = SubscribeWebRTCConnection(
            appContext, createConnection(), userSessionParams, networkStateMonitor
        )
        connection.updateIceServers() // Обновляем ICE-сервера после инициализации
        return connection
    }

    /**
     * @param minBitrate Минимально допустимый битрейт
     * @param maxBitrate Максимально допустимый битрейт
     * @return Соединение публикации демонстрации экрана
     */
    override fun getScreenShareConnection(
        minBitrate: Int?,
        maxBitrate: Int?
    ): PublishWebRTCConnectionInterface {
        // Only the Notification, the first element of the returned pair, reaches the service
        // wrapper. Bitrate bounds stay null when the caller gives none. Capture settings copy the
        // target quality directly, with no check against device formats.
        val connection = PublishWebRTCConnection(
            connection = createConnection(
                notification = notificationsService.createMediaProjectionNotification().first,
                minBitrate = minBitrate,
                maxBitrate = maxBitrate
            ),
            userSessionParams = userSessionParams, context = appContext,
            networkStateMonitor = networkStateMonitor,
            prepareQualityFunction = { targetMediaQuality, settings ->
                settings.width = targetMediaQuality.width.toLong()
                settings.height = targetMediaQuality.height.toLong()
                settings.maxFps = targetMediaQuality.fps
            }
        )
        connection.updateIceServers() // Обновляем ICE-сервера после инициализации
        return connection
    }

    /**
     * Создаёт обычное WebRTC-соединение и оборачивает его в android-обертку сервиса
     * @param notification Уведомление для добавления сервису, или null, если не добавлять
     * @return Соединение android-обертки
     */
    private fun createConnection(
        notification: Notification? = null,
        minBitrate: Int? = null,
        maxBitrate: Int? = null
    ): ConnectionAdapterInterface {
        // The inner ConnectionAdapter receives the RTC manager, signaling manager, session
        // parameters and bitrate bounds. The outer wrapper gets the notification, which is null
        // for camera and subscribe connections.
        return AndroidServiceConnectionAdapter(
            context = appContext, notification = notification,
            connectionAdapter = ConnectionAdapter(
                context = appContext, rtcConnectionManager = rtcConnectionManager,
                signalingManager = signalingManager, userSessionParams = userSessionParams,
                candidateGatheringTimeout = getIceCandidateGatheringTimeout(),
                minBitrate = minBitrate, maxBitrate = maxBitrate
            )
        )
    }

    /**
     * @return Таймаут на сбор кандидатов в ms из хранилища, или значение по умолчанию, если он не задан
     */
    private fun getIceCandidateGatheringTimeout(): Long =
        keyValueStorageService.getIceCandidateGatheringTimeout()
            .let {
                // A stored 0 counts as unset and becomes 1000 ms; any other value passes through
                // unchanged, e.g. a stored 2500 stays 2500.
                if (it == 0L) DEFAULT_CANDIDATES_GATHERING_TIMEOUT_MILLIS
                else it
            }
}
