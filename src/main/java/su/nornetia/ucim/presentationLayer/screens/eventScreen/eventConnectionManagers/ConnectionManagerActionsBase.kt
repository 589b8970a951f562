/*
 * Drives one WebRTC video connection through a state machine: the inherited processTransition
 * sends each Event to the matching fromXOnY handler, which does its side effects and returns the
 * next State. openConnection stores the context, session id and group flag, then fires
 * OpenCommand. The open handler checks the login, gets a connection from the subclass through
 * getConnection and starts it through startConnection. The idle, participant-change, callId and
 * session-restored handlers stop that same connection object, rebuild its view and start it again,
 * and close commands end in closeFinal. Registered listeners hear of started, established and
 * failed connections through sendEvent.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers

import android.content.Context
import android.view.ViewGroup

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.LoginState
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.WebRTCConnectionBaseInterface
import su.nornetia.ucim.helpers.coroutines.managers.ui.CoroutinesUIManager
import su.nornetia.ucim.modelLayer.entities.ParticipantMediaState
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.enums.MediaState.AUDIO
import su.nornetia.ucim.modelLayer.enums.MediaState.AUDIO_VIDEO
import su.nornetia.ucim.modelLayer.enums.MediaState.NONE
import su.nornetia.ucim.modelLayer.enums.MediaState.VIDEO
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionManagerActionsBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionStateChangeListener
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionTimerType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.Event
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.State

/**
 * Subclasses supply getConnection and startConnection, while connection, timers, isGroupChat and
 * isUserSessionEstablished are inherited state that the handlers below share.
 */
