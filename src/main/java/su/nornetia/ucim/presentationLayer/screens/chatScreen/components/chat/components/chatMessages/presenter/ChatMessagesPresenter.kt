/*
 * The presenter forwards user actions, view lifecycle calls and event bus events to the model,
 * which does the work and reports back through two callbacks. updateCallback hands list changes to
 * the list view model. completeCallback refreshes the scroll-to-end button and the unread counter.
 * On the first attach the order is fixed: initModel runs, then the view's list is created and the
 * view model attached, then task processing starts and the full reload runs. Event bus delivery
 * exists only between attach and detach.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

import android.os.Handler
import android.os.Looper
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.enums.ScrollDirection
import su.nornetia.ucim.modelLayer.enums.UserSessionNotification
import su.nornetia.ucim.modelLayer.eventBus.UserSessionEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessagePrepareCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageProgressEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageStartedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.EditTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.RemoveTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.ResendTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.SendTextMessageCompletedEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.BubbleMediaAction
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.messagesMenu.MessageMenu
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.messagesMenu.MessageMenuItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.ChatMessagesModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.ChatMessagesViewInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.viewModel.MessagesListViewModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterLinkToMessagesInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToChatInterface

/**
 * Presenter of the chat messages list: loads the history (database, then server), pages on
 * scrolling, marks messages read, sends, edits, removes and resends messages, and applies the sync
 * and comet events of this room to the list. All list changes reach the view through the list
 * view model, which keeps them while no view is attached.
 */
