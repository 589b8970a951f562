/*
 * Runs the in-call video screen. Once a screen context is available, it opens a subscribe
 * connection, an optional additional presentation connection and, after permission, a publish
 * connection. Each is paired with a ConnectionStateObserver whose connection and mute flows
 * recompute what the main area and the picture-in-picture preview show. User actions change the
 * model and connections, then rerun updateContentState and updateControlsState, which read shared
 * flags such as isInVideoCallMode and isMainContentInPip. Event bus handlers, registered during
 * setup, update the unread count, the title and the presentation stream, and move a one-to-one
 * call into a group chat by swapping in new call params. onCleared closes every connection and
 * releases the observers, the proximity lock, the timer and audio focus.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import android.content.Context
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import su.nornetia.mvvm.BaseViewModelImpl
import su.nornetia.mvvm.ViewState
import su.nornetia.mvvm.informer.Informer
import su.nornetia.restapi.infrastructure.asSuccess
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallRegistrationInterface
import su.nornetia.ucim.businessLogicLayer.device.proximitySensor.ProximitySensorManagerInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbServiceInterface
import su.nornetia.ucim.helpers.mvvm.informing.AudioSourceBottomSheetInforming
import su.nornetia.ucim.helpers.mvvm.informing.ToastInforming
import su.nornetia.ucim.helpers.utils.calculateAvatar
import su.nornetia.ucim.helpers.utils.calculateName
import su.nornetia.ucim.helpers.utils.weak
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.ParticipantMediaState
import su.nornetia.ucim.modelLayer.enums.AudioSource
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.AudioDeviceConnectionStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.AddMessageToChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomCallPresentationStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.ChatRoomCallTransferredEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.ChatRoomUsersChangedEvent
import su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall.ConnectionStateObserver
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUsersParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.calculateAvatarStubText
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.PopupMessageType
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipant
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.model.VideoCallModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionManagerActionsBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.additional.AdditionalSubscribeConnectionManager
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.publish.PublishConnectionManagerInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.subscribe.SubscribeConnectionManagerInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToVideoInterface
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserRole

/**
 * Exposes ViewState fields that the video view observes. It also implements the link interface
 * through which the chat screen reports returning from chat and permission results.
 */
