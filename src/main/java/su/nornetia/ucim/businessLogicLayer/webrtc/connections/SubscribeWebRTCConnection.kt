/*
 * Handles the receiving side of a WebRTC session on top of WebRTCConnectionBase. It routes the
 * renderer and mute calls to the adapter's remote render and mute methods, and it always starts
 * with orientation fixed. At construction it picks a recommended video size from two candidates by
 * comparing each with the current display size.
 */
package su.nornetia.ucim.businessLogicLayer.webrtc.connections

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

import su.nornetia.rtc.VideoRender
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCScreenSize

class SubscribeWebRTCConnection(
    context: Context,
    connection: ConnectionAdapterInterface,
    userSessionParams: UserSessionParamsStorageReadInterface,
    networkStateMonitor: NetworkStateMonitorInterface
) : WebRTCConnectionBase(
    connection,
    PubSubPattern.SUBSCRIBE,
    userSessionParams,
    networkStateMonitor
),
    SubscribeWebRTCConnectionInterface {

    /**
     * Computed once in init, so later display changes do not update it.
     */
    override val recommendedSize: WebRTCScreenSize

    init {
        this.recommendedSize = selectRecommendedQuality(context)
    }

    /**
     * Remote video is drawn through the adapter's videoRender, not the selfview renderer used when
     * publishing.
     */
    override val videoRenderer: VideoRender.Settings
        get() = connection.videoRender

    override fun updateVideoRenderer(renderer: VideoRender.Settings) {
        connection.videoRender = renderer
    }

    override fun enableVideoRenderer(isEnabled: Boolean) {
        connection.enableVideoRender(isEnabled)
    }

    /**
     * Отключение или включение приёма видео и звука
     */
    override fun mute(audio: Boolean, video: Boolean) {
        connection.muteAudioVideo(audio, video)
    }

    /**
     * Запуск соединения для приёма видео
     */
    override fun start(uri: String) {
        super.start(uri, true) // ориентация всегда фиксирована
    }

    /**
     * Keeps the candidate whose diff to the screen is smallest. The comparison is strict, so on a
     * tie the earlier candidate, 640x480, is kept.
     */
    private fun selectRecommendedQuality(context: Context): WebRTCScreenSize {
        val screen = getScreenSize(context)
        val resolutions = arrayOf(
            WebRTCScreenSize(640, 480),
            WebRTCScreenSize(800, 480)
        )
        var best = resolutions[0]
        for (resolution in resolutions) {
            if (resolution.diff(screen) < best.diff(screen))
                best = resolution
        }
        return best
    }

    private fun getScreenSize(context: Context): WebRTCScreenSize {
        // Reads the default display's size in pixels through WindowManager, with x as the width
        // and y as the height.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return WebRTCScreenSize(size.x, size.y)
    }
}
