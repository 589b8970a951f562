/*
 * Turns connection listener callbacks into two observable values, the connection phase and the
 * video mute flag, for UI code to collect. Each overridden callback first forwards to the
 * listener's own implementation, then writes the matching value. The connection type is ignored,
 * so the phase holds whatever the last event of any type reported. The phase starts at IDLE, and
 * no callback here sets it back to IDLE.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionStateChangeListener
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionType

class ConnectionStateObserver : ConnectionStateChangeListener {

    private val _connectionState = MutableStateFlow(State.IDLE)
    val connectionState: StateFlow<State> = _connectionState
    private val _muteState = MutableStateFlow(false)
    val muteState: StateFlow<Boolean> = _muteState

    enum class State {
        IDLE,
        CONNECTING,
        CONNECTED,
        FAILED,
        CLOSED,
    }

    override fun onConnectionStarted(connectionType: ConnectionType) {
        super.onConnectionStarted(connectionType)
        _connectionState.value = State.CONNECTING
    }

    override fun onConnectionEstablished(connectionType: ConnectionType) {
        super.onConnectionEstablished(connectionType)
        _connectionState.value = State.CONNECTED
    }

    override fun onConnectionFailed(connectionType: ConnectionType) {
        super.onConnectionFailed(connectionType)
        _connectionState.value = State.FAILED
    }

    override fun onConnectionClosed(connectionType: ConnectionType, mustNotToEndCall: Boolean) {
        super.onConnectionClosed(connectionType, mustNotToEndCall)
        // Set to CLOSED whatever mustNotToEndCall says.
        _connectionState.value = State.CLOSED
    }

    override fun onConnectionTimerTick(
        connectionType: ConnectionType,
        elapsedTime: Long,
        totalTime: Long
    ) {
        // Timer ticks change neither flow.
        super.onConnectionTimerTick(connectionType, elapsedTime, totalTime)
    }

    override fun onVideoGlobalMuteStateChange(connectionType: ConnectionType, isMuted: Boolean) {
        super.onVideoGlobalMuteStateChange(connectionType, isMuted)
        // StateFlow skips equal values, so reporting the same mute value again emits nothing to
        // collectors.
        _muteState.value = isMuted
    }
}
