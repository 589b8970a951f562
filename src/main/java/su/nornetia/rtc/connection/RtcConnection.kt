/*
 * Defines the contract for a single media connection: attaching send and receive views, camera and
 * mute control, State and Error listeners, and release.
 */
package su.nornetia.rtc.connection

import android.view.ViewGroup

import su.nornetia.rtc.VideoCapture

interface RtcConnection {
    enum class State {
        /**
         * The FAILED variants separate failures during connection setup from failures after the
         * connection was running.
         */
        IDLE, CONNECTING, CONNECTING_FAILED, RUNNING, RUNNING_FAILED
    }

    enum class Error {
        NONE, INIT_CONNECTION, NETWORK_NOT_AVAILABLE, URI_SERVER_DOESNT_ANSWER, URI_SERVER_REJECTED_HANDSHAKE, SHARE_SCREEN_INTERRUPTED
    }

    fun attachView(viewGroup: ViewGroup?)
    /**
     * Both targets default to null, so either side can be left out.
     */
    fun attachView(send: ViewGroup? = null, receive: ViewGroup? = null)
    fun detachView()
    fun state(): State

    fun setCamera(videoSettings: VideoCapture.Settings)
    fun isAudioMuted(): Boolean
    fun isVideoMuted(): Boolean
    fun muteAudio(mute: Boolean)
    fun muteVideo(mute: Boolean)
    fun addConnectionStateChangeListener(listener: (State, Error) -> Unit)
    fun removeConnectionStateChangeListener(listener: (State, Error) -> Unit)
    fun removeAllListeners()
    fun release()
}
