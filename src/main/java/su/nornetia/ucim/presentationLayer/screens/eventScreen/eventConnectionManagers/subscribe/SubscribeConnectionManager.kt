/*
 * Runs the receiving (subscribe) side of an event call as a state machine inherited from
 * ConnectionManagerActionsBase. open clears per-session state and hands the subscribe URL to the
 * base openConnection; startConnection then starts the subscribe WebRTC connection with that URL.
 * Each failure plays a connection-loss clip and starts or continues a failure streak, and the
 * connection is closed for good once the streak passes the timeout. onConnected pauses the clip
 * and ends the streak. closeFinal stops the clip, notifies listeners and leaves the conference.
 * Participant events arrive as untyped args per state and, except one-to-one joins while
 * connected, keep the current state.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.subscribe

import android.content.Context

import java.util.Date

import javax.inject.Inject

import su.nornetia.restapi.api.ConferenceMediaApi
import su.nornetia.restapi.api.ConferenceSessionApi
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface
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
import su.nornetia.ucim.modelLayer.enums.SoundChannel
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.Event
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.State
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.ConnectionManagerActionsBase
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.EventCallParams

/**
 * One instance per activity scope, built by injection; it is both the subscribe manager and a
 * timer listener, so countdown ticks from the base reach fromFailedOnCountdownTimerTick.
 */
