/*
 * Runs one video call connection as a state machine: each fromXOnY handler gets the args given to
 * processTransition and returns the next State. openConnection saves the context and call ids and
 * fires OpenCommand. The opening handler gets a connection from getConnection, builds its video
 * view and calls the subclass's startConnection. Failure, idle and participant-change handlers
 * restart that same connection or arm the retry timers, moving to Reconnecting or Failed.
 * Listeners hear of each start, success and failure through sendEvent, and closeFinal tears
 * everything down back to Initial.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers

import android.content.Context
import android.view.ViewGroup

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.LoginState
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.WebRTCConnectionBaseInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCConnectionStateEvent
import su.nornetia.ucim.helpers.coroutines.managers.ui.CoroutinesUIManager
import su.nornetia.ucim.modelLayer.entities.ParticipantMediaState
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.enums.MediaState.AUDIO
import su.nornetia.ucim.modelLayer.enums.MediaState.AUDIO_VIDEO
import su.nornetia.ucim.modelLayer.enums.MediaState.NONE
import su.nornetia.ucim.modelLayer.enums.MediaState.VIDEO
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams

abstract class ConnectionManagerActionsBase(
    val connectionType: ConnectionType,
    private val eventBusService: EventBusServiceInterface,
    private val webRTCService: WebRTCServiceInterface,
    private val userSessionParams: UserSessionParamsStorageReadInterface,
    private val instantMessagingService: InstantMessagingWebServiceInterface,
    keyValueStorage: KeyValueStorageServiceInterface,
) : ConnectionManagerEventsListenerBase(
    keyValueStorage
), ConnectionManagerActionsBaseInterface {

    /**
     * Set by openConnection and cleared by closeFinal; the restart handlers cast it with "as
     * Context", so they need openConnection to have run first.
     */
    private var context: Context? = null
    /**
     * Written from the OpenCommand args and replaced on a participant client change; restart
     * handlers reuse it, and reading it before the open transition throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var url: String
    /**
     * A set, so registering the same listener twice still delivers each event to it only once.
     */
    private val stateChangeListeners: MutableSet<ConnectionStateChangeListener> = mutableSetOf()

    protected val backgroundExecutor = CoroutinesUIManager()

    override var videoView: ViewGroup? = null

    override fun registerStateChangeListener(listener: ConnectionStateChangeListener) {
        if (!stateChangeListeners.contains(listener)) {
            stateChangeListeners.add(listener)
        }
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
     * Only RECOVERABLE_ERROR is turned into a VideoFailed transition here; every event is first
     * passed to the superclass handler.
     */
    override fun onVideoConnectionEvent(event: WebRTCConnectionStateEvent) {
        super.onVideoConnectionEvent(event)
        if (event == WebRTCConnectionStateEvent.RECOVERABLE_ERROR) {
            processTransition(Event.VideoFailed)
        }
    }

    override fun fromInitialOnOpenCommand(args: Array<out Any?>): State {
        // Args come from openConnection: [0] is the Context and [1] is the url string.
        val context = args[0] as Context
        url = args[1] as String
        isUserSessionEstablished = userSessionParams.state == LoginState.LOGGED_IN
        // If the user is not logged in, no connection is created, so connection stays null and
        // closeFinal skips its stop and unregister block.
        return if (!isUserSessionEstablished) {
            closeFinal(false)
        } else {
            connection = getConnection(webRTCService)
            // Adds this manager as a listener so the connection's state events reach
            // onVideoConnectionEvent and drive the transitions.
            connection!!.addStateChangeListener(this)
            videoView = connection!!.initView(context)
            connection!!.enableVideoRenderer(true)
            startConnection(url, isGroupChat)

            // Registered only on this branch, matching closeFinal, which unregisters only when a
            // connection exists.
            eventBusService.register(this)
            sendEvent { it.onConnectionStarted(connectionType) }

            State.Opening
        }
    }

    override fun fromOpeningOnCloseCommand(args: Array<out Any?>): State {
        return onClose(args)
    }

    override fun fromOpeningOnVideoConnected(args: Array<out Any?>): State {
        return onConnected()
    }

    override fun fromOpeningOnVideoFailed(args: Array<out Any?>): State {
        return onConnectionFailed()
    }

    override fun fromConnectedOnCloseCommand(args: Array<out Any?>): State {
        return onClose(args)
    }

    override fun fromConnectedOnUserSessionDropped(args: Array<out Any?>): State {
        return onConnectionFailed()
    }

    override fun fromConnectedOnVideoFailed(args: Array<out Any?>): State {
        return onConnectionFailed()
    }

    override fun fromReconnectingOnVideoConnected(args: Array<out Any?>): State {
        return onConnected()
    }

    override fun fromReconnectingOnVideoFailed(args: Array<out Any?>): State {
        return onConnectionFailed()
    }

    override fun fromFailedOnVideoConnected(args: Array<out Any?>): State {
        return onConnected()
    }

    override fun fromFailedOnVideoFailed(args: Array<out Any?>): State {
        return onConnectionFailed()
    }

    override fun fromFailedOnCloseCommand(args: Array<out Any?>): State {
        return closeFinal(false)
    }

    /**
     * Timers are stopped before the call id is fetched. A null lookup is passed on as an empty id
     * and a failed one as null. fromWaitingForCallIdOnCallIdReceived treats null as a connection
     * failure and compares any other id against callId.
     */
    override fun fromFailedOnUserSessionEstablished(args: Array<out Any?>): State {
        timers.stopAll()
        backgroundExecutor.launchFromUIWithException(
                { callId, exception ->
                    if (exception != null) {
                        // TODO Обработать ошибку получения id звонка
                        processTransition(Event.CallIdReceived, null)
                    } else {
                        processTransition(Event.CallIdReceived, callId ?: "")
                    }
                },
                { instantMessagingService.getCallId(chatRoomId) },
        )
        return State.WaitingForCallId
    }

    override fun fromFailedOnTryToReconnectCommand(args: Array<out Any?>): State {
        // Starts the simulated reconnect only while the session is down and no simulation is
        // already running; otherwise the call does nothing and the state stays Failed. The
        // countdown is stopped so that it cannot complete alongside the simulation.
        if (!isUserSessionEstablished && !timers.isTimerStarted(ConnectionTimerType.RECONNECT_SIMULATION)) {
            timers.stop(ConnectionTimerType.RECONNECT_COUNTDOWN)
            timers.start(ConnectionTimerType.RECONNECT_SIMULATION)

            sendEvent { it.onConnectionStarted(connectionType) }
        }
        return State.Failed
    }

    override fun fromFailedOnReconnectSimulationTimerCompleted(args: Array<out Any?>): State {
        // The same connection object is reused: it is stopped, given a new view built from the
        // saved context, and started again with the saved url and group flag.
        connection!!.stop()
        videoView = connection!!.initView(context as Context)
        connection!!.enableVideoRenderer(true)
        startConnection(url, isGroupChat)

        sendEvent { it.onConnectionStarted(connectionType) }
        return State.Reconnecting
    }

    override fun fromWaitingForCallIdOnCallIdReceived(args: Array<out Any?>): State {
        // A null id means the lookup failed and leads to Failed with a countdown. An id that
        // differs from callId closes to Initial; for example, callId "a" and a received "b" call
        // closeFinal.
        val actualCallId = args[0] as String? ?: return onConnectionFailed()
        return if (actualCallId != callId) {
            closeFinal(false)
        } else {
            timers.stopAll()
            connection!!.stop()
            videoView = connection!!.initView(context as Context)
            connection!!.enableVideoRenderer(true)
            startConnection(url, isGroupChat)
            sendEvent { it.onConnectionStarted(connectionType) }
            State.Reconnecting
        }
    }

    override fun fromConnectedOnVideoIdle(args: Array<out Any?>): State {
        connection!!.stop()
        videoView = connection!!.initView(context as Context)
        connection!!.enableVideoRenderer(true)
        startConnection(url, isGroupChat)

        sendEvent { it.onConnectionStarted(connectionType) }
        return State.Reconnecting
    }

    public override fun fromConnectedOnParticipantChangeClient(args: Array<out Any?>): State {
        // The new subscribeUri replaces url, so this restart and any later one connect to the
        // participant's new address.
        val state = args[0] as ParticipantMediaState
        url = state.subscribeUri
        connection!!.stop()
        videoView = connection!!.initView(context as Context)
        connection!!.enableVideoRenderer(true)
        startConnection(url, isGroupChat)

        sendEvent { it.onConnectionStarted(connectionType) }
        return State.Reconnecting
    }

    override fun fromReconnectingOnCloseCommand(args: Array<out Any?>): State {
        return closeFinal(false)
    }

    /**
     * When the countdown ends, the simulation timer starts; when that completes, the handler above
     * restarts the connection. The state stays Failed until then.
     */
    override fun fromFailedOnCountdownTimerCompleted(args: Array<out Any?>): State {
        timers.start(ConnectionTimerType.RECONNECT_SIMULATION)

        sendEvent { it.onConnectionStarted(connectionType) }
        return State.Failed
    }

    protected abstract fun getConnection(webRTCService: WebRTCServiceInterface): WebRTCConnectionBaseInterface

    protected abstract fun startConnection(url: String, isGroupChat: Boolean)

    protected fun openConnection(
            context: Context,
            url: String,
            callParams: ChatScreenCallParams,
            isGroupChat: Boolean,
    ) {
        this.context = context
        chatRoomId = callParams.chatRoomId
        callId = callParams.callId
        this.isGroupChat = isGroupChat

        processTransition(Event.OpenCommand, context, url)
    }

    fun <T> Set<T>.forEachIterable(block: (T) -> Unit) {
        for (v in this) {
            block(v)
        }
    }

    protected fun sendEvent(eventAction: (ConnectionStateChangeListener) -> Unit) {
        // Dispatches over a copy, so a listener can register or unregister during the callback
        // without changing the set being iterated.
        val listenersCopy = stateChangeListeners.toMutableList()
        listenersCopy.forEach(eventAction)
    }

    /**
     * Shared teardown for every close path. It returns Initial, the state whose OpenCommand
     * handler can build a new connection.
     */
    protected open fun closeFinal(mustNotToEndCall: Boolean): State {
        timers.stopAll()

        connection?.let {
            eventBusService.unregister(this)

            it.stop()
            it.clearStateChangeListeners()
        }

        // Drops the view and the Android Context so that the closed manager holds no reference to
        // them.
        videoView = null
        context = null

        return State.Initial
    }

    protected open fun onConnected(): State {
        // Stopping all timers cancels any pending countdown or reconnect simulation once the video
        // is up.
        timers.stopAll()

        sendEvent { it.onConnectionEstablished(connectionType) }
        return State.Connected
    }

    protected open fun onConnectionFailed(): State {
        // The countdown's completion leads, via fromFailedOnCountdownTimerCompleted, to the
        // simulation timer and then a restart.
        timers.start(ConnectionTimerType.RECONNECT_COUNTDOWN)

        sendEvent { it.onConnectionFailed(connectionType) }
        return State.Failed
    }

    /**
     * Changes only the audio part and keeps the video part. For example, AUDIO_VIDEO muted gives
     * VIDEO, and NONE unmuted gives AUDIO.
     */
    protected fun calculateMediaStateOnAudioStateChange(
            mediaState: MediaState,
            isAudioMuted: Boolean
    ): MediaState {

        return when (mediaState) {
            AUDIO_VIDEO, VIDEO -> {
                if (isAudioMuted) VIDEO else AUDIO_VIDEO
            }

            AUDIO, NONE -> {
                if (isAudioMuted) NONE else AUDIO
            }
        }
    }

    /**
     * Mirror of the audio case, changing only the video part. For example, AUDIO with video
     * unmuted gives AUDIO_VIDEO, and VIDEO muted gives NONE.
     */
    protected fun calculateMediaStateOnVideoStateChange(
            mediaState: MediaState,
            isVideoMuted: Boolean
    ): MediaState {

        return when (mediaState) {
            AUDIO_VIDEO, AUDIO -> {
                if (isVideoMuted) AUDIO else AUDIO_VIDEO
            }

            VIDEO, NONE -> {
                if (isVideoMuted) NONE else VIDEO
            }
        }
    }

    private fun onClose(args: Array<out Any?>): State {
        // The first arg is an optional Boolean, and empty args default to false. A non-Boolean
        // first arg throws ClassCastException.
        val mustNotToEndCall = if (args.isNotEmpty()) {
            args[0] as Boolean
        } else {
            false
        }
        return closeFinal(mustNotToEndCall)
    }
}
