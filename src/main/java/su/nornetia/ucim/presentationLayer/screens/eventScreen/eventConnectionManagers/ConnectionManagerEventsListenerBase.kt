/*
 * Turns WebRTC connection callbacks, timer callbacks and EventBus messages into Event values
 * passed to processTransition, which comes from ConnectionManagerTransitionsBase. The timers
 * object registers this class as its listener, so timer completions and ticks return through
 * onTimerComplete and onTimerTick. Bus handlers run on the main thread. Call events count only
 * once a subclass assigns conferenceSessionId. isUserSessionEstablished is updated before the
 * matching session transition runs.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers

import java.util.UUID

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.rtc.connection.RtcConnection
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.WebRTCConnectionBaseInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.VideoConnectionStateChangeListenerInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCConnectionStateEvent
import su.nornetia.ucim.helpers.timers.TimerEventsListener
import su.nornetia.ucim.modelLayer.entities.ParticipantMediaState
import su.nornetia.ucim.modelLayer.enums.CallState
import su.nornetia.ucim.modelLayer.enums.CellularCallState
import su.nornetia.ucim.modelLayer.enums.UserSessionNotification
import su.nornetia.ucim.modelLayer.eventBus.CellularCallStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.UserSessionEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallParticipantJoinEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallParticipantLeaveEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallParticipantMediaStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.SessionConnectedHandlingFinishedEvent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionTimerType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionTimers
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.Event

abstract class ConnectionManagerEventsListenerBase(
    private val keyValueStorage: KeyValueStorageServiceInterface
)
    : ConnectionManagerTransitionsBase(), VideoConnectionStateChangeListenerInterface, TimerEventsListener
{

    protected var connection: WebRTCConnectionBaseInterface? = null

    protected val timers = ConnectionTimers().also { it.setListener(this) }

    // Cleared on NO_CONNECTION and set on SessionConnectedHandlingFinishedEvent, each time before
    // the related transition is processed.
    protected var isUserSessionEstablished = false

    protected var isGroupChat = false

    // Readable from outside but assigned only here or in subclasses; until assigned,
    // onCallInactiveEvent drops every call event.
    lateinit var conferenceSessionId: UUID
        protected set

    // Cleared when the connection connects and set when an UNRECOVERABLE_ERROR state event
    // arrives.
    private var isFailed: Boolean = false

    override fun onVideoConnectionConnected() {
        isFailed = false
        processTransition(Event.VideoConnected)
    }

    override fun onVideoConnectionFailed(error: RtcConnection.Error) {
        when (error) {
            // A missing network raises no VideoFailed; every other error does.
            RtcConnection.Error.NETWORK_NOT_AVAILABLE -> {}
            else                  -> processTransition(Event.VideoFailed)
        }
    }

    override fun onVideoConnectionEvent(event: WebRTCConnectionStateEvent) {
        when (event) {
            // Only UNRECOVERABLE_ERROR is recorded; other state events change nothing and start no
            // transition.
            WebRTCConnectionStateEvent.UNRECOVERABLE_ERROR -> isFailed = true
            else -> {}
        }
    }

    override fun onVideoConnectionIdle() {
        processTransition(Event.VideoIdle)
    }

    // Timer ids: 1 is the reconnect simulation timer, 2 is the countdown timer
    override fun onTimerComplete(timer: Int) {
        // The when has no else branch, so an id matching neither constant produces no transition.
        when (timer) {
            ConnectionTimerType.RECONNECT_SIMULATION -> processTransition(Event.ReconnectSimulationTimerCompleted)
            ConnectionTimerType.RECONNECT_COUNTDOWN -> processTransition(Event.CountdownTimerCompleted)
        }
    }

    override fun onTimerTick(timer: Int, elapsedTime: Long, totalTime: Long) {
        // Ticks are not filtered by timer id; each tick becomes CountdownTimerTick with both times
        // passed on, e.g. elapsed 3 of total 10.
        processTransition(Event.CountdownTimerTick, elapsedTime, totalTime)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallInactiveEvent(event: CallEventBase) {
        // Drops events whose callId differs from the string form of conferenceSessionId, so events
        // from other calls never reach the state machine.
        if (!::conferenceSessionId.isInitialized || event.callId != conferenceSessionId.toString()) return
        when (event) {
            is CallStateChangeEvent            -> when (event.state) {
                // Only INACTIVE closes; other call states are ignored.
                CallState.INACTIVE                -> { processTransition(Event.CloseCommand) }
                else -> {}
            }
            is CallParticipantJoinEvent        -> { processTransition(Event.ParticipantJoin,        ParticipantMediaState(event.profileId, event.mediaState, event.subscribeUri)) }
            is CallParticipantMediaStateChangeEvent -> { processTransition(Event.ParticipantStateChange, ParticipantMediaState(event.profileId, event.mediaState,               "")) }
            is CallParticipantLeaveEvent       -> {
                // A leave by the local profile closes with true as an extra argument, while anyone
                // else's leave becomes ParticipantLeave; getProfileId() must be non-null or !!
                // throws.
                when (event.profileId) {
                    keyValueStorage.getProfileId()!!
                    -> {
                        processTransition(Event.CloseCommand, true)
                    }
                    else
                    -> { processTransition(Event.ParticipantLeave, event.profileId) }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: CellularCallStateChangeEvent){
        when (event.state) {
            // An active cellular call closes this call; other cellular states are ignored.
            CellularCallState.ACTIVE -> { processTransition(Event.CloseCommand) }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: UserSessionEvent) {
        when (event.notification) {
            // The flag is cleared before UserSessionDropped runs so transition code sees the
            // dropped state.
            UserSessionNotification.NO_CONNECTION -> {
                isUserSessionEstablished = false
                processTransition(Event.UserSessionDropped)
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: SessionConnectedHandlingFinishedEvent) {
        // Set before UserSessionEstablished is processed, mirroring the drop handler.
        isUserSessionEstablished = true
        processTransition(Event.UserSessionEstablished)
    }

}
