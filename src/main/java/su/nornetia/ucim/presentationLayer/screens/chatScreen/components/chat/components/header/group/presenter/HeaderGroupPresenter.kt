package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.presenter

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
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.common.presenter.HeaderPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.dto.ChatRoomViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.model.HeaderGroupModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.view.HeaderGroupView
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterLinkToHeaderInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToHeaderInterface

/**
 * Drives the group chat header: title, participants count, unread rooms badge and the call buttons
 * by call state. Works like the P2P header presenter.
 */
@ActivityScope
class HeaderGroupPresenter @Inject constructor(
    @Named("CHAT_ROOM_ID") private val chatRoomId: String,
    internal val model: HeaderGroupModelInterface,
    private val eventBusService: EventBusServiceInterface,
    private val screen: ChatScreenPresenterLinkToHeaderInterface,
    private val chat: ChatPresenterLinkToHeaderInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val sessionParams: UserSessionParamsStorageInterface,
    private val userSessionManager: UserSessionManagingInterface,
) : MvpPresenterBase<HeaderGroupView>(), HeaderGroupPresenterInterface, HeaderPresenterLinkToParentInterface {

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        model.initLongRunningQueries()
        chat.attachHeaderAreaPresenter(this)
        eventBusService.register(this)
        initHeader()
    }

    override fun onViewDetached() {
        model.stopActiveCallDurationTimer()
        model.cancelLongRunningQueries()
        eventBusService.unregister(this)
    }

    override fun onBackButtonPressed() = screen.closeChat()

    override fun onVideoCallButtonPressed() = screen.startOutgoingCall(MediaState.AUDIO_VIDEO)

    override fun onAudioCallButtonPressed() = screen.startOutgoingCall(MediaState.AUDIO)

    override fun onJoinCallButtonPressed() = screen.startOutgoingCall(MediaState.AUDIO)

    override fun onHeaderPressed() = screen.openGroupChatInfo(chatRoomId)

    override fun hideAllHeaderButtons() {
        view?.hideAllHeaderButtons()
    }

    override fun onEndCallButtonPressed() = setButtonsVisibilityByCallState(CallState.INACTIVE)

    override fun updateHeaderState() = initHeader()

    override fun startActiveCallDurationTimer() {
        model.currentRoom?.callStartedAt?.toDate()?.let { startActiveCallTimer(it.getElapsedTime()) }
    }

    override fun stopActiveCallDurationTimer() = model.stopActiveCallDurationTimer()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCometEventReceived(event: CometEventBase) {
        model.processComet(event, { it?.let { info -> show(info) } }) { count ->
            if (!screen.isVideoCallInProgress) view?.setRoomsWithUnreadMessagesCount(count)
        }
        if (event is CallStateChangeEvent && event.chatRoomId == chatRoomId) {
            setButtonsVisibilityByCallState(event.state)
            when (event.state) {
                CallState.INACTIVE -> {
                    model.stopActiveCallDurationTimer()
                    model.getChatRoomViewInfo { it?.let { info -> showParticipantsCount(info) } }
                }
                CallState.DIALING -> showCallInProgressAsExtraInfo()
                CallState.ACTIVE -> model.getChatRoomViewInfo { startActiveCallDurationTimer() }
                else -> {}
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSessionEventReceived(event: UserSessionEvent) = updateHeaderState()

    private fun initHeader() {
        model.getChatRoomViewInfo { it?.let { info -> show(info) } }
        model.getRoomsWithUnreadMessagesCount { count ->
            if (!screen.isVideoCallInProgress) view?.setRoomsWithUnreadMessagesCount(count)
        }
    }

    /**
     * A call of this room counts as active here only while connected with the session that saw it
     * start; otherwise the room shows its participants count.
     */
    private fun show(info: ChatRoomViewInfo) {
        view?.update(info)
        if (!info.isCallActive) {
            setButtonsVisibilityByCallState(CallState.INACTIVE)
            showParticipantsCount(info)
        } else if (info.callStartedAt == null) {
            setButtonsVisibilityByCallState(CallState.DIALING)
            showCallInProgressAsExtraInfo()
        } else if (userSessionManager.isConnected() && sessionParams.synchronizationToken == info.synchronizationToken) {
            setButtonsVisibilityByCallState(CallState.ACTIVE)
            startActiveCallTimer(info.callStartedAt.toDate().getElapsedTime())
        } else {
            setButtonsVisibilityByCallState(CallState.INACTIVE)
            model.stopActiveCallDurationTimer()
            showParticipantsCount(info)
        }
    }

    private fun showParticipantsCount(info: ChatRoomViewInfo) {
        if (screen.isVideoCallInProgress) return
        view?.updateExtraInfo(
            "${info.usersCount} ${resourcesService.getQuantityString(R.plurals.group_chat_screen_participants_count, info.usersCount)}"
        )
    }

    private fun showCallInProgressAsExtraInfo() {
        view?.updateExtraInfo(resourcesService.getString(R.string.call_in_progress))
    }

    private fun startActiveCallTimer(preCalculatedElapsedTime: Long) {
        model.startActiveCallDurationTimer(preCalculatedElapsedTime) { view?.updateActiveCallTimerDuration(it) }
    }

    private fun setButtonsVisibilityByCallState(callState: CallState) {
        val view = view ?: return
        when (callState) {
            CallState.ACTIVE -> {
                if (screen.isVideoCallInProgress) {
                    view.hideBackButton()
                    view.hideUnreadCountBadge()
                    view.hideJoinActiveCallButton()
                } else {
                    view.showBackButton()
                    view.showJoinActiveCallButton()
                }
                view.hideAudioCallButton()
                view.hideVideoCallButton()
            }
            CallState.INACTIVE -> {
                view.hideJoinActiveCallButton()
                view.showBackButton()
                view.showAudioCallButton()
                view.showVideoCallButton()
            }
            CallState.DIALING -> {
                view.hideAudioCallButton()
                view.hideVideoCallButton()
                view.hideUnreadCountBadge()
                view.showBackButton()
                view.showJoinActiveCallButton()
            }
            else -> {}
        }
    }
}
