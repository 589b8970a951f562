/*
 * Drives the header of a one-to-one chat: it fills the view from the model's chat room view info,
 * sets the call buttons and subtitle, and runs the active call timer. On attach it starts the
 * model's queries, links itself to the chat presenter, subscribes to the event bus and then builds
 * the header. Detach stops the timer, cancels the queries and unsubscribes. Comet, call state,
 * session and typing events arriving on the main thread re-run parts of the same flow. Every call
 * state change goes through setButtonsVisibilityByCallState, and every subtitle change goes
 * through updateExtraInfo on the view.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.presenter

import java.text.SimpleDateFormat

import javax.inject.Inject
import javax.inject.Named

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface
import su.nornetia.ucim.helpers.utils.getElapsedTime
import su.nornetia.ucim.modelLayer.enums.CallState
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.UserSessionEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.typingUsers.TypingUsersInfoEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.common.presenter.HeaderPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.dto.ChatRoomViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.model.HeaderP2PModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.view.HeaderP2PViewInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterLinkToHeaderInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToHeaderInterface

/**
 * One instance per activity scope; chatRoomId is the room this header shows, and it is used to
 * ignore call and typing events for other rooms.
 */
@ActivityScope
class HeaderP2PPresenter @Inject constructor(@Named("CHAT_ROOM_ID") private val chatRoomId: String,
                                             internal val model: HeaderP2PModelInterface,
                                             private val eventBusService: EventBusServiceInterface,
                                             private val screen: ChatScreenPresenterLinkToHeaderInterface,
                                             private val chat: ChatPresenterLinkToHeaderInterface,
                                             private val resourcesService: ResourcesServiceInterface,
                                             private val sessionParams: UserSessionParamsStorageInterface,
                                             private val userSessionManager: UserSessionManagingInterface):
        MvpPresenterBase<HeaderP2PViewInterface>(), HeaderP2PPresenterInterface, HeaderPresenterLinkToParentInterface
{
    /*
        ViewInterface Callbacks
    */

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        // The bus registration comes after the model queries start and after the chat presenter
        // link, so that events handled from here on can use both; the header is built last.
        model.initLongRunningQueries()
        chat.attachHeaderAreaPresenter(this)
        eventBusService.register(this)

        initHeader()
    }

    override fun onViewDetached() {
        // The timer is stopped first so no tick reaches the view after detach; then the queries
        // are cancelled and the event bus registration is removed.
        model.stopActiveCallDurationTimer()
        model.cancelLongRunningQueries()
        eventBusService.unregister(this)
    }

    /*
        Callbacks
    */

    override fun onBackButtonPressed() {
        screen.closeChat()
    }

    override fun onVideoCallButtonPressed() {
        screen.startOutgoingCall(MediaState.AUDIO_VIDEO)
    }

    override fun onAudioCallButtonPressed() {
        screen.startOutgoingCall(MediaState.AUDIO)
    }

    // Joining an active call starts an outgoing call with audio only, the same as the audio
    // button.
    override fun onJoinCallButtonPressed() {
        screen.startOutgoingCall(MediaState.AUDIO)
    }

    override fun onHeaderPressed(contactId: String) {
        // The contactId argument is not used; the chat info screen opens with the room id from the
        // view info, and nothing happens if the info or its id is null.
        model.getChatRoomViewInfo {
          it?.let {
              it.chatRoomId?.let {
                  screen.openP2PChatInfo(it) }
            }
        }
    }

    override fun hideAllHeaderButtons() {
        this.view?.hideAllHeaderButtons()
    }

    override fun onEndCallButtonPressed() {
        // Only the buttons are reset here; the duration timer keeps running until a call state
        // event or detach stops it.
        setButtonsVisibilityByCallState(CallState.INACTIVE)
    }

    override fun updateHeaderState() {
        initHeader()
    }

    override fun startActiveCallDurationTimer() {
        // If there is no current room, no callStartedAt or no parsable date, no timer starts.
        model.getCurrentRoom()?.callStartedAt?.toDate()?.let{
            startActiveCallTimer(it.getElapsedTime())
        }
    }

    override fun stopActiveCallDurationTimer() {
        model.stopActiveCallDurationTimer()
    }

    /*
        EventBus Events Handlers
    */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCometEventReceived(event: CometEventBase) {
        // The first callback's value refreshes the whole header; the second updates the unread
        // badge, except during a video call, when the badge is left alone.
        model.processComet(event,
                {
                    it?.let { view?.update(it) }
                },
                {
                    it?.let {
                        if (!screen.isVideoCallInProgress) view?.setRoomsWithUnreadMessagesCount(it)
                }})

        // The buttons are set at once from the event state and set again inside the callback,
        // together with the timer and subtitle changes.
        if (event is CallStateChangeEvent && event.chatRoomId == chatRoomId) {
            setButtonsVisibilityByCallState(event.state)
            model.getChatRoomViewInfo{
                viewInfo ->
                when(event.state){
                    CallState.INACTIVE -> {
                        setButtonsVisibilityByCallState(CallState.INACTIVE)
                        model.stopActiveCallDurationTimer()
                        // When the call ends, the subtitle goes back to the contact's online
                        // status.
                        viewInfo?.let { showOnlineStatusAsExtraInfo(it.isOnline) }
                    }
                    CallState.ACTIVE -> {
                        setButtonsVisibilityByCallState(CallState.ACTIVE)
                        event.callStartedAt
                            ?.let {
                                // A timestamp with fractional seconds, such as one ending
                                // ":05.123+0300", uses the millisecond pattern; one ending
                                // ":05+0300" uses the seconds-only pattern.
                                val dateFormat = if (it.contains(".")) "yyyy-MM-dd'T'HH:mm:ss.SSSZ" else "yyyy-MM-dd'T'HH:mm:ssZ"
                                val date = SimpleDateFormat(dateFormat).parse(it)
                                // The time already passed since the call began is handed to the
                                // timer, so the shown duration starts from there and not from
                                // zero.
                                val elapsedTime: Long = date.getElapsedTime()
                                startActiveCallTimer(elapsedTime)
                            }
                    }
                    CallState.DIALING -> {
                        setButtonsVisibilityByCallState(CallState.DIALING)
                        showCallInProgressAsExtraInfo()
                    }
                    else -> {}
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSessionEventReceived(event: UserSessionEvent) {
        updateHeaderState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTypingUsersInfoEvent(event: TypingUsersInfoEvent){
        // The room's view info is needed because the typing status is shown only when
        // notifications are allowed.
        model.getChatRoomViewInfo { updateSubtitle(event, it) }
    }

    /*
        Methods
     */

    private fun initHeader() {
        model.getChatRoomViewInfo {
            it?.let{
                val isOnline = it.isOnline
                val isInProgress = it.isCallActive

                fun getHeaderView() = view
                getHeaderView()?.update(it)

                val callStartedAt = it.activeCallStartedAt
                val callServerToken = it.syncToken
                // A call marked active but with no start time is treated as still dialing.
                if (isInProgress) {
                    if (callStartedAt == null) {
                        setButtonsVisibilityByCallState(CallState.DIALING)
                    showCallInProgressAsExtraInfo()
                        // Leaves the let block, so the active and inactive branches below are
                        // skipped.
                        return@let
                }
                    // The call counts as ours only while the session is connected and our sync
                    // token equals the room's token; otherwise the header treats the call as
                    // inactive.
                    val isCallActive = userSessionManager.isConnected() && sessionParams.synchronizationToken == callServerToken
                    if (isCallActive) {
                        setButtonsVisibilityByCallState(CallState.ACTIVE)
                        if (callStartedAt != null) {
                            callStartedAt.toDate()?.let{
                                startActiveCallTimer(it.getElapsedTime())
                            }
                        }
                    } else {
                        setButtonsVisibilityByCallState(CallState.INACTIVE)
                        stopActiveCallDurationTimer()
                        showOnlineStatusAsExtraInfo(isOnline)
                    }
                }
                else if (!isInProgress){
                    // The last posted typing event may be null; updateSubtitle then shows the
                    // online status.
                    updateSubtitle(eventBusService.getLastEvent(TypingUsersInfoEvent::class.java),
                            it)
                    setButtonsVisibilityByCallState(CallState.INACTIVE)
                }
            }
        }
        // The unread count is fetched separately from the view info and does not wait for it.
        model.getRoomsWithUnreadMessagesCount {
            it?.let {
                if (!screen.isVideoCallInProgress)
                view?.setRoomsWithUnreadMessagesCount(it)
            }
        }
    }

    internal fun showOnlineStatusAsExtraInfo(isOnline: Boolean) {
        val message = if (isOnline) R.string.common_online else R.string.common_offline
        view?.updateExtraInfo(resourcesService.getString(message))
    }

    private fun showTypingStatus() {
        view?.updateExtraInfo(resourcesService.getString(R.string.common_chat_p2p_typing))
    }

    private fun updateSubtitle(event: TypingUsersInfoEvent?, chatRoomInfo: ChatRoomViewInfo?){
        // During a video call the subtitle is left as it is.
        if (screen.isVideoCallInProgress) return
        if (event != null
            && event.chatRoomId == chatRoomId && event.typingUsersProfileId.isNotEmpty()){
            chatRoomInfo?.let{
                // If someone is typing but notifications are off, neither the typing status nor
                // the online status is shown, and the previous subtitle remains.
                if (it.isNotificationsAllowed) {
                    showTypingStatus()
            }
            }
        } else {
            chatRoomInfo?.let { showOnlineStatusAsExtraInfo(it.isOnline) }
        }
    }

    internal fun setButtonsVisibilityByCallState(callState: CallState) {
        // An attached view is required; the !! throws NullPointerException if none is attached.
        val view = view!!
        when (callState) {
            CallState.ACTIVE -> {
                // During a video call the back, badge and join buttons are hidden, and outside one
                // they are shown; the audio and video buttons are hidden in both cases.
                if (screen.isVideoCallInProgress) {
                view.hideBackButton()
                view.hideUnreadCountBadge()
                view.hideJoinActiveCallButton()

                }  else {
                    view.showBackButton()
                    showUnreadCountBadgeIfNeeded()
                    view.showJoinActiveCallButton()
                }
                view.hideAudioCallButton()
                view.hideVideoCallButton() }

            CallState.INACTIVE -> {
                view.hideJoinActiveCallButton()
                view.showBackButton()
                view.showAudioCallButton()
                view.showVideoCallButton()
                showUnreadCountBadgeIfNeeded()
            }
            CallState.DIALING -> {
                // While dialing, the badge is hidden even outside a video call.
                view.hideAudioCallButton()
                view.hideVideoCallButton()
                view.hideUnreadCountBadge()
                view.showBackButton()
                view.showJoinActiveCallButton()
            }
            else -> {}
        }
    }

    internal fun startActiveCallTimer(preCalculatedElapsedTime: Long) {
        // The model owns the timer; each tick value it reports is forwarded to the view.
        model.startActiveCallDurationTimer(preCalculatedElapsedTime) {
            view?.updateActiveCallTimerDuration(it)
        }
    }

    internal fun showCallInProgressAsExtraInfo() {
        view?.updateExtraInfo(resourcesService.getString(R.string.call_in_progress))
    }

    private fun showUnreadCountBadgeIfNeeded() {
        // The count is fetched again on each call, and the badge is skipped while a video call
        // runs.
        model.getRoomsWithUnreadMessagesCount {
            it?.let {
                if (!screen.isVideoCallInProgress) view?.setRoomsWithUnreadMessagesCount(it)
            }
        }
    }
}
