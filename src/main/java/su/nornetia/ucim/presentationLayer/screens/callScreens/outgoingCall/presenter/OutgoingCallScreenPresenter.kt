/*
 * Drives the outgoing call screen. On the first attach it asks the model to start the call, then
 * handles call events and app state events until it either routes to the accepted call or rejects.
 * A state change to INACTIVE and the app going to SLEEP both reject the call; the rejection flag
 * lets the inactive handler restore normal audio routing. Participant joins are filtered to this
 * call, checked against the call state and the user's own profile id, merged into the participant
 * media list, and handed to the router through a P2P path or a group path.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.presenter

import android.content.Context
import android.media.AudioManager

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomCall
import su.nornetia.ucim.modelLayer.entities.ParticipantMediaState
import su.nornetia.ucim.modelLayer.enums.AppState
import su.nornetia.ucim.modelLayer.enums.CallState
import su.nornetia.ucim.modelLayer.enums.ChatRoomCallState
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.AppStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallParticipantJoinEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallStateChangeEvent
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.OutgoingCallScreenParams
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.model.CallScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.presenter.CallScreenPresenterBase
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.view.OutgoingCallScreenActivity
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.view.OutgoingCallScreenActivityInterface

@ActivityScope
class OutgoingCallScreenPresenter @Inject constructor(private val screenParams: OutgoingCallScreenParams,
                                                      private val model: CallScreenModelInterface,
                                                      eventBus: EventBusServiceInterface,
                                                      private val screensRouter: ScreensRouterInterface,
                                                      private val keyValueStorage: KeyValueStorageServiceInterface) :
    CallScreenPresenterBase<OutgoingCallScreenActivityInterface>(screenParams, model, eventBus),
    OutgoingCallScreenPresenterInterface {
    /**
     * This is set when the screen closes by rejection, and only then does onViewInactive return
     * audio to normal mode with the speaker on.
     */
    private var rejected = false
    /**
     * The first accepted group join sets this and nothing here clears it, so later group joins
     * never route again.
     */
    private var enteringInProgress = false

    override fun getSoundResId(): Int {
        return R.raw.outgoing_call
    }

    override fun onViewActive() {
        // For audio-only calls, communication mode with the speaker off is set before the base
        // class handles activation.
        if (screenParams.mediaState == MediaState.AUDIO) {
            val audioManager = App.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            audioManager.isSpeakerphoneOn = false
        }
        super.onViewActive()
    }

    override fun onViewInactive() {
        // Audio is restored only after a rejection; any other exit leaves the mode as it was set.
        if (rejected && (screenParams.mediaState == MediaState.AUDIO)) {
            val audioManager = App.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.mode = AudioManager.MODE_NORMAL
            audioManager.isSpeakerphoneOn = true
        }
        super.onViewInactive()
    }

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        super.onViewAttached(args, isFirstTime)
        // The call starts once per presenter; later attaches only run the base handling.
        if (!isFirstTime)
            return
        model.startCall(screenParams.chatRoomId, model.isGroupCall, screenParams.mediaState, false) { result ->
            val callInfo = result.callInfo
            // A null call info shows the invalid server license message and closes the screen from
            // the dialog callback. If no view is attached, nothing happens.
            if (callInfo != null)
                subscribeURL = callInfo.subscribeUrl
            else view?.also {
                it.stopSound()
                it.showMessageDialog(R.string.common_error_invalid_server_license_for_call) {
                    it.closeScreen(false)
                }
            }
        }
    }

    /**
     * Holds the subscribe URL from the start result. It stays null if the start returned no call
     * info or has not returned yet.
     */
    private var subscribeURL: String? = null

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppStateChangeEvent(event: AppStateChangeEvent) {
        // Only SLEEP triggers a rejection; other app states are ignored.
        if (event.state == AppState.SLEEP)
            rejectCall()
    }

    override fun processCallEvent(event: CallEventBase) {
        // Events for any other call are dropped. While the model has no call info, the event's id
        // is compared with null.
        if ((event.callId != model.callInfo?.callId))
            return

        if (event is CallStateChangeEvent) {
            if (event.state == CallState.INACTIVE)
                rejectCall()
        } else if (event is CallParticipantJoinEvent) {
            // If the call info, the view or the user's own profile id is missing, handling ends
            // without routing.
            val callInfo = model.callInfo ?: return
            val view = view ?: return
            val myProfileId = keyValueStorage.getProfileId() ?: return
            // Another participant joined a dialing call, or this user's own join made the call active
            var accepted = false
            // For example, with own id 5, a join by 7 while DIALING is accepted, a join by 5 while
            // DIALING is ignored, and so is a join by 7 once the call is ACTIVE.
            if ((event.profileId != myProfileId) && (callInfo.state == ChatRoomCallState.DIALING))
                accepted = true
            else if ((event.profileId == myProfileId) && (callInfo.state == ChatRoomCallState.ACTIVE))
                accepted = true
            if (!accepted)
                return

            // Keying by profile id lets the event replace an existing entry or add a new one: [(5,
            // AUDIO)] plus a join by 7 with VIDEO gives [(5, AUDIO), (7, VIDEO)]. If the stored
            // list has duplicate ids, the last one wins.
            val mediaStateByParticipant = callInfo.mediaStateByParticipant.associate { it: ParticipantMediaState ->
                it.profileId to it.mediaState
            }.toMutableMap()
            mediaStateByParticipant[event.profileId] = event.mediaState
            // Every rebuilt entry takes the call's subscribe URL, or an empty string when it has
            // none, rather than the value it carried before.
            val mediaStateByParticipantList = mediaStateByParticipant.map {
                ParticipantMediaState(profileId = it.key,
                                      mediaState = it.value,
                                      subscribeUri = callInfo.subscribeUrl ?: "")
            }
            if (model.isGroupCall)
                processGroupCall(view, callInfo, mediaStateByParticipantList)
            else
                processP2PCall(view, callInfo, mediaStateByParticipantList, event)
        }

    }

    override fun closeScreenOnReject() {
        // The flag is set even when no view is attached and the router is not called.
        view?.also { screensRouter.rejectOutgoingCall(it.getActivity() as OutgoingCallScreenActivity) }
        rejected = true
    }

    private fun processP2PCall(view: OutgoingCallScreenActivityInterface, callInfo: ChatRoomCall, mediaState: List<ParticipantMediaState>, event: CallParticipantJoinEvent) {
        // This prefers the URL from the start result and falls back to the join event's URL; each
        // accepted P2P join routes again.
        val newCallInfo = callInfo.copy(subscribeUrl = subscribeURL ?: event.subscribeUri,
                                        mediaStateByParticipant = mediaState)
        screensRouter.acceptOutgoingCall(view.getActivity() as OutgoingCallScreenActivity, newCallInfo, screenParams.mediaState)
    }

    private fun processGroupCall(view: OutgoingCallScreenActivityInterface, callInfo: ChatRoomCall, mediaState: List<ParticipantMediaState>) {
        if (enteringInProgress)
            return
        enteringInProgress = true
        // Unlike the P2P path, this passes a null start URL on unchanged instead of using the
        // event's URL.
        val newCallInfo = callInfo.copy(subscribeUrl = subscribeURL,
                                        mediaStateByParticipant = mediaState)
        screensRouter.acceptOutgoingCall(view.getActivity() as OutgoingCallScreenActivity, newCallInfo, screenParams.mediaState)
    }
}
