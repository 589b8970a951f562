/*
 * Turns WebRTC connection callbacks, reconnect timer callbacks and event bus events into Event
 * values fed to processTransition from ConnectionManagerTransitionsBase. It also tracks the room
 * and call it belongs to, whether the user session is up, and whether the connection reported an
 * unrecoverable error. The timers field is created first, and the init block then makes this
 * object its listener, so timer completions and ticks come back through onTimerComplete and
 * onTimerTick. The call event handler reads callId, and for transfers chatRoomId. Both are
 * lateinit and must be assigned before any such event arrives, or the read throws
 * UninitializedPropertyAccessException.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.rtc.connection.RtcConnection
import su.nornetia.services.logger.Logger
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
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.ChatRoomCallTransferredEvent

/**
 * Base Video call connection manager class that manages WebRTC connection lifecycle
 * of particular room's inside UI call component lifecycle
 * It also tracks events from webrtc connections and provide information about it to UI
 */
abstract class ConnectionManagerEventsListenerBase(
    private val keyValueStorage: KeyValueStorageServiceInterface,
)
    : ConnectionManagerTransitionsBase()
    , VideoConnectionStateChangeListenerInterface
    , TimerEventsListener
{
    // Can be read from outside but is changed only by subclasses or by a call transfer that moves
    // this call away from the current room.
    lateinit var chatRoomId: String
        protected set
    // Used to drop call events meant for other calls. A transfer replaces it, so later events are
    // matched against the new call id.
    protected lateinit var callId: String

    protected var isGroupChat: Boolean = false
    // Set on an UNRECOVERABLE_ERROR connection event and cleared when the video connection
    // connects.
    private var isFailed: Boolean = false //if connection failed
    // Updated before the matching transition runs, so transition code sees the new session state.
    protected var isUserSessionEstablished: Boolean = false

    protected val timers = ConnectionTimers()
    protected var connection: WebRTCConnectionBaseInterface? = null


    init {
        // The timers property is declared above this block, so it is already built when the
        // listener is attached.
        timers.setListener(this)
    }

    override fun onVideoConnectionConnected() {
        this.isFailed = false
        processTransition(Event.VideoConnected)
    }

    override fun onVideoConnectionFailed(error: RtcConnection.Error) {
        // A NETWORK_NOT_AVAILABLE error produces no transition here. Every other error becomes
        // VideoFailed.
        if (error != RtcConnection.Error.NETWORK_NOT_AVAILABLE) processTransition(Event.VideoFailed)
    }

    override fun onVideoConnectionEvent(event: WebRTCConnectionStateEvent) {
        if (event == WebRTCConnectionStateEvent.UNRECOVERABLE_ERROR) {
           this.isFailed = true
        }
    }

    override fun onVideoConnectionIdle() {
        processTransition(Event.VideoIdle)
    }


    override fun onTimerComplete(timer: Int) {
        // Timer ids other than the two known ones are ignored.
        when (timer) {
            ConnectionTimerType.RECONNECT_SIMULATION -> processTransition(Event.ReconnectSimulationTimerCompleted)
            ConnectionTimerType.RECONNECT_COUNTDOWN -> processTransition(Event.CountdownTimerCompleted)
        }
    }

    override fun onTimerTick(timer: Int, elapsedTime: Long, totalTime: Long) {
        // The timer id is not checked, so a tick from any timer in ConnectionTimers becomes
        // CountdownTimerTick, with its elapsed and total times passed along.
        processTransition(Event.CountdownTimerTick, elapsedTime, totalTime)
    }


    /** <<<<<<< Events from Event Bus section >>>>>>>**/

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallInactiveEvent(event: CallEventBase) {
        // Events for other calls are dropped, except a transfer, which carries the new call's id.
        if (event !is ChatRoomCallTransferredEvent && event.callId != this.callId) return
        // Subtypes not listed here fall through with no effect.
        when (event) {
            is CallStateChangeEvent -> {
                if (event.state == CallState.INACTIVE) {
                    processTransition(Event.CloseCommand)
                }
            }
            is CallParticipantJoinEvent -> {
                processTransition(
                    Event.ParticipantJoin,
                    ParticipantMediaState(event.profileId, event.mediaState, event.subscribeUri)
                )
            }
            is CallParticipantLeaveEvent -> {
                // The stored profile id is force-unwrapped, so a missing id throws here. If the
                // leaving participant is the current user, the call is closed and true is passed.
                // Otherwise only that participant is removed.
                if (event.profileId == this.keyValueStorage.getProfileId()!!) {
                    processTransition(Event.CloseCommand, true)
                } else processTransition(Event.ParticipantLeave, event.profileId)
            }
            is CallParticipantMediaStateChangeEvent -> {
                // Unlike a join, a media state change carries no subscribe URI, so an empty one is
                // passed.
                processTransition(
                    Event.ParticipantStateChange,
                    ParticipantMediaState(event.profileId, event.mediaState, "")
                )
            }
            is ChatRoomCallTransferredEvent -> {
                // The transfer only applies if it moves the call out of this manager's current
                // room. The log line is written in either case.
                if (this.chatRoomId == event.fromChatRoomId) {
                    this.chatRoomId = event.toChatRoomId
                    this.callId = event.callId
                }
                Logger.log("ChatRoomCallTransferredEvent event received")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCellularCallStateChangeEvent(event: CellularCallStateChangeEvent) {
        if (event.state == CellularCallState.ACTIVE) {
            // An active cellular call always closes the video call.
            processTransition(Event.CloseCommand)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSessionEventReceived(event: UserSessionEvent) {
        when(event.notification){
            UserSessionNotification.CONNECTED -> {
                this.isUserSessionEstablished = true
                processTransition(Event.UserSessionEstablished)
            }
            UserSessionNotification.NO_CONNECTION -> {
                this.isUserSessionEstablished = false
                processTransition(Event.UserSessionDropped)
            }
            else -> {}
        }
    }

    /** <<<<<<< END Events from Event Bus section >>>>>>>**/
}
