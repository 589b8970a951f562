/*
 * Coordinates a chat screen with its three child presenters (messages, input and header) and the
 * parent screen presenter. It passes calls between them and drives a small video-call preview from
 * the state of two subscribe connections. On attach it starts model queries and registers one
 * state observer on each connection. It also launches collectors that re-run updateState whenever
 * a connection state or mute flag changes. isChatActive gates those updates: switching to a video
 * call or converting the chat to a group clears it, and returning from the call sets it again.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter

import android.graphics.Point
import android.graphics.PointF
import android.os.Build
import android.os.Handler
import android.os.Looper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.helpers.utils.calculateAvatar
import su.nornetia.ucim.helpers.utils.calculateName
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall.ConnectionStateObserver
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenIdParams
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.calculateAvatarStubText
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.common.presenter.HeaderPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.presenter.MessageInputPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.model.ChatModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.view.ChatFragmentInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dto.LastConnectionEvent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionManagerActionsBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.additional.AdditionalSubscribeConnectionManager
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.subscribe.SubscribeConnectionManager
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.subscribe.SubscribeConnectionManagerInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToChatInterface

/**
 * The ActivityScope annotation with the injected constructor lets the dependency graph give one
 * shared presenter per scope, so children and the screen talk to the same instance.
 */
