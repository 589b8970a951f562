/*
 * Runs the receiving side of a video call as a state machine: the base class calls the fromXOnY
 * handlers with untyped argument arrays, and each handler returns the next state. A
 * per-participant media-state list is seeded in open and updated on every join, state change and
 * leave. From it the class works out whether remote video should be globally muted, and sends an
 * event only when that flag changes. On connection failure a connection-loss clip plays; once
 * failures outlast the timeout, counted from the first failure, the connection is closed finally
 * and the call is ended, while onConnected pauses the clip and clears the failure moment.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.subscribe

import android.content.Context
import java.util.Date
import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClip
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.SubscribeWebRTCConnectionInterface
import su.nornetia.ucim.helpers.timers.TimerEventsListener
import su.nornetia.ucim.modelLayer.entities.ParticipantMediaState
import su.nornetia.ucim.modelLayer.enums.AudioSource
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.enums.SoundChannel
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionManagerActionsBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.Event
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.State

@ActivityScope
open class SubscribeConnectionManager @Inject constructor(eventBusService: EventBusServiceInterface, webRTCService: WebRTCServiceInterface,
                                                     internal val instantMessagingCallService: InstantMessagingCallWebServiceInterface,
                                                     instantMessagingService: InstantMessagingWebServiceInterface, userSessionParams: UserSessionParamsStorageReadInterface,
                                                     private val keyValueStorageService: KeyValueStorageServiceInterface,
                                                     private val mediaPlayingService: MediaPlayingServiceInterface,
                                                     private val audioSourceService: AudioSourceServiceInterface):
    ConnectionManagerActionsBase(ConnectionType.SUBSCRIBE, eventBusService, webRTCService, userSessionParams, instantMessagingService, keyValueStorageService),
    SubscribeConnectionManagerInterface, TimerEventsListener {

    /**
     * Compared in onConnectionFailed with the milliseconds elapsed since failConnectionMoment; 10
     * * 60 * 1000 = 600,000.
     */
    private val failConnectionTimeOut:Int = 10 * 60 * 1000    // 10 minutes
    /**
     * Set on the first failure of a failure streak and cleared by onConnected; null means no
     * failure is pending.
     */
    private var failConnectionMoment: Date? = null

    /**
     * Assigned only in open, so any participant handler or trySendVideoMuteEvent called before
     * open throws UninitializedPropertyAccessException.
     */
    protected lateinit var mediaStateByParticipant: MutableList<ParticipantMediaState>
    /**
     * Last flag sent to listeners. Null means nothing has been sent since open, so the next
     * evaluation always emits, because a Boolean never equals null.
     */
    protected var videoMustBeMuted: Boolean? = null
    /**
     * Created lazily by playReconnectionRingtone and replaced when the output channel changes.
     */
    private var connectionLossAudioClip: AudioClip? = null

    /**
     * args[0] and args[1] must both be Long or the casts throw; they are forwarded unchanged and
     * the state stays Failed.
     */
    override fun fromFailedOnCountdownTimerTick(args:Array<out Any?>):State {
        sendEvent { it.onConnectionTimerTick(connectionType, args[0] as Long, args[1] as Long)}
        return State.Failed
    }

    /**
     * Outside Connected, participant events only update the list and keep the current state; no
     * mute event is sent, and the flag is recomputed when onConnected runs.
     */
    override fun fromInitialOnParticipantJoin(args:Array<out Any?>):State = updateParticipantMediaState(args[0] as ParticipantMediaState, State.Initial)

    override fun fromInitialOnParticipantStateChange(args:Array<out Any?>):State = updateParticipantMediaState(args[0] as ParticipantMediaState, State.Initial)

    override fun fromInitialOnParticipantLeave(args:Array<out Any?>):State = removeParticipantFromMediaState(args[0] as String, State.Initial)

    override fun fromOpeningOnParticipantJoin(args:Array<out Any?>):State = updateParticipantMediaState(args[0] as ParticipantMediaState, State.Opening)

    override fun fromOpeningOnParticipantStateChange(args:Array<out Any?>):State = updateParticipantMediaState(args[0] as ParticipantMediaState, State.Opening)

    override fun fromOpeningOnParticipantLeave(args:Array<out Any?>):State = removeParticipantFromMediaState(args[0] as String, State.Opening)

    /**
     * In a group chat a join only refreshes the list and the mute flag. In a one-to-one chat, once
     * the list is updated, the same args go to fromConnectedOnParticipantChangeClient, which picks
     * the resulting state.
     */
    override fun fromConnectedOnParticipantJoin(args:Array<out Any?>):State {
        updateParticipantMediaState(args[0] as ParticipantMediaState, State.Connected)
        if (isGroupChat) {
            trySendVideoMuteEvent()
            return State.Connected
        }
        return fromConnectedOnParticipantChangeClient(args)
    }

    override fun fromConnectedOnParticipantStateChange(args:Array<out Any?>):State {
        updateParticipantMediaState(args[0] as ParticipantMediaState, State.Connected)
        trySendVideoMuteEvent()
        return State.Connected
    }

    override fun fromConnectedOnParticipantLeave(args:Array<out Any?>):State {
        removeParticipantFromMediaState(args[0] as String, State.Connected)
        trySendVideoMuteEvent()
        return State.Connected
    }

    override fun fromReconnectingOnParticipantJoin(args:Array<out Any?>):State = updateParticipantMediaState(args[0] as ParticipantMediaState, State.Reconnecting)

    override fun fromReconnectingOnParticipantStateChange(args:Array<out Any?>):State = updateParticipantMediaState(args[0] as ParticipantMediaState, State.Reconnecting)

    override fun fromReconnectingOnParticipantLeave(args:Array<out Any?>):State = removeParticipantFromMediaState(args[0] as String, State.Reconnecting)

    override fun fromFailedOnParticipantJoin(args:Array<out Any?>):State = updateParticipantMediaState(args[0] as ParticipantMediaState, State.Failed)

    override fun fromFailedOnParticipantStateChange(args:Array<out Any?>):State = updateParticipantMediaState(args[0] as ParticipantMediaState, State.Failed)

    override fun fromFailedOnParticipantLeave(args:Array<out Any?>):State = removeParticipantFromMediaState(args[0] as String, State.Failed)

    override fun fromWaitingForCallIdOnParticipantJoin(args:Array<out Any?>):State {
        updateParticipantMediaState(args[0] as ParticipantMediaState, State.WaitingForCallId)
        return State.WaitingForCallId
    }

    override fun fromWaitingForCallIdOnParticipantStateChange(args:Array<out Any?>):State {
        updateParticipantMediaState(args[0] as ParticipantMediaState, State.WaitingForCallId)
        return State.WaitingForCallId
    }

    override fun fromWaitingForCallIdOnParticipantLeave(args:Array<out Any?>):State {
        removeParticipantFromMediaState(args[0] as String, State.WaitingForCallId)
        return State.WaitingForCallId
    }

    /**
     * Clearing the flag makes the first evaluation after reopening emit. The list is copied into a
     * new mutable list and assigned before openConnection runs, so handlers reached from it find
     * the list ready.
     */
    override fun open(context:Context, isGroup:Boolean, callParams: ChatScreenCallParams) {
        videoMustBeMuted = null
        mediaStateByParticipant = callParams.mediaStateByParticipant.toMutableList()
        openConnection(context, callParams.subscribeUrl, callParams, isGroup)
    }

    override fun getConnection(webRTCService: WebRTCServiceInterface): SubscribeWebRTCConnectionInterface = webRTCService.getSubscribeConnection()

    override fun reset():Unit = processTransition(Event.CloseCommand, true)

    /**
     * The clip is stopped before the base close. Two blocks go to launchFromUI: one tells
     * listeners the connection closed, the other ends the call through instantMessagingCallService
     * unless mustNotToEndCall is true.
     */
    override fun closeFinal(mustNotToEndCall:Boolean):State {
        connectionLossAudioClip?.stop()
        val result = super.closeFinal(mustNotToEndCall)
        backgroundExecutor.launchFromUI({ sendEvent { it.onConnectionClosed(connectionType, mustNotToEndCall) } },
            { if (!mustNotToEndCall) instantMessagingCallService.endCall(chatRoomId) })
        return result
    }

    /**
     * The clip is paused, not released, so the next failure can resume the same clip. Clearing the
     * failure moment restarts the timeout window for the next streak.
     */
    override fun onConnected():State {
        connectionLossAudioClip?.pause()
        failConnectionMoment = null
        val result = super.onConnected()
        trySendVideoMuteEvent()
        return result
    }

    /**
     * The ringtone starts on every failure, including the one that closes. Example: first failure
     * at t=0 records the moment; a failure at 5 min goes to the base handler; a failure at 10 min
     * 1 s gives 601,000 > 600,000 and calls closeFinal(false). A failure at exactly 600,000 ms
     * does not close.
     */
    override fun onConnectionFailed():State {
        playReconnectionRingtone()
        val result:State
        if (failConnectionMoment == null) {
            failConnectionMoment = Date()
            result = super.onConnectionFailed()
        } else {
            if (Date().time - failConnectionMoment!!.time > failConnectionTimeOut)
                result = closeFinal(false)
            else
                result = super.onConnectionFailed()
        }
        return result
    }

    override fun onAudioStateChange(isAudioMuted:Boolean) = (connection as SubscribeWebRTCConnectionInterface).mute(isAudioMuted, false)

    /**
     * Throws if no profile id is stored. If the local user has no entry in the list, the change is
     * ignored. Otherwise the new media state is derived from the current entry and sent through
     * ParticipantStateChange, so the per-state handlers update the list.
     */
    override fun onVideoStateChange(isVideoMuted:Boolean) {
        val profileId = keyValueStorageService.getProfileId()!!
        val index = mediaStateByParticipant.indexOfFirst { it.profileId == profileId }
        if (index != -1) processTransition(Event.ParticipantStateChange, ParticipantMediaState(profileId,
            calculateMediaStateOnVideoStateChange(mediaStateByParticipant[index].mediaState, isVideoMuted), ""))
    }

    override fun startConnection(url:String, isGroupChat: Boolean) {
        (connection as SubscribeWebRTCConnectionInterface).start(url)
    }

    /**
     * Upsert keyed by profileId: the first entry with a matching id is replaced, and an unknown id
     * is appended. Example: a list [A:AUDIO] plus B:NONE becomes [A:AUDIO, B:NONE], and A:NONE
     * then gives [B:NONE, A:NONE]… no: it gives [A:NONE, B:NONE], in place.
     */
    private fun updateParticipantMediaState(mediaState:ParticipantMediaState, targetState:State):State {
        val index = mediaStateByParticipant.indexOfFirst { it.profileId == mediaState.profileId }
        if (index == -1)
            mediaStateByParticipant.add(mediaState)
        else
            mediaStateByParticipant[index] = mediaState
        return targetState
    }

    /**
     * An unknown profileId leaves the list as it is; the target state is returned either way.
     */
    private fun removeParticipantFromMediaState(profileId:String, targetState: State):State {
        val index = mediaStateByParticipant.indexOfFirst { it.profileId == profileId }
        if (index != -1) mediaStateByParticipant.removeAt(index)
        return targetState
    }

    /**
     * Group chats count every entry, including the local user; one-to-one chats leave out the
     * local user's own entry. Video is muted only if every counted entry is NONE or AUDIO, so an
     * empty filtered list also gives true. Example: a one-to-one chat with the local user at VIDEO
     * and the peer at AUDIO gives true.
     */
    open fun trySendVideoMuteEvent() {
        val profileId = keyValueStorageService.getProfileId()!!
        // Video is muted when no relevant participant publishes video
        val videoMustBeMutedNew = mediaStateByParticipant.filter { isGroupChat || it.profileId != profileId }
            .all { it.mediaState == MediaState.NONE || it.mediaState == MediaState.AUDIO }
        // Listeners get an event only when the flag changes; the stored value is updated either
        // way.
        if (videoMustBeMutedNew != videoMustBeMuted) sendEvent { it.onVideoGlobalMuteStateChange(connectionType, videoMustBeMutedNew) }
        videoMustBeMuted = videoMustBeMutedNew
    }

    /**
     * A clip is built when none exists (null differs from any channel) or when the current source
     * maps to a different channel; the old clip is stopped first. play is then called on every
     * failure.
     */
    private fun playReconnectionRingtone() {
        val soundChannel = soundChannel(audioSourceService.getCurrentSource())
        if (connectionLossAudioClip?.soundChanel != soundChannel) {
            connectionLossAudioClip?.stop()
            connectionLossAudioClip = mediaPlayingService.createAudioClip(R.raw.connection_loss, true, soundChannel)
        }
        connectionLossAudioClip?.play()
    }

    /**
     * Only the speakerphone uses the ringtone channel; the earpiece, Bluetooth and wired headset
     * all map to the earpiece channel.
     */
    private fun soundChannel(audioSource: AudioSource):SoundChannel = when (audioSource) {
        AudioSource.EARPIECE -> SoundChannel.EARPIECE
        AudioSource.SPEAKERPHONE -> SoundChannel.SPEAKERPHONE_RINGTONE
        AudioSource.BLUETOOTH -> SoundChannel.EARPIECE
        AudioSource.WIRED_HEADSET -> SoundChannel.EARPIECE
    }
}