@ActivityScope
class ChatMessagesPresenter @Inject constructor(
    @Named("CHAT_ROOM_ID") private val chatRoomId: String,
    internal val model: ChatMessagesModelInterface,
    private val messagesViewModel: MessagesListViewModelInterface,
    private val eventBusService: EventBusServiceInterface,
    internal val chat: ChatPresenterLinkToMessagesInterface,
    private val screen: ChatScreenPresenterLinkToChatInterface,
    private val connectionPanelController: ConnectionPanelControllerInterface,
    private val screensRouter: ScreensRouterInterface,
    private val systemStateMonitoringService: SystemStateMonitoringServiceInterface,
) : MvpPresenterBase<ChatMessagesViewInterface>(),
    ChatMessagesPresenterInterface,
    ChatMessagesPresenterLinkToMessageInterface,
    ChatMessagesPresenterLinkToParentInterface {

    /**
     * True while a page load runs; scrolling starts no other load meanwhile.
     */
    internal var updateInProgress = false

    /**
     * UI refreshes are posted to the main looper, and onViewDetached removes every pending post.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Null data is ignored. chat.isChatVisible is read each time a change arrives, not when the
     * callback is created, so the view model gets the chat's visibility at that moment.
     */
    private val updateCallback: (UpdateListData?) -> Unit = { data ->
        data?.let { messagesViewModel.updateMessagesList(it, chat.isChatVisible) }
    }

    /**
     * This is used as the completion of many model calls, so each of those finished operations
     * refreshes the button and the counter.
     */
    private val completeCallback: () -> Unit = { updateFabAndUnreadCounterWithHandler() }

    /*
        View lifecycle
     */
    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        // Without a view, nothing is registered and the model is not touched.
        val view = view ?: return
        chat.attachMessagesAreaPresenter(this)
        // Registration on every attach is balanced by the unregister call in onViewDetached.
        eventBusService.register(this)
        // The list view model replays queued changes on attach, so the view's list must exist first.
        if (isFirstTime) {
            // initModel runs only on the first attach, and everything below waits for it. The view
            // is read again inside, since it may have gone in the meantime.
            model.initModel {
                this.view?.let {
                    // The first list starts with no saved scroll position.
                    it.initMessagesList(true, model.isGroupChat, messagesViewModel.getMessagesList(), null)
                    messagesViewModel.attachView(it)
                }
                model.startTasksProcessing()
                model.registerAudioCallbacks(updateCallback) {}
                // The connection panel's loading indicator stays on until the full reload reports
                // completion.
                connectionPanelController.dataLoadingStarted()
                model.reloadAll(eventBusService, true, false, updateCallback) {
                    connectionPanelController.dataLoadingCompleted()
                    completeCallback()
                    // ChatFragment.onResume came before this presenter was attached, so the first load does its part
                    handler.post { onViewResumed() }
                }
            }
        } else {
            // Later attaches rebuild nothing. The list and the scroll position kept by the view
            // model are handed back to the view, and no reload runs.
            view.initMessagesList(false, model.isGroupChat, messagesViewModel.getMessagesList(), messagesViewModel.getScrollPosition())
            messagesViewModel.attachView(view)
            updateFabAndUnreadCounterWithHandler()
        }
    }

    override fun onViewDetached() {
        eventBusService.unregister(this)
        messagesViewModel.detachView()
        view?.detachMessagesList()
        // This drops pending refreshes and the onViewResumed call posted by the first load, so
        // none of them runs against a detached view.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onFinish() {
        // Pending model work is cancelled and playback is stopped when the presenter ends.
        model.cancelAll()
        model.stopAudio()
    }

    /*
        ChatMessagesPresenterInterface
     */
    override fun onScrollMessagesList(scrollDirection: ScrollDirection, visibleItemPosition: Int, itemPositionUpdated: Boolean) {
        val view = view ?: return
        // Saving the position, marking messages read up to the bottom visible position and
        // refreshing the button happen on every scroll event, before the paging checks.
        messagesViewModel.memorizeScrollPosition(view.scrollPosition)
        model.tryToMarkPreviousMessagesAsRead(view.bottomScrollPosition)
        updateFabAndUnreadCounterWithHandler()
        // Paging needs an updated item position and no running load; otherwise handling of the
        // scroll ends here.
        if (!itemPositionUpdated || updateInProgress) return
        when (scrollDirection) {
            // The list is reversed: the listener's UP goes toward newer messages, DOWN toward older ones.
            ScrollDirection.UP -> if (model.canLoadNextPage(visibleItemPosition)) loadPage(false)
            ScrollDirection.DOWN -> if (model.canLoadPreviousPage(visibleItemPosition)) loadPage(true)
        }
    }

    override fun onConfirmEditMessageClick(messageLocalId: Long, messageText: String) {
        editMessage(messageLocalId, messageText)
    }

    override fun onExplicitScrollCompleted(scrollPosition: Int) {
        messagesViewModel.memorizeScrollPosition(scrollPosition)
        updateFabAndUnreadCounterWithHandler()
    }

    override fun onScreenRecreated(lastVisiblePosition: Int) {
        messagesViewModel.memorizeScrollPosition(lastVisiblePosition)
    }

    /*
        ChatMessagesPresenterLinkToMessageInterface
     */
    override fun onMessageMenuItemSelected(viewInfo: MessageViewInfo, messageType: Int, selectedItemType: MessageMenuItemType) {
        val localId = viewInfo.messageLocalId
        when (selectedItemType) {
            MessageMenuItemType.COPY -> model.copyMessageText(localId)
            MessageMenuItemType.REMOVE -> model.removeMessage(localId, messageType, updateCallback, completeCallback)
            MessageMenuItemType.VIEW -> screen.showFileCard(localId)
            MessageMenuItemType.CANCEL -> onCancelUploadingButtonClick(localId)
            // The message is fetched asynchronously. If the model finds none for the local id,
            // edit mode does not start.
            MessageMenuItemType.EDIT -> model.getMessageByLocalId(localId) { message -> message?.let { chat.startEditMessage(it) } }
            MessageMenuItemType.REPLY -> chat.startMessageReplying(viewInfo)
            // The forward and info screens need the host activity, so without a view these items
            // do nothing. Both use the server id rather than the local id.
            MessageMenuItemType.FORWARD -> view?.let {
                screensRouter.moveToMessageForwardScreen(it.hostActivity, viewInfo.messageServerId, chatRoomId)
            }
            MessageMenuItemType.INFO -> view?.let {
                screensRouter.moveToMessageInfoScreen(it.hostActivity, viewInfo.messageServerId, chatRoomId)
            }
        }
    }

    override fun onMessageTap(messageLocalId: Long, hasAttachment: Boolean, isUploaded: Boolean) {
        screen.hideKeyboard()
        // The keyboard hides on any tap, but the file card opens only for a message with an
        // uploaded attachment.
        if (hasAttachment && isUploaded) screen.showFileCard(messageLocalId)
    }

    override fun onMessageAttachmentTap(messageLocalId: Long, isUploaded: Boolean) {
        screen.hideKeyboard()
        if (isUploaded) screen.openGallery(chatRoomId, messageLocalId)
    }

    override fun onCancelUploadingButtonClick(messageLocalId: Long) {
        val view = view ?: return
        // The upload is cancelled only after the user confirms; a negative answer changes nothing.
        view.showUploadAbortConfirmation(view.requireContext().getString(R.string.chat_screen_upload_file_card_abort_confirmation)) { shouldAbort ->
            if (shouldAbort) model.processUploadingCanceled(messageLocalId, updateCallback, completeCallback)
        }
    }

    /**
     * A null menu from the model becomes an empty MessageMenu, so callers always get an object.
     * The video call state is passed to the model along with the message data.
     */
    override fun getMessageMenuInfo(
        messageLocalId: Long,
        messageType: Int,
        messageTime: Date,
        hasAttachment: Boolean,
        hasText: Boolean,
        isForwarded: Boolean,
        isQuote: Boolean
    ): MessageMenu = model.getMessageMenuInfo(
        messageLocalId, messageType, messageTime, hasAttachment, hasText, isForwarded, isQuote, screen.isVideoCallInProgress
    ) ?: MessageMenu(null, emptyList())

    /**
     * Newer messages not yet shown are reloaded first; then the list goes to the end and all
     * messages count as read.
     */
    override fun onScrollToEndClick() {
        // After a reload the list jumps with scrollToBottom; without one, scrollToEndByFab is
        // used.
        if (model.hasNextPage()) {
            model.reloadAll(eventBusService, false, false, updateCallback) {
                view?.scrollToBottom()
                setNewMessagesAsRead()
            }
        } else {
            view?.scrollToEndByFab()
            setNewMessagesAsRead()
        }
    }

    override fun onMessageQuoteStateChange(messageLocalId: Long, messageServerId: String, expanded: Boolean, isPlayingAudio: Boolean) {
        // Collapsing a quote while its audio plays stops playback without a restart. Expanding a
        // quote, or collapsing one with no playback, leaves audio alone.
        if (isPlayingAudio && !expanded) stopAudio(needToRestart = false)
        model.updateExpandedState(messageServerId, expanded, updateCallback, completeCallback)
    }

    override fun processUserAudioAction(messageLocalId: Long, action: BubbleMediaAction, fromQuote: Boolean) {
        model.processUserAudioAction(messageLocalId, action, fromQuote)
    }

    /*
        ChatMessagesPresenterLinkToParentInterface
     */
    override fun sendMessage(messageText: String, quotedMessageId: String?) {
        // For text, the list scrolls to the bottom at once, before the model finishes.
        // chat.messageSent runs right after the request in both overloads.
        model.sendMessageByUser(messageText, quotedMessageId, updateCallback, completeCallback)
        chat.messageSent()
        view?.scrollToBottom()
    }

    override fun sendMessage(messageText: String, attachment: FileInfo, quotedMessageId: String?) {
        // With an attachment, the scroll waits until the model reports completion.
        model.sendMessageByUser(messageText, attachment, quotedMessageId, eventBusService, updateCallback) {
            view?.scrollToBottom()
            completeCallback()
        }
        chat.messageSent()
    }

    /**
     * Stops the playing clip; with needToRestart the same clip starts again.
     */
    override fun stopAudio(needToRestart: Boolean) {
        // stopAudio returns the clip that was playing; with none, nothing restarts.
        val playing = model.stopAudio()
        if (needToRestart && playing != null) model.playAudio(playing)
    }

    override fun onInputFieldSizeChanged() {
        // The list follows the resized input field only when it already shows the bottom.
        view?.let { if (it.isInBottomPosition) it.scrollToBottom() }
    }

    override fun onViewResumed() {
        updateFabAndUnreadCounterWithHandler()
        // Messages count as read on resume only when the list is at its bottom.
        if (view?.isInBottomPosition == true) setNewMessagesAsRead()
    }

    override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        // Only the keyboard appearing matters, and only when the list is at the bottom.
        if (isVisible) view?.let { if (it.isInBottomPosition) it.scrollToBottom() }
    }

    /**
     * Posted to the main thread so that it runs after the list has laid out the last change.
     */
    override fun updateFabAndUnreadCounterWithHandler() {
        // A null unread count counts as 0. The counter shows for any count above 0, while the
        // button shows when the list is away from the bottom or newer pages exist. For example, at
        // the bottom with no next page and 3 unread, the counter flag is set but the button stays
        // hidden.
        handler.post {
            // The view is read when the post runs, as it may have detached since the post was
            // made.
            val view = view ?: return@post
            val unreadCount = model.unreadMessagesCount ?: 0
            view.updateUnreadMessagesCount(unreadCount)
            view.setFabCounterVisible(unreadCount > 0)
            view.setFabVisible(!view.isInBottomPosition || model.hasNextPage())
        }
    }

    override fun setNewMessagesAsRead() {
        // The refresh runs once the model has marked everything read.
        model.markAllMessagesAsRead(true) { updateFabAndUnreadCounterWithHandler() }
    }

    override fun completeMessageEditing(editModeMessage: ChatRoomMessage, messageText: String) {
        editMessage(editModeMessage.chatRoomMessageLocalId, messageText)
    }

    /*
        Event bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCometEventReceived(event: CometEventBase) {
        // Comet events are filtered by the model, not by room id here. Without a view, the bottom
        // position counts as false.
        if (!model.canProcessComet(event)) return
        model.processComet(event, view?.isInBottomPosition ?: false, eventBusService, updateCallback, completeCallback)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSessionEventReceived(event: UserSessionEvent) {
        // Only the CONNECTED notification triggers a sync. The sync gets the current unread count,
        // or 0 when it is unknown, and the loading indicator stays on until it is done.
        if (event.notification != UserSessionNotification.CONNECTED) return
        connectionPanelController.dataLoadingStarted()
        model.syncChat(model.unreadMessagesCount ?: 0, eventBusService, true, updateCallback) {
            connectionPanelController.dataLoadingCompleted()
            completeCallback()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendMessageCompleted(event: SendTextMessageCompletedEvent) {
        // This handler and the ones after it ignore events of other rooms.
        if (event.chatRoomId == chatRoomId) model.sendMessageByUserCompleted(event, updateCallback, completeCallback)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResendMessageCompleted(event: ResendTextMessageCompletedEvent) {
        // The resend result is applied with an empty completion, so this call does not refresh the
        // button and the counter.
        if (event.chatRoomId == chatRoomId) model.resentMessageCompleteEvent(event, updateCallback) {}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditMessageCompleted(event: EditTextMessageCompletedEvent) {
        // The update callback reaches the model wrapped in EditMessageCompletedCallback, together
        // with this presenter.
        if (event.chatRoomId == chatRoomId) model.editMessageCompleted(event, EditMessageCompletedCallback(this, updateCallback), completeCallback)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveMessageCompleted(event: RemoveTextMessageCompletedEvent) {
        if (event.chatRoomId == chatRoomId) model.removeMessageCompleted(event, updateCallback, completeCallback)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadingStarted(event: SendAttachmentMessageStartedEvent) {
        // The start of an upload is passed to the model without any callbacks.
        if (event.chatRoomId == chatRoomId) model.processUploadingStarted(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadingPrepareCompleted(event: SendAttachmentMessagePrepareCompletedEvent) {
        if (event.chatRoomId == chatRoomId) model.processUploadingPrepareComplete(event, updateCallback, completeCallback)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadingProgress(event: SendAttachmentMessageProgressEvent) {
        // Progress updates reach the list with an empty completion, so they do not refresh the
        // button and the counter.
        if (event.chatRoomId == chatRoomId) model.updateUploadingProgress(event, updateCallback) {}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadingCompleted(event: SendAttachmentMessageCompletedEvent) {
        if (event.chatRoomId == chatRoomId) model.processUploadingComplete(event, updateCallback, completeCallback)
    }

    /*
        Methods
     */
    private fun loadPage(loadPrevious: Boolean) {
        // The flag and the disabled scrolling last until the model calls the completion. If it
        // never does, no further page load starts from scrolling.
        updateInProgress = true
        view?.setMessagesListScrollState(false)
        // loadPrevious is true for older messages and false for newer ones.
        model.loadNextPage(loadPrevious, updateCallback) {
            view?.setMessagesListScrollState(true)
            updateInProgress = false
            completeCallback()
        }
    }

    /**
     * This is shared by the edit confirmation click and completeMessageEditing.
     */
    private fun editMessage(messageLocalId: Long, messageText: String) {
        model.editMessage(messageLocalId, messageText, updateCallback, completeCallback)
    }
}