@ActivityScope
class ChatPresenter @Inject constructor(
    private val model: ChatModelInterface,
    private val screen: ChatScreenPresenterLinkToChatInterface,
    internal val subscribeConnection: SubscribeConnectionManagerInterface,
    internal val additionalSubscribeConnection: AdditionalSubscribeConnectionManager,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val coroutinesManager: CoroutinesUIManagerInterface
) :
    MvpPresenterBase<ChatFragmentInterface>(), ChatPresenterInterface,
    ChatPresenterLinkToMessagesInterface,
    ChatPresenterLinkToInputInterface,
    ChatPresenterLinkToHeaderInterface,
    ChatPresenterLinkToScreenInterface {
    /**
     * The child links below stay null until the matching attach method runs, and every forward
     * uses a safe call, so calls made earlier are dropped without error.
     */
    private var messagesArea: ChatMessagesPresenterLinkToParentInterface? = null
    private var inputArea: MessageInputPresenterLinkToParentInterface? = null
    private var headerArea: HeaderPresenterLinkToParentInterface? = null

    /**
     * Each observer is registered with its connection in onViewAttached and removed in detachView;
     * its connectionState and muteState flows feed updateState.
     */
    internal val subscribeStateObserver = ConnectionStateObserver()
    internal val additionalStateObserver = ConnectionStateObserver()

    private var lastSubscribeConnectionEvent: LastConnectionEvent? = null
    /**
     * True while the chat, not the full video call, is in front. The collectors and onViewResumed
     * skip preview updates while it is false.
     */
    internal var isChatActive = true
    /**
     * The corner for the preview; a drag changes it and updateState applies it again at its end.
     */
    private var previewPosition: VideoContentViewModel.PreviewPosition =
        VideoContentViewModel.PreviewPosition.RIGHT_TOP

    /**
     * Reports false when no view is attached.
     */
    override val isChatVisible: Boolean
        get() = view?.isViewVisible ?: false

    /**
     * initLongRunningQueries is paired with cancelLongRunningQueries in onViewDetached. The
     * observers are registered before the collectors start, so the flows they read already receive
     * connection events.
     */
    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        model.initLongRunningQueries()

        screen.attachChat(this)
        subscribeConnection.registerStateChangeListener(subscribeStateObserver)
        additionalSubscribeConnection.registerStateChangeListener(additionalStateObserver)
        observeContentStateFor(subscribeStateObserver.connectionState, subscribeConnection)
        observeContentStateFor(additionalStateObserver.connectionState, additionalSubscribeConnection)
        observeMuteState(subscribeStateObserver.muteState)
        observeMuteState(additionalStateObserver.muteState)

        // The !! throws if no profile id is stored. The callback result is used only if a view is
        // still attached when it arrives.
        model.getChatRoom(keyValueStorageService.getProfileId()!!) { chatRoom ->
            view?.let {
                if (chatRoom != null) {
                    // Group rooms get a group header and other rooms a P2P header, created before
                    // the child components are initialised with the room.
                    if (chatRoom.isGroup) {
                        it.createGroupHeader()
                    } else {
                        it.createP2PHeader()
                    }

                    it.initChilds(chatRoom)

                    // Tells the screen presenter which room is shown and whether this is the first
                    // attach.
                    screen.chatInited(chatRoom.chatRoomId, isFirstTime)

                    val avatar = chatRoom.calculateAvatar(keyValueStorageService.getProfileId()!!)
                    val name = chatRoom.calculateName(
                        keyValueStorageService.getProfileId()!!
                    )

                    // The mute stub shows the room avatar and stub text built from the room name;
                    // a null name becomes an empty string first.
                    it.initPreviewVideoMuteStub(
                        avatar,
                        name.orEmpty().calculateAvatarStubText()
                    )
                } else {
                    // No room was found for this profile, so the user is warned and the chat is
                    // closed.
                    it.showWarning(R.string.common_chat_not_found)
                    screen.closeChat()
                }
            }
        }
    }

    /**
     * Stops both connections from pushing state into the observers once the view is gone.
     */
    override fun detachView() {
        super.detachView()

        subscribeConnection.unregisterStateChangeListener(subscribeStateObserver)
        additionalSubscribeConnection.unregisterStateChangeListener(additionalStateObserver)
    }

    /**
     * Re-applies the preview from the current connection states, but only while the chat is
     * active, so the full call screen is not overridden.
     */
    override fun onViewResumed() {
        messagesArea?.onViewResumed()

        if (isChatActive) {
            updateState(subscribeConnection, subscribeStateObserver.connectionState.value)
            updateState(additionalSubscribeConnection, additionalStateObserver.connectionState.value)
        }
    }

    /**
     * Picks the preview corner from the quadrant of the drop point relative to the middle point.
     * For example, with middle (500, 800) and touch (300, 900), x is below 500 so xAxisNumber is 1
     * (left), and y is at least 800 so yAxisNumber is 1, giving LEFT_BOTTOM. A touch exactly on
     * the middle gives RIGHT_BOTTOM.
     */
    override fun onPreviewDragEnded(
        middlePoint: Point,
        touchPoint: PointF
    ) {
        val xAxisNumber = (if (touchPoint.x >= middlePoint.x)
            0
        else
            1)
        val yAxisNumber = (if (touchPoint.y >= middlePoint.y)
            1
        else
            0)

        // Both axis numbers can only be 0 or 1, so the throwing else branches are never reached.
        previewPosition = when (xAxisNumber) {
            0 -> when (yAxisNumber) {
                0 -> VideoContentViewModel.PreviewPosition.RIGHT_TOP
                1 -> VideoContentViewModel.PreviewPosition.RIGHT_BOTTOM

                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }

            1 -> when (yAxisNumber) {
                0 -> VideoContentViewModel.PreviewPosition.LEFT_TOP
                1 -> VideoContentViewModel.PreviewPosition.LEFT_BOTTOM

                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }

        view?.movePreviewTo(this.previewPosition)
    }

    /**
     * Cancels model queries and removes both connections' video surfaces from the preview.
     */
    override fun onViewDetached() {
        super.onViewDetached()

        model.cancelLongRunningQueries()

        subscribeConnection.videoView?.let {
            view?.detachVideoPreviewSurface(it)
        }

        additionalSubscribeConnection.videoView?.let {
            view?.detachVideoPreviewSurface(it)
        }
    }

    override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        messagesArea?.onKeyboardVisibilityChanged(isVisible)
    }

    override fun getPreviewPosition() = previewPosition
    /**
     * Sending hands the text to the messages presenter and then clears any reply state in the
     * input.
     */
    override fun sendMessage(messageText: String, quotedMessageId: String?) {
        messagesArea?.sendMessage(messageText, quotedMessageId)
        cancelMessageReplying()
    }

    override fun sendMessage(messageText: String, attachment: FileInfo, quotedMessageId: String?) {
        messagesArea?.sendMessage(messageText, attachment, quotedMessageId)
        cancelMessageReplying()
    }

    override fun startMessageReplying(messageViewInfo: MessageViewInfo) {
        inputArea?.startMessageReplying(messageViewInfo)
    }

    override fun cancelMessageReplying() {
        inputArea?.cancelMessageReplying()
    }

    override fun startEditMessage(message: ChatRoomMessage) {
        inputArea?.startMessageEditing(message)
    }

    override fun onMessageEditingComplete() {
        inputArea?.onMessageEditingComplete()
    }

    override fun attachMessagesAreaPresenter(presenter: ChatMessagesPresenterLinkToParentInterface) {
        messagesArea = presenter
    }

    /**
     * Called back after a message goes out, so the input resets for the next one.
     */
    override fun messageSent() {
        inputArea?.readyToNewMessage()
    }

    override fun onInputFieldSizeChanged() {
        messagesArea?.onInputFieldSizeChanged()
    }

    override fun attachInputMessagesAreaPresenter(presenter: MessageInputPresenterLinkToParentInterface) {
        inputArea = presenter
    }

    override fun onVideoCallPreviewClick() {
        switchToVideoCall()
    }

    override fun attachHeaderAreaPresenter(presenter: HeaderPresenterLinkToParentInterface) {
        headerArea = presenter
    }

    /**
     * Stops preview updates while the call is in front, clears the stored subscribe event and
     * refreshes the header.
     */
    override fun onVideoCallStarted() {
        isChatActive = false
        this.lastSubscribeConnectionEvent = null
        headerArea?.updateHeaderState()
    }

    override fun onVideoCallCompleted() {
        isChatActive = true
        headerArea?.updateHeaderState()
    }

    /**
     * isChatActive is set first so that updateState and later collector events act again. The
     * preview is rebuilt from the current states before the header is changed.
     */
    override fun switchFromVideoCall() {
        isChatActive = true

        updateState(subscribeConnection, subscribeStateObserver.connectionState.value)
        updateState(additionalSubscribeConnection, additionalStateObserver.connectionState.value)

        // When Build.MANUFACTURER equals "samsung", hiding the header buttons is posted 50 ms
        // later on the main looper; on other devices it happens at once.
        if (Build.MANUFACTURER == "samsung") {
            Handler(Looper.getMainLooper()).postDelayed({
                headerArea?.hideAllHeaderButtons()
            }, 50)
        } else {
            headerArea?.hideAllHeaderButtons()
        }

        // Starts the header call timer and marks new messages as read, then refreshes the FAB and
        // unread counter.
        headerArea?.startActiveCallDurationTimer()

        messagesArea?.run {
            setNewMessagesAsRead()
            updateFabAndUnreadCounterWithHandler()
        }
    }

    override fun completeMessageEditing(editModeMessage: ChatRoomMessage, messageText: String) {
        messagesArea?.completeMessageEditing(editModeMessage, messageText)
    }

    /**
     * Only the subscribe observer is unregistered here; the additional observer stays registered.
     */
    override fun changeP2PChatToGroup(newChatRoomId: String) {
        subscribeConnection.unregisterStateChangeListener(subscribeStateObserver)
        view?.changeP2PChatToGroup(newChatRoomId)
    }

    /**
     * Stores the new room id with a null media state, then clears isChatActive so the collectors
     * stop touching the preview.
     */
    override fun onP2PChatChangedToGroup(newChatRoomId: String) {
        model.updateChatScreenParams(
            ChatScreenIdParams(
                chatRoomId = newChatRoomId,
                mediaState = null
            )
        )

        isChatActive = false
    }

    override fun getInputText(): String? {
        return inputArea?.getInputText()
    }

    override fun getQuotedMessageId(): String? {
        return inputArea?.getQuotedMessageId()
    }

    override fun onVideoCallEnded() {
        headerArea?.onEndCallButtonPressed()
    }

    override fun stopMessageAudio(needToRestart: Boolean) {
        messagesArea?.stopAudio(needToRestart)
    }

    /**
     * isChatActive is cleared first, so state changes that arrive during the switch are ignored by
     * the collectors. Both surfaces are detached from the preview before the screen switches to
     * the call, and the header timer is stopped afterwards.
     */
    private fun switchToVideoCall() {
        isChatActive = false

        screen.hideKeyboard()

        subscribeConnection.videoView?.let {
            view?.detachVideoPreviewSurface(it)
        }

        additionalSubscribeConnection.videoView?.let {
            view?.detachVideoPreviewSurface(it)
        }

        screen.switchToVideoCall()

        headerArea?.stopActiveCallDurationTimer()
    }

    /**
     * Decides what the preview shows from one connection's new state, both connections' opened
     * flags and both mute flags. isAdditional and isSubscribe never both hold. A connection of
     * neither type has an effect only under CLOSED, and only when neither connection is opened.
     */
    internal fun updateState(connection: ConnectionManagerActionsBaseInterface, state: ConnectionStateObserver.State) {
        val isAdditional = connection is AdditionalSubscribeConnectionManager
        val isSubscribe = connection is SubscribeConnectionManager && !isAdditional

        val isAdditionalSubscribeOpened = additionalSubscribeConnection.isOpened()
        val isSubscribeOpened = subscribeConnection.isOpened()

        val isSubscribeMuted = subscribeStateObserver.muteState.value
        val isAdditionalMuted = additionalStateObserver.muteState.value

        when (state) {
            // The additional connection always shows loading, while the subscribe connection shows
            // it only when the additional one is not opened.
            ConnectionStateObserver.State.CONNECTING -> {
                if (isAdditional) {
                    showPreviewLoading()
                } else if (isSubscribe && !isAdditionalSubscribeOpened) {
                    showPreviewLoading()
                }
            }

            // Video is shown only when the reporting connection is opened and not muted; otherwise
            // the mute stub is shown.
            ConnectionStateObserver.State.CONNECTED -> {
                if (isAdditional && isAdditionalSubscribeOpened && !isAdditionalMuted) {
                    attachPreviewContent(connection)
                } else if (isSubscribe && isSubscribeOpened && !isSubscribeMuted) {
                    attachPreviewContent(connection)
                } else showPreviewStub()
            }

            // The preview is hidden only when the other connection is not opened too.
            ConnectionStateObserver.State.IDLE -> {
                if (isAdditional && !isSubscribeOpened) {
                    hidePreview()
                } else if (isSubscribe && !isAdditionalSubscribeOpened) {
                    hidePreview()
                }
            }

            // Example: the additional connection closes while the subscribe one is opened and
            // unmuted, so the subscribe video is attached again. If both are closed, the whole
            // preview is hidden.
            ConnectionStateObserver.State.CLOSED -> {
                if (isSubscribeOpened || isAdditionalSubscribeOpened) {
                    if (isAdditional) {
                        if (isSubscribeOpened && !isSubscribeMuted) {
                            attachPreviewContent(subscribeConnection)
                        } else {
                            showPreviewStub()
                        }
                    } else if (isSubscribe) {
                        if (!isAdditionalSubscribeOpened || isAdditionalMuted) {
                            showPreviewStub()
                        }
                    }
                } else {
                    view?.setVideoPreviewVisibility(false)
                }
            }

            // The subscribe connection shows loading only when the additional connection is not
            // CONNECTED, so working additional video stays in place.
            ConnectionStateObserver.State.FAILED -> {
                if (isAdditional) {
                    showPreviewLoading()
                } else if (isSubscribe &&
                    additionalStateObserver.connectionState.value != ConnectionStateObserver.State.CONNECTED
                ) {
                    showPreviewLoading()
                }
            }

            else -> {}
        }

        // The stored corner is applied again after every update, whatever the state was.
        view?.movePreviewTo(previewPosition)
    }

    /**
     * Collects the flow in a coroutine started by coroutinesManager. A StateFlow gives its current
     * value at once, so the present state is applied when collection starts if the chat is active.
     * isChatActive is read at each emission, and every update runs on the Main dispatcher because
     * it touches views.
     */
    private fun observeContentStateFor(
        flow: StateFlow<ConnectionStateObserver.State>,
        connection: ConnectionManagerActionsBaseInterface
    ) {
        coroutinesManager.launchFromUI(
            {},
            action = {
                flow.collect { state ->
                    if (isChatActive) {
                        withContext(Dispatchers.Main) {
                            updateState(connection, state)
                        }
                    }
                }
            }
        )
    }

    /**
     * Each branch of updateState reads both mute flags, so any mute change recomputes both
     * connections. Subscribe runs first and additional second, so the additional result wins when
     * both change the view.
     */
    private fun observeMuteState(flow: StateFlow<Boolean>) {
        coroutinesManager.launchFromUI(
            {},
            action = {
                flow.collect {
                    if (isChatActive) {
                        withContext(Dispatchers.Main) {
                            updateState(
                                subscribeConnection,
                                subscribeStateObserver.connectionState.value
                            )
                            updateState(
                                additionalSubscribeConnection,
                                additionalStateObserver.connectionState.value
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * The four helpers below set the preview container, surface, mute stub and progress indicator;
     * the stub and loading helpers differ in which single child is visible.
     */
    private fun hidePreview() {
        view?.run {
            setVideoPreviewVisibility(false)
            setPreviewVideoMuteStubVisibility(false)
        }
    }

    private fun showPreviewStub() {
        view?.run {
            setVideoPreviewVisibility(true)
            setVideoPreviewSurfaceVisibility(false)
            setPreviewVideoMuteStubVisibility(true)
            setVideoPreviewConnectionInProgressVisibility(false)
        }
    }

    private fun showPreviewLoading() {
        view?.run {
            setVideoPreviewVisibility(true)
            setPreviewVideoMuteStubVisibility(false)
            setVideoPreviewSurfaceVisibility(false)
            setVideoPreviewConnectionInProgressVisibility(true)
        }
    }

    /**
     * The surface is attached only if the connection has a videoView, but the preview and surface
     * are made visible either way.
     */
    private fun attachPreviewContent(connection: ConnectionManagerActionsBaseInterface) {
        view?.run {
            connection.videoView?.let(::attachVideoPreviewSurface)
            setVideoPreviewVisibility(true)
            setVideoPreviewSurfaceVisibility(true)
            setPreviewVideoMuteStubVisibility(false)
            setVideoPreviewConnectionInProgressVisibility(false)
        }
    }
}