abstract class ConnectionManagerActionsBase(
    val connectionType: ConnectionType,
    private val eventBusService: EventBusServiceInterface,
    private val webRTCService: WebRTCServiceInterface,
    private val userSessionParams: UserSessionParamsStorageReadInterface,
    private val instantMessagingService: InstantMessagingWebServiceInterface,
    keyValueStorage: KeyValueStorageServiceInterface
) :
    ConnectionManagerEventsListenerBase(keyValueStorage),
    ConnectionManagerActionsBaseInterface {
    /**
     * Set only by openConnection and cleared by closeFinal, so every restart handler that reads
     * context!! throws if it runs before an open or after a close.
     */
    private var context: Context? = null
    /**
     * Written by the open handler and replaced on a participant change; the restart handlers reuse
     * it, so reading it before the first OpenCommand throws UninitializedPropertyAccessException.
     */
    private lateinit var url: String

    /**
     * A set, so a listener registered twice is still notified once per event.
     */
    private val stateChangeListeners = mutableSetOf<ConnectionStateChangeListener>()
    /**
     * Replaced with a fresh view from initView on each start or restart, and set to null by
     * closeFinal.
     */
    override var videoView: ViewGroup? = null

    protected val backgroundExecutor = CoroutinesUIManager()

    override fun registerStateChangeListener(listener: ConnectionStateChangeListener) {
        if (!stateChangeListeners.contains(listener))
            stateChangeListeners.add(listener)
    }

    override fun unregisterStateChangeListener(listener: ConnectionStateChangeListener) {
        stateChangeListeners.remove(listener)
    }

    override fun tryToReconnect() {
        processTransition(Event.TryToReconnectCommand)
    }

    override fun close() {
        processTransition(Event.CloseCommand)
    }

    /**
     * args must hold the Context at index 0 and the url String at index 1, as openConnection
     * passes them; other shapes fail on the cast or the index.
     */
    override fun fromInitialOnOpenCommand(vararg args: Any): State {
        val context = args[0] as Context
        url = args[1] as String
        isUserSessionEstablished = userSessionParams.state == LoginState.LOGGED_IN

        // Without a logged-in session no connection is created and the machine goes straight back
        // to Initial.
        if (!isUserSessionEstablished) {
            return closeFinal(false)
        }

        connection = getConnection(webRTCService)
        // The manager subscribes to the connection before the view is built and the stream is
        // started, so connection events reach the state machine from the first moment.
        connection!!.addStateChangeListener(this)
        videoView = connection!!.initView(context)
        connection!!.enableVideoRenderer(true)
        startConnection(url, isGroupChat)

        // Registration happens only after a connection exists; closeFinal unregisters only when
        // connection is non-null, which keeps the two calls paired.
        eventBusService.register(this)

        sendEvent { it.onConnectionStarted(connectionType) }

        return State.Opening
    }

    override fun fromOpeningOnCloseCommand(vararg args: Any): State {
        return onClose(args)
    }

    override fun fromOpeningOnVideoConnected(vararg args: Any): State {
        return onConnected()
    }

    override fun fromOpeningOnVideoFailed(vararg args: Any): State {
        return onConnectionFailed()
    }

    override fun fromConnectedOnCloseCommand(vararg args: Any): State {
        return onClose(args)
    }

    override fun fromConnectedOnUserSessionDropped(vararg args: Any): State {
        return onConnectionFailed()
    }

    override fun fromConnectedOnVideoFailed(vararg args: Any): State {
        return onConnectionFailed()
    }

    override fun fromReconnectingOnVideoConnected(vararg args: Any): State {
        return onConnected()
    }

    override fun fromReconnectingOnVideoFailed(vararg args: Any): State {
        return onConnectionFailed()
    }

    override fun fromFailedOnVideoConnected(vararg args: Any): State {
        return onConnected()
    }

    override fun fromFailedOnVideoFailed(vararg args: Any): State {
        return onConnectionFailed()
    }

    override fun fromFailedOnCloseCommand(vararg args: Any): State {
        return onClose(args)
    }

    /**
     * Restart sequence shared with the callId, idle and participant-change handlers: stop the
     * timers, stop the old stream, build a new view, start again with the stored url, and report
     * Reconnecting.
     */
    override fun fromFailedOnUserSessionEstablished(vararg args: Any): State {
        timers.stopAll()
        connection!!.stop()
        videoView = connection!!.initView(context!!)
        connection!!.enableVideoRenderer(true)
        startConnection(url, isGroupChat)

        sendEvent { it.onConnectionStarted(connectionType) }

        return State.Reconnecting
    }

    override fun fromFailedOnTryToReconnectCommand(vararg args: Any): State {
        // A reconnect is only simulated while the session is not established and no simulation is
        // already running, so repeated commands do not restart the timer; the state stays Failed
        // either way.
        if (!isUserSessionEstablished && !timers.isTimerStarted(ConnectionTimerType.RECONNECT_SIMULATION)) {
            timers.stop(ConnectionTimerType.RECONNECT_COUNTDOWN)

            @Suppress("DEPRECATION")
            timers.start(ConnectionTimerType.RECONNECT_SIMULATION)
            sendEvent { it.onConnectionStarted(connectionType) }
        }
        return State.Failed
    }

    /**
     * The end of a simulation counts as a new failure, which starts the countdown again and
     * notifies listeners.
     */
    override fun fromFailedOnReconnectSimulationTimerCompleted(vararg args: Any): State {
        return onConnectionFailed()
    }

    override fun fromWaitingForCallIdOnCallIdReceived(vararg args: Any): State {
        timers.stopAll()
        connection!!.stop()
        videoView = connection!!.initView(context!!)
        connection!!.enableVideoRenderer(true)
        startConnection(url, isGroupChat)

        sendEvent { it.onConnectionStarted(connectionType) }

        return State.Reconnecting
    }

    /**
     * The connection is rebuilt in place with the same url, so the manager goes to Reconnecting
     * rather than Failed.
     */
    override fun fromConnectedOnVideoIdle(vararg args: Any): State {
        // при простое видео переподключаемся

        connection!!.stop()
        videoView = connection!!.initView(context!!)
        connection!!.enableVideoRenderer(true)
        startConnection(url, isGroupChat)

        sendEvent { it.onConnectionStarted(connectionType) }

        return State.Reconnecting
    }

    /**
     * args[0] must be a ParticipantMediaState; its subscribeUri replaces url, so later restarts
     * also use the new address.
     */
    public override fun fromConnectedOnParticipantChangeClient(vararg args: Any): State {
        val participantMediaState = args[0] as ParticipantMediaState
        url = participantMediaState.subscribeUri
        connection!!.stop()
        videoView = connection!!.initView(context!!)
        connection!!.enableVideoRenderer(true)
        startConnection(url, isGroupChat)

        sendEvent { it.onConnectionStarted(connectionType) }

        return State.Reconnecting
    }

    override fun fromReconnectingOnCloseCommand(vararg args: Any): State {
        return onClose(args)
    }

    /**
     * Unlike the reconnect command, the end of the countdown starts the simulation without
     * checking the session state.
     */
    override fun fromFailedOnCountdownTimerCompleted(vararg args: Any): State {
        @Suppress("DEPRECATION")
        timers.start(ConnectionTimerType.RECONNECT_SIMULATION)

        sendEvent { it.onConnectionStarted(connectionType) }

        return State.Failed
    }

    protected fun openConnection(
        context: Context,
        url: String,
        callParams: EventCallParams,
        isGroupChat: Boolean
    ) {
        // The context is stored before the transition because the restart handlers read the field,
        // while the open handler gets the context only through args.
        this.context = context
        conferenceSessionId = callParams.conferenceSessionId
        this.isGroupChat = isGroupChat
        processTransition(Event.OpenCommand, context, url)
    }

    protected abstract fun getConnection(webRTCService: WebRTCServiceInterface): WebRTCConnectionBaseInterface
    protected abstract fun startConnection(url: String, isGroupChat: Boolean)

    /**
     * Listeners are called one after another on the calling thread, in the order the set iterates
     * them.
     */
    protected fun sendEvent(eventAction: (ConnectionStateChangeListener) -> Unit) {
        stateChangeListeners.forEach { eventAction(it) }
    }

    /**
     * Returns Initial, so the machine can be opened again; overrides can use mustNotToEndCall.
     */
    protected open fun closeFinal(mustNotToEndCall: Boolean): State {
        timers.stopAll()
        connection?.let {
            eventBusService.unregister(this)
            it.stop()
            it.clearStateChangeListeners()
        }
        videoView = null
        context = null

        return State.Initial
    }

    /**
     * Stopping all timers cancels any running countdown or simulation left over from an earlier
     * failure.
     */
    protected open fun onConnected(): State {
        timers.stopAll()

        sendEvent { it.onConnectionEstablished(connectionType) }

        return State.Connected
    }

    /**
     * Each failure starts the countdown; when it completes, fromFailedOnCountdownTimerCompleted
     * starts the reconnect simulation.
     */
    protected open fun onConnectionFailed(): State {
        timers.start(ConnectionTimerType.RECONNECT_COUNTDOWN)

        sendEvent { it.onConnectionFailed(connectionType) }

        return State.Failed
    }

    /**
     * Keeps the video bit and sets only the audio bit, for example VIDEO with audio unmuted gives
     * AUDIO_VIDEO, and AUDIO with audio muted gives NONE.
     */
    protected fun calculateMediaStateOnAudioStateChange(
        mediaState: MediaState,
        isAudioMuted: Boolean
    ): MediaState {
        val newMediaState: MediaState

        when (mediaState) {
            // видео включено - сохраняем его, меняем только звук
            AUDIO_VIDEO, VIDEO -> newMediaState = if (isAudioMuted) VIDEO else AUDIO_VIDEO
            // видео выключено - меняем только звук
            NONE, AUDIO -> newMediaState = if (isAudioMuted) NONE else AUDIO
        }

        return newMediaState
    }

    /**
     * Mirror of the audio case: AUDIO_VIDEO with video muted gives AUDIO, and NONE with video
     * unmuted gives VIDEO.
     */
    protected fun calculateMediaStateOnVideoStateChange(
        mediaState: MediaState,
        isVideoMuted: Boolean
    ): MediaState {
        val newMediaState: MediaState

        when (mediaState) {
            // звук включен - сохраняем его, меняем только видео
            AUDIO_VIDEO, AUDIO -> newMediaState = if (isVideoMuted) AUDIO else AUDIO_VIDEO
            // звук выключен - меняем только видео
            NONE, VIDEO -> newMediaState = if (isVideoMuted) NONE else VIDEO
        }

        return newMediaState
    }

    private fun onClose(args: Array<out Any>): State {
        // The first argument, when present, must be a Boolean; close() passes none, so a plain
        // close reaches closeFinal(false).
        return closeFinal(if (args.isNotEmpty()) args[0] as Boolean else false)
    }
}
