/*
 * Coordinates the chat screen activity with its sub-presenters and routes navigation through
 * screensRouter. The chat, file card, gallery viewer, upload file card and video call presenters
 * each register through an attach method, and three of them also have a detach method. The
 * presenter forwards view events to whichever of them are attached. chatRoomId and
 * isVideoCallInProgress are shared state: the room id arrives through chatInited and is required
 * before an outgoing call can start. The call flag blocks moves to chat info and to the gallery.
 * On the first initialisation, chatScreenParams decides whether to show an accepted call, start an
 * outgoing one or do neither.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter

import android.net.Uri
import java.io.File
import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.RemoveSeparatorRequestEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenContactsParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenIdParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenProfileParams
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileConsumerInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterLinkToScreenInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter.FileCardPresenterLinkToScreenInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.presenter.ChatGalleryViewerPresenterLinkToScreenInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view.HolderPresenterLinkToGalleryViewerInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.presenter.UploadFileCardPresenterLinkToScreenInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoCallPresenterLinkToScreenInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.view.ChatScreenActivity
import su.nornetia.ucim.presentationLayer.screens.chatScreen.view.ChatScreenActivityInterface

@ActivityScope
class ChatScreenPresenter @Inject
constructor(
        private val eventBusService: EventBusServiceInterface,
        private val chatScreenParams: ChatScreenParams,
        private val screensRouter: ScreensRouterInterface,
        private val userSessionManager: UserSessionManagingInterface)
    : MvpPresenterBase<ChatScreenActivityInterface>(),
        ChatScreenPresenterInterface,
        ChatScreenPresenterLinkToHeaderInterface,
        ChatScreenPresenterLinkToChatInterface,
        ChatScreenPresenterLinkToFileCardInterface,
        UploadingFileConsumerInterface,
        ChatScreenPresenterLinkToUploadFileCardInterface,
        ChatScreenPresenterLinkToVideoInterface,
        ChatScreenPresenterLinkToGalleryViewerInterface,
        HolderPresenterLinkToGalleryViewerInterface,
        PermissionConsumer {


    // Fixed at construction from the type of the routing params; isStartedForCall exposes it.
    private val startedForCall: Boolean = chatScreenParams is ChatScreenCallParams

    // Null until chatInited supplies it, and startOutgoingCall does nothing while it is null.
    override var chatRoomId: String? = null
    // Set by changeP2PChatToGroup and never cleared in this class, so every later chatInited
    // returns before the first-time call handling.
    private var isTransferredFromP2P: Boolean = false

    override val isStartedForCall: Boolean
        get() = startedForCall


    // Each link stays null until its attach method runs, and every use goes through ?., so calls
    // are skipped while the component is unattached.
    private var chat: ChatPresenterLinkToScreenInterface? = null
    private var fileCard: FileCardPresenterLinkToScreenInterface? = null
    private var galleryViewer: ChatGalleryViewerPresenterLinkToScreenInterface? = null
    private var uploadFileCard: UploadFileCardPresenterLinkToScreenInterface? = null
    private var videoCall: VideoCallPresenterLinkToScreenInterface? = null


    // True from onCallAccepted until closeVideoCall. While it is set, openP2PChatInfo,
    // openGroupChatInfo and openGallery show a warning instead of navigating.
    override var isVideoCallInProgress: Boolean = false


    // Only the first attach switches the view to the chat component.
    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        if (isFirstTime)
            view?.switchToChat()
    }


    override fun onViewInactive()  {
        super.onViewInactive()
        // super runs first, then chat audio is stopped with the flag true; the other
        // stopMessageAudio calls in this class use the default argument.
        chat?.stopMessageAudio(true)
    }


    override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        chat?.onKeyboardVisibilityChanged(isVisible)
    }


    override fun closeChat() {
        view?.let {
            // The cast requires the view's activity to be a ChatScreenActivity, otherwise it
            // throws ClassCastException. startOutgoingCall relies on the same cast.
            screensRouter.closeChat(it.getActivity() as ChatScreenActivity)
        }
    }


    override fun openP2PChatInfo(chatRoomId: String) {
        if (isVideoCallInProgress) {
            view?.showWarning(R.string.chat_screen_video_cant_switch_to_chat_info)
        }
        else
            view?.let {
                screensRouter.moveToP2PChatInfo(it.getActivity(), chatRoomId)
            }
    }


    override fun openGroupChatInfo(chatRoomId: String) {
        if (isVideoCallInProgress) {
            view?.showWarning(R.string.chat_screen_video_cant_switch_to_chat_info)
        }
        else
            view?.let {
            screensRouter.moveToGroupChatInfo(it.getActivity(), chatRoomId)
        }
    }


    override fun changeP2PChatToGroup(newChatRoomId: String) {
        // The flag is set before forwarding, so any later chatInited, such as the one for the new
        // group room, returns early and does not repeat the auto-call logic.
        isTransferredFromP2P = true
        chat?.changeP2PChatToGroup(newChatRoomId)
    }


    override fun startOutgoingCall(mediaState: MediaState) {
        view?.let {
            // Without a connection only an error is shown. With a connection, the call still needs
            // a non-null chatRoomId, otherwise nothing happens.
            if (!userSessionManager.isConnected()) {
                it.showError(R.string.common_error_no_connection_brief)
            }
            else {
                chatRoomId?.let { roomId ->
                    eventBusService.send(RemoveSeparatorRequestEvent(this))
                    screensRouter.moveToOutgoingCall(
                            it.getActivity() as ChatScreenActivity,
                            roomId,
                            mediaState)
                }
            }
        }
    }


    override fun onCallAccepted(callParams: ChatScreenCallParams) {
        // The flag is set before the chat and view are switched, so navigation requests made while
        // the switch is under way are already refused.
        isVideoCallInProgress = true
        chat?.onVideoCallStarted()
        view?.switchToVideoCall(callParams)
        chat?.stopMessageAudio()
    }


    // The Safe variants ask a component to close itself, while the Immediately variants below only
    // abort downloads; the upload card has no immediate variant.
    override fun tryToCloseFileCardSafe() {
        fileCard?.tryToCloseFileCard()
    }


    override fun tryToCloseUploadFileCardSafe() {
        uploadFileCard?.tryToCloseCard()
    }


    override fun tryToCloseGallerySafe() {
        galleryViewer?.tryToCloseGallery()
    }


    override fun tryToCloseFileCardImmediately() {
        fileCard?.abortDownloadImmediately()
    }


    override fun tryToCloseGalleryImmediately() {
        galleryViewer?.abortDownloadImmediately()
    }


    override fun onViewActive() {
        super.onViewActive()

        view?.let {
            // Only id and call params announce the room to the view on activation. Contacts and
            // profile params match no branch, so nothing happens for them. chatRoomId may still be
            // null at this point if chatInited has not run.
            when (chatScreenParams) {
                is ChatScreenIdParams ->
                    it.screenInited(chatRoomId)
                is ChatScreenCallParams ->
                    it.screenInited(chatRoomId)
            }
        }
    }


    override fun chatInited(chatRoomId: String?, isFirstTime: Boolean) {

        // The id is stored first so that startOutgoingCall, reached below, can read it.
        this.chatRoomId = chatRoomId
        this.view?.screenInited(chatRoomId)

        if (isTransferredFromP2P)
            return

        // For example, ChatScreenContactsParams carrying a mediaState, on a first init with no
        // call running, calls startOutgoingCall(mediaState). A null mediaState does nothing.
        // ChatScreenCallParams instead treats the call as already accepted.
        if (!isVideoCallInProgress && isFirstTime)
            when (chatScreenParams) {
                is ChatScreenCallParams ->
                    onCallAccepted(chatScreenParams)
                is ChatScreenContactsParams ->
                    chatScreenParams.mediaState?.let {
                        startOutgoingCall(it)
                    }
                is ChatScreenProfileParams ->
                    chatScreenParams.mediaState?.let {
                        startOutgoingCall(it)
                    }
                is ChatScreenIdParams ->
                    chatScreenParams.mediaState?.let {
                        startOutgoingCall(it)
                    }
            }
    }


    override fun openGallery(chatRoomId: String, chatMessageLocalId: Long) {
        // The gallery opens only when no call is in progress; otherwise the view shows a warning.
        if (!isVideoCallInProgress) {
            view?.switchToGalleryViewer(chatRoomId, chatMessageLocalId)
            chat?.stopMessageAudio()
        }
        else
            view?.showWarning(R.string.chat_screen_video_cant_move_to_gallery)
    }


    // Unlike openGallery, the file card opens even during a video call.
    override fun showFileCard(chatMessageLocalId: Long) {
        view?.switchToFileCard(chatMessageLocalId)
        chat?.stopMessageAudio()
    }


    override fun attachChat(presenter: ChatPresenterLinkToScreenInterface) {
        chat = presenter
    }


    // Closing the file card, the gallery and the upload card all go through onBackPressed(true) on
    // the view.
    override fun closeFileCard() {
        view?.onBackPressed(true)
    }


    override fun closeGallery() {
        view?.onBackPressed(true)
    }


    override fun shareFile(file: File, displayName: String) {
        view?.shareFile(file, displayName)
    }


    override fun attachFileCard(fileCard: FileCardPresenterLinkToScreenInterface) {
        this.fileCard = fileCard
    }


    override fun detachFileCard() {
        this.fileCard = null
    }

    override fun attachGalleryViewer(galleryViewer: ChatGalleryViewerPresenterLinkToScreenInterface) {
        this.galleryViewer = galleryViewer
    }


    override fun detachGalleryViewer() {
        this.galleryViewer = null
    }


    override fun attachUploadFileCard(uploadFileCard: UploadFileCardPresenterLinkToScreenInterface) {
        this.uploadFileCard = uploadFileCard
    }


    override fun detachUploadFileCard() {
        this.uploadFileCard = null
    }


    override fun closeUploadFileCard() {
        view?.onBackPressed(true)
    }


    override fun sendMessage(messageText: String, attachment: FileInfo) {
        chat?.let {
            // The quote id is read from the chat at send time and passed along with the text and
            // attachment.
            it.sendMessage(messageText, attachment, it.getQuotedMessageId())
        }
    }


    override fun fileChoseToUpload(file: File) {
        // Both overloads call the same view method with the other source set to null. They pass
        // the current input text, which is null when no chat is attached.
        view?.switchToUploadFileCard(file, null, chat?.getInputText())
        chat?.stopMessageAudio()
    }


    override fun fileChoseToUpload(uri: Uri) {
        view?.switchToUploadFileCard(null, uri, chat?.getInputText())
        chat?.stopMessageAudio()
    }


    override fun switchToVideoCall() {
        // The order is the video component, then the view, then stopping chat audio. switchToChat
        // mirrors this, notifying chat before the view.
        videoCall?.switchFromChat()
        view?.switchToVideoCall()
        chat?.stopMessageAudio()
    }


    override fun switchToChat() {
        chat?.switchFromVideoCall()
        view?.switchToChat()
    }


    override fun attachVideoCall(presenter: VideoCallPresenterLinkToScreenInterface) {
        this.videoCall = presenter
    }


    override fun closeVideoCall() {
        // Chat is notified before the view is asked to close the call, and the flag is cleared
        // last, so it stays true during both steps.
        chat?.onVideoCallCompleted()
        executeOnViewPending{  it.closeVideoCall() }
        isVideoCallInProgress = false
    }


    // Read from the chat on each access, and null when no chat is attached.
    override val quotedMessagId: String?
        get() = chat?.getQuotedMessageId()


    override fun checkVideoCallPermissions() {
        // This code string must match the one checked in permissionGranted and permissionDenied;
        // any other code is ignored there.
        view?.startCheckPermissions("VIDEO_CALL_PERMISSIONS")
    }


    override fun enableVideoModeForSystemPanels(isEnabled: Boolean) {
        view?.let {
            // The status bar style and the fullscreen mode change together: true selects video
            // style, false selects chat style, and fullscreen follows the same flag.
            if (isEnabled)
                it.switchStatusBarToVideoMode()
            else
                it.switchStatusBarToChatMode()

            it.switchSystemBarsToFullscreenMode(isEnabled)
        }
    }


    override fun onEndCallButtonPressed() {
        // Only the chat is told here; isVideoCallInProgress stays set until closeVideoCall runs.
        chat?.onVideoCallEnded()
    }


    override fun permissionGranted(permissionCode: String) {
        // Results that arrive while no video call is attached are dropped.
        when (permissionCode) {
            "VIDEO_CALL_PERMISSIONS" ->
                videoCall?.videoCallPermissionGranted()
        }
    }


    override fun permissionDenied(permissionCode: String) {
        when (permissionCode) {
            "VIDEO_CALL_PERMISSIONS" ->
                videoCall?.videoCallPermissionDenied()
        }
    }


    override fun hideKeyboard() {
        view?.hideKeyboard()
    }
}