class VideoContentViewModelImpl @Inject constructor(
    private val callParams: ChatScreenCallParams,
    internal val model: VideoCallModelInterface,
    internal val screen: ChatScreenPresenterLinkToVideoInterface,
    private val eventBusService: EventBusServiceInterface,
    private val proximitySensorManager: ProximitySensorManagerInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val callDetectionService: CallDetectionServiceCallRegistrationInterface,
    private val subscribeConnection: SubscribeConnectionManagerInterface,
    internal val publishConnection: PublishConnectionManagerInterface,
    private val additionalSubscribeConnection: AdditionalSubscribeConnectionManager,
    private val informer: Informer,
    private val contactsDbService: ContactsDbServiceInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val backgroundExecutor: CoroutinesUIManagerInterface,
) : BaseViewModelImpl(), VideoContentViewModel, VideoCallPresenterLinkToScreenInterface {

    /**
     * After a call transfer this returns the params rebuilt for the group room, otherwise the
     * injected ones. The publish connection and the presentation check in setup still read
     * callParams directly.
     */
    private val lastCallParams: ChatScreenCallParams
        get() = _lastCallParams ?: callParams

    /**
     * The preview starts in the bottom-right corner and moves only when onPreviewDragEnded picks
     * another quadrant.
     */
    override val previewPosition: ViewState<VideoContentViewModel.PreviewPosition> = ViewState(
        VideoContentViewModel.PreviewPosition.RIGHT_BOTTOM
    )

    /**
     * Content shown in the large area. It stays None until a connection observer reports state and
     * updateContentState runs.
     */
    override val mainContentState: ViewState<VideoContentViewModel.ContentState> = ViewState(VideoContentViewModel.ContentState.None)
    /**
     * Content shown in the small preview. computePreviewState often leaves it None even while a
     * connection is live.
     */
    override val pipContentState: ViewState<VideoContentViewModel.ContentState> = ViewState(VideoContentViewModel.ContentState.None)
    /**
     * Elapsed call seconds, pushed by the model's duration timer that setup and
     * setupOnCallTransferred start.
     */
    override val callTimer: ViewState<Int> = ViewState(0)
    override val title: ViewState<String> = ViewState("")
    override val unreadMessageCount: ViewState<Int> = ViewState(0)
    /**
     * Flipped by onRootClick through invert, so each tap on the background hides or shows the
     * controls.
     */
    override val controlsShowingState: ViewState<VideoContentViewModel.ControlsShowing> = ViewState(VideoContentViewModel.ControlsShowing.SHOW)
    /**
     * Every control starts as NONE and stays hidden until setup calls updateControlsState.
     */
    override val controlsState: ViewState<VideoContentViewModel.ControlsState> = ViewState(
        VideoContentViewModel.ControlsState(
            audioControl = VideoContentViewModel.ControlState.NONE,
            cameraSwitchControl = VideoContentViewModel.ControlState.NONE,
            audioSourceSourceControl = VideoContentViewModel.AudioSourceControlState.NONE,
            videoControl = VideoContentViewModel.ControlState.NONE,
        )
    )
    /**
     * Decides whether adding participants is offered. obtainOwnershipStatus sets it from the room
     * type and the user's role.
     */
    override val addingUserState: ViewState<VideoContentViewModel.ControlState> = ViewState(VideoContentViewModel.ControlState.NONE)
    /**
     * Rebuilt from the model on every read, passing the current profile id, and copied into
     * ArrayLists for the routing params.
     */
    override val alreadyAddedUsersParams: AlreadyAddedUsersParams
        get() = AlreadyAddedUsersParams(
            ArrayList(model.getInterlocutorsProfileIds(profileId)),
            ArrayList(model.getInterlocutorsNames(profileId)),
        )

    /**
     * Read once on first use. The !! throws at that moment if storage holds no profile id.
     */
    private val profileId: String by lazy { keyValueStorageService.getProfileId()!! }

    /**
     * False while the chat is shown instead of the video. updateContentState then blanks both
     * areas, and onResume skips the system-panel video mode.
     */
    private var isInVideoCallMode = true
    /**
     * Keeps the context weakly so the view model does not pin the screen. Being a ViewState lets
     * init and the presentation handler suspend until applyContext supplies one.
     */
    private val screenContext = ViewState<WeakReference<Context?>>(WeakReference(null))

    /**
     * Null until a transfer to a group chat succeeds; lastCallParams falls back to callParams
     * while it is null.
     */
    private var _lastCallParams: ChatScreenCallParams? = null
    /**
     * Set when the publish connection opens after permission is granted; onCleared unregisters it
     * only if it was set.
     */
    private var publishStateObserver: ConnectionStateObserver? = null
    /**
     * Set by setup and replaced by setupOnCallTransferred. The init coroutine collects its
     * connection state.
     */
    private var subscribeStateObserver: ConnectionStateObserver? = null
    /**
     * Present only while a presentation stream is open; it is replaced each time the presentation
     * changes.
     */
    private var additionalStateObserver: ConnectionStateObserver? = null

    /**
     * When true, the streams normally in the main area and the preview are swapped.
     * updateContentState resets it whenever the swap is not allowed.
     */
    private var isMainContentInPip = false
    /**
     * Set only by onAudioSourceSelected. While true, updateProximitySensorState keeps the screen
     * lock on regardless of video state.
     */
    private var isInEarpieceMode = false
    /**
     * Raised while users are being added or a call is being moved to a group. Cleared at the end
     * of setupOnCallTransferred and by the users-changed handler.
     */
    internal var isInTransferringToGroupChatState = false

    /**
     * Replaces the reference rather than clearing it, so later waits on screenContext suspend
     * until a new context arrives.
     */
    override fun releaseContext() {
        screenContext.value = WeakReference(null)
    }

    override fun applyContext(context: Context) {
        screenContext.value = WeakReference(context)
    }

    /**
     * Setup is deferred until a context exists. The coroutine then stays alive collecting the
     * subscribe connection state, refreshing the proximity lock and passing each state to
     * ClosedStateCollector. The second lambda logs and closes the call screen.
     */
    init {
        launch({
            // first() suspends until applyContext has delivered a context that is still reachable;
            // mapNotNull skips released references.
            val context = screenContext.mapNotNull { it.get() }.first()
            setup(context)
            // This runs after setup, so the observer has already been assigned; if setup left it
            // null, nothing is collected.
            subscribeStateObserver?.connectionState?.collect {
                updateProximitySensorState()
                ClosedStateCollector(this).emit(it)
            }
        }, {
            Logger.log("setup the call was failed. Close the screen")
            screen.closeVideoCall()
        })
    }

    /**
     * Refocuses the camera on every resume, but restores the video system-panel mode only when the
     * video is the visible content.
     */
    override fun onResume() {
        publishConnection.updateCameraFocus()
        if (isInVideoCallMode) {
            screen.enableVideoModeForSystemPanels(true)
        }
    }

    /**
     * Tells the screen first, then closes all three connections and drops audio focus. Observers
     * are unregistered later in onCleared.
     */
    override fun onEndCallButtonClick() {
        screen.onEndCallButtonPressed()
        subscribeConnection.close()
        publishConnection.close()
        additionalSubscribeConnection.close()
        model.abandonAudioFocus()
    }

    override fun onSwitchCameraButtonClick() {
        publishConnection.switchCamera()
    }

    override fun onBackButtonClick() {
        switchToChat()
    }

    /**
     * Contact ids with no stored contact are dropped by mapNotNull. The model.chatRoom!! check
     * runs inside the launched block, so a missing room ends in the error toast. The transfer flag
     * stays raised here until a users-changed event or the transfer setup clears it.
     */
    override fun onContactsIdsReceivedToAddToActiveCall(contactsIds: List<String>) {
        isInTransferringToGroupChatState = true
        val users = contactsIds.mapNotNull { contactsDbService.getContactById(contactId = it) }
        launch({
            model.addUsersToChat(model.chatRoom!!.chatRoomId, users)
        }, {
            informer.run(
                ToastInforming(
                    message = resourcesService.getString(R.string.common_error_message_brief),
                    popupMessageType = PopupMessageType.ERROR,
                )
            )
        })
    }

    /**
     * Wired headsets never appear as a choice. With two or fewer remaining sources the button
     * toggles directly; otherwise a bottom sheet lets the user pick.
     */
    override fun onChangeAudioSourceButtonClick() {
        val items = model.getSwitchAudioSourceMenu()
            .filter { it.audioSource != AudioSource.WIRED_HEADSET }
        Logger.log("changing audio source. Current source ${computeAudioControl()} of $items")
        // Example: [EARPIECE active, SPEAKERPHONE] has size 2, so SPEAKERPHONE is selected at
        // once. Adding BLUETOOTH makes three items and opens the sheet. If every item is active,
        // nothing happens.
        if (items.size <= 2) {
            // Few options: switch straight to the first inactive source
            items.firstOrNull { !it.isActive }?.let { activeItem ->
                onAudioSourceSelected(activeItem.audioSource)
            }
        } else {
            informer.run(
                AudioSourceBottomSheetInforming(
                    items = items,
                    onItemSelected = { selectedAudioSource ->
                        onAudioSourceSelected(selectedAudioSource)
                    }
                )
            )
        }
    }

    /**
     * The model is updated first because updateContentState, updateControlsState and the proximity
     * check all read the model's media and toggle state.
     */
    override fun onOutgoingVideoCheckStateChanged(isChecked: Boolean) {
        model.updateMediaStateVideo(isChecked)
        publishConnection.onVideoStateChange(isChecked)
        subscribeConnection.onVideoStateChange(isChecked)
        updateContentState()
        updateControlsState()
        updateProximitySensorState()
    }

    /**
     * Unlike the video toggle, this does not touch the subscribe connection or the proximity lock,
     * since only outgoing audio changes.
     */
    override fun onOutgoingAudioCheckStateChanged(isChecked: Boolean) {
        model.updateMediaStateAudio(isChecked)
        publishConnection.onAudioStateChange(isChecked)
        updateControlsState()
        updateContentState()
    }

    override fun onRootClick() {
        controlsShowingState.value = controlsShowingState.value.invert()
    }

    /**
     * The flip is only a request. updateContentState resets it to false when the swap is not
     * allowed, for example when own video is off.
     */
    override fun onPreviewClick() {
        isMainContentInPip = !isMainContentInPip
        updateContentState()
    }

    /**
     * Picks the quadrant by comparing the touch point with the middle point; >= counts the exact
     * middle as right or bottom. Example: middle (500, 800) and touch (300, 900) give left and
     * bottom, so LEFT_BOTTOM.
     */
    override fun onPreviewDragEnded(middlePoint: VideoContentViewModel.Point, touchPoint: VideoContentViewModel.PointF) {
        val isXR = touchPoint.x >= middlePoint.x
        val isYB = touchPoint.y >= middlePoint.y
        val calculatedPosition = if (isXR) {
            if (isYB) {
                VideoContentViewModel.PreviewPosition.RIGHT_BOTTOM
            } else {
                VideoContentViewModel.PreviewPosition.RIGHT_TOP
            }
        } else {
            if (isYB) {
                VideoContentViewModel.PreviewPosition.LEFT_BOTTOM
            } else {
                VideoContentViewModel.PreviewPosition.LEFT_TOP
            }
        }
        previewPosition.value = calculatedPosition
    }

    /**
     * The event bus is unregistered before the connections close, so no handler reopens a stream
     * during teardown. lastCallParams reports the transferred call id if a transfer happened.
     */
    override fun onCleared() {
        super.onCleared()
        eventBusService.unregister(this)
        subscribeConnection.close()
        subscribeStateObserver?.let { subscribeConnection.unregisterStateChangeListener(it) }
        publishConnection.close()
        publishStateObserver?.let { publishConnection.unregisterStateChangeListener(it) }
        additionalSubscribeConnection.close()
        additionalStateObserver?.let { additionalSubscribeConnection.unregisterStateChangeListener(it) }
        proximitySensorManager.stopCallScreenLock()
        proximitySensorManager.setProximityCallback(null)
        model.stopDurationTimer()
        model.abandonAudioFocus()
        screen.enableVideoModeForSystemPanels(false)
        callDetectionService.onCallCompleted(lastCallParams.callId)
    }

    /**
     * Restores video mode and redraws the content, then reloads the unread count. Failures while
     * reading the room are ignored by the empty second lambda, and a null count becomes 0.
     */
    override fun switchFromChat() {
        isInVideoCallMode = true
        updateContentState()
        screen.enableVideoModeForSystemPanels(true)
        launch({
            unreadMessageCount.value = model.getChatRoom()!!.unreadMessagesCount ?: 0
        }, {})
    }

    /**
     * Publishing starts only after permission, unlike subscribing, which starts in setup. The !!
     * throws if the screen context has already been released.
     */
    override fun videoCallPermissionGranted() {
        val context = screenContext.value.get()!!
        publishStateObserver = startConnection(
            publishConnection,
            context,
            model.isGroupChat,
        )
        updateContentState()
    }

    /**
     * Only the subscribe connection is closed here, because publishing never started without
     * permission.
     */
    override fun videoCallPermissionDenied() {
        subscribeConnection.close()
        model.abandonAudioFocus()
    }

    /**
     * Counts new messages only for the current call's room; after a transfer that is the group
     * room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: AddMessageToChatRoomEvent) {
        if (event.chatRoomId == lastCallParams.chatRoomId) {
            unreadMessageCount.value = unreadMessageCount.value.inc()
        }
    }

    /**
     * Compares call ids as strings. For the current call it drops the swap and tears down any
     * previous presentation stream. It then reopens the stream with a copy of the params carrying
     * the new data URI, but only if one is present. The trailing updateContentState runs for every
     * event; the inner one runs after the new stream opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: ChatRoomCallPresentationStateChangeEvent) {
        if (event.chatRoomCallId.toString() == lastCallParams.callId) {
            isMainContentInPip = false
            additionalStateObserver?.let { additionalSubscribeConnection.unregisterStateChangeListener(it) }
            additionalSubscribeConnection.close()
            event.presentation?.dataSubscribeUri?.let { dataSubscribeUri ->
                launch({
                    val context = screenContext.mapNotNull { it.get() }.first()
                    additionalStateObserver = startConnection(
                        model = additionalSubscribeConnection,
                        context = context,
                        isGroupChat = model.isGroupChat,
                        callParams = lastCallParams.copy(presentationUrl = dataSubscribeUri)
                    )
                    updateContentState()
                }, {})
            }
        }
        updateContentState()
    }

    /**
     * Events about other rooms are ignored. The new params are built from the target room's call.
     * Missing participants give an empty list, each media state is parsed from its string form,
     * and a missing subscribe URI becomes empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallTransferredToGroupChatEvent(event: ChatRoomCallTransferredEvent) {
        if (event.fromChatRoomId != lastCallParams.chatRoomId) {
            return
        }
        launch({
            isInTransferringToGroupChatState = true
            val callData = model.getCall(event.toChatRoomId).asSuccess().value
            // Copies from the injected callParams, not from any earlier transfer, so the original
            // publish URL and other fields carry over.
            _lastCallParams = callParams.copy(
                chatRoomId = event.toChatRoomId,
                callId = event.callId,
                publishUrl = callParams.publishUrl,
                mediaStateByParticipant = callData.participants?.map {
                    ParticipantMediaState(
                        it.profileId.toString(),
                        MediaState.from(it.mediaState.toString()),
                        it.subscribeUri.orEmpty()
                    )
                }.orEmpty()
            )
            // The model gets the new params before the screen switches rooms and before the
            // subscribe connection is reset and reopened.
            model.updateCallParams(lastCallParams)
            screen.changeP2PChatToGroup(event.toChatRoomId)
            subscribeConnection.reset()

            val context = screenContext.mapNotNull { it.get() }.first()
            setupOnCallTransferred(context)
        }, {
            informer.run(
                ToastInforming(
                    message = resourcesService.getString(R.string.common_error_message_brief),
                    popupMessageType = PopupMessageType.ERROR,
                )
            )
        })
    }

    /**
     * Reloads the room whenever its users change. The callback refreshes the adding permission,
     * title and unread count, and room!! throws if no room is returned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: ChatRoomUsersChangedEvent) {
        // The transfer flag is cleared on the background side before the room is read.
        backgroundExecutor.launchFromUI(
            action = {
                isInTransferringToGroupChatState = false
                model.getChatRoom()
            },
            resultCallback = { room ->
                val chatRoom = room!!
                obtainOwnershipStatus(chatRoom)
                title.value = chatRoom.calculateName(keyValueStorageService.getCurrentUserInfo().profileId).orEmpty()
                unreadMessageCount.value = chatRoom.unreadMessagesCount ?: 0
            }
        )
    }

    /**
     * Connecting or removing an audio device only changes which audio-source icon the controls
     * show.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: AudioDeviceConnectionStateChangeEvent) {
        updateControlsState()
    }

    /**
     * True only when the subscribe observer exists and reports an explicit unmuted state; a
     * missing observer or unknown state counts as muted.
     */
    private fun isSubscribeUnmuted() = subscribeStateObserver?.muteState?.value == false

    /**
     * With a presentation open, the presentation fills the main area and the remote stream is in
     * the preview. Otherwise the remote stream is main and own video is the preview. A swap is
     * kept only when the stream being moved to the preview is live. Example: tapping the preview
     * in an AUDIO call sets the flag, the media check fails, and the flag resets with the layout
     * unchanged.
     */
    internal fun updateContentState() {
        if (isInVideoCallMode) {
            if (additionalSubscribeConnection.isOpened()) {
                if (isMainContentInPip && isSubscribeUnmuted()) {
                    mainContentState.value = computeMainState(subscribeStateObserver, subscribeConnection)
                    pipContentState.value = computePreviewState(additionalStateObserver, additionalSubscribeConnection)
                } else {
                    isMainContentInPip = false
                    mainContentState.value = computeMainState(additionalStateObserver, additionalSubscribeConnection)
                    pipContentState.value = computePreviewState(subscribeStateObserver, subscribeConnection)
                }
            } else {
                if (isMainContentInPip
                    && (model.mediaState == MediaState.VIDEO || model.mediaState == MediaState.AUDIO_VIDEO)
                    && isSubscribeUnmuted()
                ) {
                    mainContentState.value = computeMainState(publishStateObserver, publishConnection)
                    pipContentState.value = computePreviewState(subscribeStateObserver, subscribeConnection)
                } else {
                    isMainContentInPip = false
                    mainContentState.value = computeMainState(subscribeStateObserver, subscribeConnection)
                    pipContentState.value = computePreviewState(publishStateObserver, publishConnection)
                }
            }
        } else {
            mainContentState.value = VideoContentViewModel.ContentState.None
            pipContentState.value = VideoContentViewModel.ContentState.None
        }
    }

    /**
     * Group chats and unmuted streams show the connection state. A muted one-to-one stream shows
     * the room's avatar stub instead. A null observer yields None.
     */
    private fun computeMainState(
        observer: ConnectionStateObserver?,
        connection: ConnectionManagerActionsBaseInterface,
    ): VideoContentViewModel.ContentState {
        val state = toState(observer?.connectionState?.value, connection)
        return if (model.isGroupChat || observer?.muteState?.value != true) {
            state
        } else {
            VideoContentViewModel.ContentState.AvatarStub(
                avatarResourceId = userAvatar(),
                stubText = userName(),
            )
        }
    }

    /**
     * The preview shows a stream only when previews are allowed, it is not muted, and its state is
     * not a Stub. Every other case hides it with None.
     */
    private fun computePreviewState(
        observer: ConnectionStateObserver?,
        connection: ConnectionManagerActionsBaseInterface,
    ): VideoContentViewModel.ContentState {
        val isMuted = observer?.muteState?.value == true
        val state = toState(observer?.connectionState?.value, connection)
        return if (canShowPreview()) {
            if (isMuted) {
                VideoContentViewModel.ContentState.None
            } else {
                if (state is VideoContentViewModel.ContentState.Stub) {
                    VideoContentViewModel.ContentState.None
                } else {
                    state
                }
            }
        } else {
            VideoContentViewModel.ContentState.None
        }
    }

    /**
     * && binds tighter than ||, so the preview is allowed either in a one-to-one call with own
     * video on, or whenever a presentation stream is open.
     */
    private fun canShowPreview() = !model.isGroupChat && !model.calculateTogglesState().isVideoMuted
        || additionalSubscribeConnection.isOpened()

    /**
     * Maps the model's media state to control states; the audio-source control is recomputed in
     * every branch. Example: AUDIO_VIDEO makes audio and video ACTIVE and the camera switch
     * INACTIVE; AUDIO hides the camera switch.
     */
    private fun updateControlsState() {
        when (model.mediaState) {
            MediaState.AUDIO -> {
                controlsState.value = controlsState.value.copy(
                    audioControl = VideoContentViewModel.ControlState.ACTIVE,
                    cameraSwitchControl = VideoContentViewModel.ControlState.NONE,
                    audioSourceSourceControl = computeAudioControl(),
                    videoControl = VideoContentViewModel.ControlState.INACTIVE
                )
            }

            MediaState.VIDEO -> {
                controlsState.value = controlsState.value.copy(
                    audioControl = VideoContentViewModel.ControlState.INACTIVE,
                    cameraSwitchControl = VideoContentViewModel.ControlState.INACTIVE,
                    audioSourceSourceControl = computeAudioControl(),
                    videoControl = VideoContentViewModel.ControlState.ACTIVE
                )
            }

            MediaState.AUDIO_VIDEO -> {
                controlsState.value = controlsState.value.copy(
                    audioControl = VideoContentViewModel.ControlState.ACTIVE,
                    cameraSwitchControl = VideoContentViewModel.ControlState.INACTIVE,
                    audioSourceSourceControl = computeAudioControl(),
                    videoControl = VideoContentViewModel.ControlState.ACTIVE
                )
            }

            MediaState.NONE -> {
                controlsState.value = controlsState.value.copy(
                    audioControl = VideoContentViewModel.ControlState.INACTIVE,
                    cameraSwitchControl = VideoContentViewModel.ControlState.NONE,
                    audioSourceSourceControl = computeAudioControl(),
                    videoControl = VideoContentViewModel.ControlState.INACTIVE
                )
            }
        }
    }

    /**
     * One-to-one mapping from the model's active source; the when covers every AudioSource value.
     */
    private fun computeAudioControl(): VideoContentViewModel.AudioSourceControlState {
        return when (model.getActiveAudioSource()) {
            AudioSource.BLUETOOTH -> VideoContentViewModel.AudioSourceControlState.BLUETOOTH
            AudioSource.EARPIECE -> VideoContentViewModel.AudioSourceControlState.EARPIECE
            AudioSource.SPEAKERPHONE -> VideoContentViewModel.AudioSourceControlState.SPEAKERPHONE
            AudioSource.WIRED_HEADSET -> VideoContentViewModel.AudioSourceControlState.WIRED_HEADSET
        }
    }

    /**
     * The room is read first for the title and the adding permission, and the event bus is
     * registered only after that succeeds. Proximity, timer and the subscribe connection follow,
     * plus a presentation stream if the original params carry a URL. Only then does the screen get
     * this presenter and the permission check. Audio setup and the first state computation come
     * last.
     */
    private suspend fun setup(context: Context) {
        val chatRoom = model.getChatRoom()!!
        title.value = chatRoom.calculateName(keyValueStorageService.getCurrentUserInfo().profileId).orEmpty()
        obtainOwnershipStatus(chatRoom)
        eventBusService.register(this)
        // Mutes the camera while the phone is near the face, and keeps it muted when the user's
        // toggle already has video off.
        proximitySensorManager.setProximityCallback { isNear ->
            publishConnection.muteCameraDirect(isNear || model.calculateTogglesState().isVideoMuted)
        }
        proximitySensorManager.startCallScreenLock()
        model.startDurationTimer { seconds ->
            callTimer.value = seconds
        }
        unreadMessageCount.value = chatRoom.unreadMessagesCount ?: 0
        // Opened with lastCallParams and the room's own group flag, before any permission is
        // checked.
        subscribeStateObserver = startConnection(
            subscribeConnection,
            context,
            chatRoom.isGroup,
            lastCallParams
        )
        if (callParams.presentationUrl != null) {
            additionalStateObserver = startConnection(
                additionalSubscribeConnection,
                context,
                chatRoom.isGroup,
                lastCallParams
            )
        }
        // Attached before the permission check, so the screen already holds this presenter when
        // the permission result comes back.
        screen.attachVideoCall(this)
        screen.checkVideoCallPermissions()
        model.requestAudioFocus()
        model.initAudioSource()
        updateContentState()
        updateControlsState()
    }

    /**
     * A one-to-one room always allows adding users. In a group, the current user is searched among
     * non-removed members; admins and owners get ACTIVE, others INACTIVE. A null room or a user
     * not found leaves the state unchanged.
     */
    private fun obtainOwnershipStatus(room: ChatRoom?) {
        if (room != null && room.isGroup.not()) {
            addingUserState.value = VideoContentViewModel.ControlState.ACTIVE
        } else {
            room?.users
                ?.filter { it.isRemoved.not() }
                ?.map {
                    GroupChatParticipant(
                        profileId = it.profileId,
                        name = it.name,
                        avatarId = it.avatarId,
                        isOwner = it.role == ChatRoomUserRole(ChatRoomUserRole.Value.OWNER),
                        isAdmin = it.role == ChatRoomUserRole(ChatRoomUserRole.Value.ADMIN),
                    )
                }?.firstOrNull { it.profileId == keyValueStorageService.getProfileId()!! }?.let {
                    addingUserState.value = when {
                        it.isAdmin -> VideoContentViewModel.ControlState.ACTIVE
                        it.isOwner -> VideoContentViewModel.ControlState.ACTIVE
                        else -> VideoContentViewModel.ControlState.INACTIVE
                    }
                }
        }
    }

    /**
     * A reduced setup for a transferred call. It skips event bus, proximity, audio and permission
     * steps, opens the subscribe connection as a group call, restarts the timer, and clears the
     * transfer flag last.
     */
    private suspend fun setupOnCallTransferred(context: Context) {
        val chatRoom = model.getChatRoom()!!
        title.value = chatRoom.calculateName(keyValueStorageService.getCurrentUserInfo().profileId).orEmpty()
        isMainContentInPip = false
        model.startDurationTimer { seconds ->
            callTimer.value = seconds
        }
        unreadMessageCount.value = chatRoom.unreadMessagesCount ?: 0
        subscribeStateObserver = startConnection(
            subscribeConnection,
            context,
            true,
            lastCallParams
        )
        updateContentState()
        updateControlsState()
        isInTransferringToGroupChatState = false
    }

    /**
     * The parameter named model is the connection, shadowing the class's model. The listener is
     * registered before open so the first state changes are not missed. Both flows are collected
     * for the lifetime of the view model's scope. Both the subscribe and the additional connection
     * are opened through this overload.
     */
    private fun startConnection(
        model: SubscribeConnectionManagerInterface,
        context: Context,
        isGroupChat: Boolean,
        callParams: ChatScreenCallParams,
    ): ConnectionStateObserver {
        val observer = ConnectionStateObserver()
        model.registerStateChangeListener(observer)
        launch({
            observer.connectionState.collect {
                updateContentState()
            }
        }, {})
        launch({
            observer.muteState.collect {
                updateContentState()
                updateProximitySensorState()
            }
        }, {})
        model.open(context, isGroupChat, callParams)
        return observer
    }

    /**
     * Same pattern as the subscribe overload, but it always opens with the injected callParams and
     * their media state, even after a transfer.
     */
    private fun startConnection(
        model: PublishConnectionManagerInterface,
        context: Context,
        isGroupChat: Boolean,
    ): ConnectionStateObserver {
        val observer = ConnectionStateObserver()
        model.registerStateChangeListener(observer)
        launch({
            observer.connectionState.collect {
                updateContentState()
            }
        }, {})
        launch({
            observer.muteState.collect {
                updateContentState()
                updateProximitySensorState()
            }
        }, {})
        model.open(context, isGroupChat, callParams.mediaState, callParams)
        return observer
    }

    /**
     * The mode flag is cleared before updateContentState so both areas become None before the
     * screen shows the chat.
     */
    private fun switchToChat() {
        isInVideoCallMode = false
        screen.enableVideoModeForSystemPanels(false)
        updateContentState()
        screen.switchToChat()
    }

    /**
     * Remembers earpiece use so the proximity lock stays on while the phone is held to the ear.
     */
    private fun onAudioSourceSelected(audioSource: AudioSource) {
        model.switchToAudioSource(audioSource)
        updateControlsState()
        isInEarpieceMode = audioSource == AudioSource.EARPIECE
        updateProximitySensorState()
    }

    /**
     * && binds tighter than ||. The lock runs in earpiece mode, or when both the remote stream and
     * own video are muted. Example: speakerphone with the remote muted but own video on stops the
     * lock. The callback is set again each time the lock starts.
     */
    internal fun updateProximitySensorState() {
        val isVideoMuted = model.calculateTogglesState().isVideoMuted
        if (isInEarpieceMode || subscribeStateObserver?.muteState?.value == true && isVideoMuted) {
            proximitySensorManager.setProximityCallback {
                publishConnection.muteCameraDirect(it || model.calculateTogglesState().isVideoMuted)
            }
            proximitySensorManager.startCallScreenLock()
        } else {
            proximitySensorManager.stopCallScreenLock()
        }
    }

    /**
     * FAILED shows the same connecting placeholder as CONNECTING. CONNECTED yields a stream only
     * if the connection already has a video view; otherwise the let gives null and the elvis falls
     * back to None.
     */
    private fun toState(
        state: ConnectionStateObserver.State?,
        connection: ConnectionManagerActionsBaseInterface,
    ): VideoContentViewModel.ContentState {
        return when (state) {
            null -> VideoContentViewModel.ContentState.None
            ConnectionStateObserver.State.IDLE -> VideoContentViewModel.ContentState.None
            ConnectionStateObserver.State.CONNECTING -> VideoContentViewModel.ContentState.Connecting(
                avatarResourceId = userAvatar(),
                stubText = userName(),
            )
            ConnectionStateObserver.State.CONNECTED -> {
                connection.videoView?.let { videoView ->
                    VideoContentViewModel.ContentState.VideoStream(videoView.weak())
                }
            }
            ConnectionStateObserver.State.FAILED -> VideoContentViewModel.ContentState.Connecting(
                avatarResourceId = userAvatar(),
                stubText = userName(),
            )
            ConnectionStateObserver.State.CLOSED -> VideoContentViewModel.ContentState.AvatarStub(
                avatarResourceId = userAvatar(),
                stubText = userName(),
            )
        } ?: VideoContentViewModel.ContentState.None
    }

    /**
     * Avatar of the chat room as seen by the current profile; the !! throws if the model has not
     * loaded the room.
     */
    private fun userAvatar(): String? {
        return model.chatRoom!!.calculateAvatar(profileId)
    }

    /**
     * The room's name for the current profile, reduced by calculateAvatarStubText to the text
     * shown on the avatar placeholder.
     */
    private fun userName(): String {
        return model.chatRoom!!.calculateName(profileId).orEmpty().calculateAvatarStubText()
    }

}