@ActivityScope
open class SubscribeConnectionManager @Inject constructor (
    eventBusService : EventBusServiceInterface,
    webRTCService : WebRTCServiceInterface,
    private val conferenceSessionApi: ConferenceSessionApi,
    private val conferenceMediaApi: ConferenceMediaApi,
    instantMessagingService : InstantMessagingWebServiceInterface,
    userSessionParams : UserSessionParamsStorageReadInterface,
    private val keyValueStorageService : KeyValueStorageServiceInterface,
    private val mediaPlayingService: MediaPlayingServiceInterface,
    private val audioSourceService: AudioSourceServiceInterface,
) : ConnectionManagerActionsBase
    (
    connectionType = ConnectionType.SUBSCRIBE,
    eventBusService = eventBusService,
    webRTCService = webRTCService,
    userSessionParams = userSessionParams,
    instantMessagingService = instantMessagingService,
    keyValueStorage = keyValueStorageService,),
    SubscribeConnectionManagerInterface, TimerEventsListener
{
    // Milliseconds of continuous failure after which the connection is closed
    private val failConnectionTimeOut = 600000
    // Time of the first failure in the current failure streak, or null when there is no streak;
    // open and onConnected reset it to null.
    private var failConnectionMoment: Date? = null
    // Reset to null on every open.
    private var videoMustBeMuted: Boolean? = null
    // Connection-loss clip that is kept and reused across failures; playReconnectionRingtone
    // replaces it when the output channel changes, onConnected pauses it and closeFinal stops it.
    var connectionLossAudioClip : AudioClip? = null


    // Closes by feeding CloseCommand through the base state machine rather than calling closeFinal
    // directly, so the transition table decides the resulting state.
    override fun reset() {
        processTransition(
            Event.CloseCommand,
            true
        )
    }

    // Supplies the subscribe-type connection; startConnection and onAudioStateChange cast
    // connection to this interface, so they assume it is this object.
    override fun getConnection(webRTCService: WebRTCServiceInterface): SubscribeWebRTCConnectionInterface =
        webRTCService.getSubscribeConnection()

    override fun open(
        context: Context,
        isGroup: Boolean,
        callParams: EventCallParams,
    ) {
        // Cleared before each open so that a failure streak from an earlier call cannot count
        // toward the timeout of this one.
        videoMustBeMuted = null
        failConnectionMoment = null
        // Only the subscribe URL of the call parameters is used here; note the argument order
        // differs from this method's own (isGroup goes last).
        openConnection(context,  callParams.subscribeUrl, callParams , isGroup)
    }

    // The group flag is not passed on; the subscribe connection only needs the URL.
    override fun startConnection(url: String, isGroupChat: Boolean) {
        (connection as SubscribeWebRTCConnectionInterface).start(url)
    }

    override fun onConnected(): State {
        // Paused rather than stopped so the same clip can resume on the next failure; stopping
        // happens in closeFinal.
        connectionLossAudioClip?.pause()
        // Ends the failure streak, so the next failure starts a new timeout window.
        failConnectionMoment = null

        val result = super.onConnected()
        // Sent after the base has moved to the connected state.
        trySendVideoMuteEvent()

        return result
    }

    // Forwards the audio mute flag to the subscribe connection.
    override fun onAudioStateChange(isAudioMuted: Boolean) {
        (connection as SubscribeWebRTCConnectionInterface).mute(isAudioMuted, false)
    }

    override fun onVideoStateChange(isVideoMuted: Boolean) {
    }

    // Failure streak example: a failure at t=0 records the moment and lets the base retry; one at
    // t=5 min still retries; one at t=10 min 1 s gives 601000 > 600000 and calls
    // closeFinal(false), which also leaves the conference. An elapsed time of exactly 600000 still
    // retries, since the test is strict.
    override fun onConnectionFailed(): State {
        // The clip plays on every failure, including the one that ends in closeFinal, which then
        // stops it.
        playReconnectionRingtone()

        var result: State
        if(failConnectionMoment == null){
            failConnectionMoment = Date()
            result = super.onConnectionFailed()
        }
        else{
            val now = Date()
            if(now.time - failConnectionMoment!!.time > failConnectionTimeOut) {
                result = closeFinal(false)
            }else{
                result = super.onConnectionFailed()

            }
        }
        return result
    }

    // Relays the base countdown to listeners: args[0] is elapsed and args[1] is total time, both
    // Long, and the manager stays Failed while it counts.
    override fun fromFailedOnCountdownTimerTick(args: Array<out Any>): State {
        val elapsedTime = args[0] as Long
        val totalTime = args[1] as Long

        sendEvent {
            it.onConnectionTimerTick(connectionType,
                elapsedTime,
                totalTime)
        }
        return State.Failed
    }

    // Stops the loss clip before the base close so the sound ends whatever state the base returns.
    override fun closeFinal(mustNotToEndCall: Boolean): State {
        connectionLossAudioClip?.stop()

        val result = super.closeFinal(mustNotToEndCall)


        // Listener notification and the leaveConference request go to
        // backgroundExecutor.launchFromUI as two separate blocks.
        backgroundExecutor.launchFromUI({
            sendEvent {
                it.onConnectionClosed(connectionType, mustNotToEndCall)
            }
        }) {
            // With mustNotToEndCall true only the media connection closes and the user stays in
            // the conference session.
            if(!mustNotToEndCall) {
                conferenceSessionApi.leaveConference(conferenceSessionId)
            }
        }

        return result
    }

    // Open so subclasses can change the sound. The existing clip is reused unless the output
    // moved; for example, switching from earpiece to speakerphone stops the old clip and creates
    // one on SPEAKERPHONE_RINGTONE.
    open fun playReconnectionRingtone() {
        val audioSource = audioSourceService.getCurrentSource()
        val soundChannel = soundChannel(audioSource)

        if(connectionLossAudioClip == null || connectionLossAudioClip?.soundChanel != soundChannel){
            connectionLossAudioClip?.stop()
            connectionLossAudioClip = mediaPlayingService.createAudioClip(R.raw.connection_loss, true, soundChannel)
        }

        connectionLossAudioClip?.play()
    }

    // Bluetooth and wired headset share the EARPIECE channel; only speakerphone uses the ringtone
    // channel. The when has no else, so a new AudioSource value will not compile until it is
    // mapped here.
    private fun soundChannel(audioSource: AudioSource): SoundChannel = when (audioSource) {
        AudioSource.EARPIECE -> SoundChannel.EARPIECE
        AudioSource.SPEAKERPHONE -> SoundChannel.SPEAKERPHONE_RINGTONE
        AudioSource.BLUETOOTH -> SoundChannel.EARPIECE
        AudioSource.WIRED_HEADSET -> SoundChannel.EARPIECE
    }

    // Join and state-change events carry a ParticipantMediaState in args[0], leave events carry a
    // profile id String; a wrong type throws ClassCastException.
    override fun fromInitialOnParticipantJoin(args: Array<out Any>): State {
        val participantMediaState = args[0] as ParticipantMediaState
        return updateParticipantMediaState(participantMediaState, State.Initial)
    }

    override fun fromInitialOnParticipantStateChange(args: Array<out Any>): State {
        val participantMediaState = args[0] as ParticipantMediaState
        return updateParticipantMediaState(participantMediaState, State.Initial)
    }

    override fun fromInitialOnParticipantLeave(args: Array<out Any>): State {
        val profileId = args[0] as String
        return removeParticipantFromMediaState(profileId, State.Initial)
    }

    override fun fromOpeningOnParticipantJoin(args: Array<out Any>): State {
        val participantMediaState = args[0] as ParticipantMediaState
        return updateParticipantMediaState(participantMediaState, State.Opening)
    }

    override fun fromOpeningOnParticipantStateChange(args: Array<out Any>): State {
        val participantMediaState = args[0] as ParticipantMediaState
        return updateParticipantMediaState(participantMediaState, State.Opening)
    }

    override fun fromOpeningOnParticipantLeave(args: Array<out Any>): State {
        val profileId = args[0] as String
        return removeParticipantFromMediaState(profileId, State.Opening)
    }

    // In a group call a join keeps the state Connected; in a one-to-one call the join is treated
    // as the other side changing client, and the base handler's returned state becomes the new
    // state.
    override fun fromConnectedOnParticipantJoin(args: Array<out Any>): State {
        val participantMediaState = args[0] as ParticipantMediaState
        updateParticipantMediaState(participantMediaState, State.Connected)

        if(isGroupChat){
            trySendVideoMuteEvent()
            return State.Connected
        }

        return fromConnectedOnParticipantChangeClient(args)
    }

    // The media state is updated first so the mute event that follows sees the change.
    override fun fromConnectedOnParticipantStateChange(args: Array<out Any>): State {
        val participantMediaState = args[0] as ParticipantMediaState
        updateParticipantMediaState(participantMediaState, State.Connected)
        trySendVideoMuteEvent()

        return State.Connected
    }

    override fun fromConnectedOnParticipantLeave(args: Array<out Any>): State {
        val profileId = args[0] as String
        removeParticipantFromMediaState(profileId, State.Connected)
        trySendVideoMuteEvent()

        return State.Connected
    }

    override fun fromReconnectingOnParticipantJoin(args: Array<out Any>): State {
        val participantMediaState = args[0] as ParticipantMediaState
        return updateParticipantMediaState(participantMediaState, State.Reconnecting)
    }

    override fun fromReconnectingOnParticipantStateChange(args: Array<out Any>): State {
        val participantMediaState = args[0] as ParticipantMediaState
        return updateParticipantMediaState(participantMediaState, State.Reconnecting)
    }

    override fun fromReconnectingOnParticipantLeave(args: Array<out Any>): State {
        val profileId = args[0] as String
        return removeParticipantFromMediaState(profileId, State.Reconnecting)
    }

    override fun fromFailedOnParticipantJoin(args: Array<out Any>): State {
        val participantMediaState = args[0] as ParticipantMediaState
        return updateParticipantMediaState(participantMediaState, State.Failed)
    }

    override fun fromFailedOnParticipantStateChange(args: Array<out Any>): State {
        val participantMediaState = args[0] as ParticipantMediaState
        return updateParticipantMediaState(participantMediaState, State.Failed)
    }

    override fun fromFailedOnParticipantLeave(args: Array<out Any>): State {
        val profileId = args[0] as String
        return removeParticipantFromMediaState(profileId, State.Failed)
    }

    override fun fromWaitingForCallIdOnParticipantJoin(args: Array<out Any>): State {
        val participantMediaState = args[0] as ParticipantMediaState
        return updateParticipantMediaState(participantMediaState, State.WaitingForCallId)
    }

    override fun fromWaitingForCallIdOnParticipantStateChange(args: Array<out Any>): State {
        val participantMediaState = args[0] as ParticipantMediaState
        return updateParticipantMediaState(participantMediaState, State.WaitingForCallId)
    }

    override fun fromWaitingForCallIdOnParticipantLeave(args: Array<out Any>): State {
        val profileId = args[0] as String
        return removeParticipantFromMediaState(profileId, State.WaitingForCallId)
    }

    // Returns targetState unchanged, so each caller stays in the state it passed in.
    private fun removeParticipantFromMediaState(profileId: String, targetState: State): State {
        return targetState
    }

    // Returns targetState unchanged, so each caller stays in the state it passed in.
    private fun updateParticipantMediaState(mediaState: ParticipantMediaState, targetState: State): State {
        return targetState
    }

    private fun trySendVideoMuteEvent() {
    }
}
