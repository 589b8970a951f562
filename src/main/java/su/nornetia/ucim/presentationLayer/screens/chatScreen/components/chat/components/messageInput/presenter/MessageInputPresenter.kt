/*
 * Drives the chat message input area: it tracks the input length, edit mode and a quoted reply,
 * and from them sets the send button's enabled state and icon. On attach it links itself to the
 * parent chat presenter, registers on the event bus and restores text saved for this chat room; on
 * detach it unregisters and finishes typing processing. A send either completes an edit through
 * the chat presenter or blocks the button, clears the field and hands the text over, after which
 * readyToNewMessage unblocks it. Event bus handlers keep the quoted message in step with server
 * removals and edits.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.presenter

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Named

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.UserIsPrintingFacadeServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomMessageEditEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveMessageFromChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.RemoveTextMessageCompletedEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageText
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterStartInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.view.MessageInputViewInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterLinkToInputInterface

@ActivityScope
class MessageInputPresenter @Inject constructor(
    @Named("CHAT_ROOM_ID") private val chatRoomId: String,
    private val uploadingFileGetter: UploadingFileGetterStartInterface,
    private val chatPresenter: ChatPresenterLinkToInputInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val messageCheckingService: MessageCheckingServiceInterface,
    private val userIsPrintingFacadeService: UserIsPrintingFacadeServiceInterface,
    private val eventBusService: EventBusServiceInterface
) :
    MvpPresenterBase<MessageInputViewInterface>(),
    MessageInputPresenterInterface,
    MessageInputPresenterLinkToParentInterface {
    /**
     * Current reply target. Its server id is what getQuotedMessageId returns and what the removal
     * and edit events are matched against.
     */
    private var quotedMessage: MessageViewInfo? = null

    /**
     * Longest text for which sending is allowed. Going over it disables the button and shows a
     * one-time warning.
     */
    private val maxTextLen = 2048
    /**
     * Length of the current input, changed only by onTextChanged and restoreUnsavedMessageText.
     * updateSendButtonState reads this value rather than the text it is passed.
     */
    private var textLen = 0
    private var inEditMode = false
    /**
     * Message being edited. It is non-null only while inEditMode is true, because both are set
     * together and cleared together.
     */
    private var editModeMessage: ChatRoomMessage? = null
    /**
     * Set on send and cleared only in readyToNewMessage. While it is set, updateSendButtonState
     * still refreshes the icon and warning but never re-enables the button.
     */
    private var isSendButtonStateBlocked = false
    /**
     * Keeps the length warning to one showing per overflow. It is reset once the length drops back
     * to the limit or below.
     */
    private var warningShown = false

    // **********************************************************************************************
    // Lifecycle
    // **********************************************************************************************

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        chatPresenter.attachInputMessagesAreaPresenter(this)
        eventBusService.register(this)
        // The restored text, or null, is passed on so that edit mode can pick the cancel icon. The
        // enabled state comes from textLen, which the restore has just set.
        updateSendButtonState(restoreUnsavedMessageText())
    }

    override fun onViewDetached() {
        super.onViewDetached()
        eventBusService.unregister(this)
        // Called when the view detaches, while onTextChanged reports keypresses to the same typing
        // service.
        userIsPrintingFacadeService.finishUserActionsProcessing()
    }

    // **********************************************************************************************

    override fun onInputFieldSizeChanged() {
        chatPresenter.onInputFieldSizeChanged()
    }

    override fun onSendButtonClick(messageText: String, quotedMessageId: String?) {
        if (inEditMode) {
            val msgCreatedAt =
                editModeMessage?.createdAt?.toLocal()?.toDate()?.time
            // Edits are allowed for one hour (1000 × 3600 = 3,600,000 ms). For a message created
            // 61 minutes ago the difference is 3,660,000 ms, so an error is shown and editing is
            // cancelled. If createdAt is missing, the check is skipped.
            if (msgCreatedAt != null && (Calendar.getInstance().timeInMillis - msgCreatedAt > 1000L * 3600)) {
                view?.showMessage(resourcesService.getString(R.string.chat_screen_input_area_edit_time_expired_error))
                onCancelEditingClick()
                return
            }
            // Only non-empty, changed text completes the edit, and it returns early without
            // clearing the field. Otherwise execution continues into the send path below.
            if (messageText.isNotEmpty() && messageText != editModeMessage?.text) {
                editModeMessage?.let {
                    chatPresenter.completeMessageEditing(it, messageText)
                }
                return
            }
        }
        // The flag is set before the field is cleared, so any button refresh before
        // readyToNewMessage keeps the button disabled.
        isSendButtonStateBlocked = true
        view?.setSendButtonState(false)
        view?.clearTextField()
        chatPresenter.sendMessage(messageText, quotedMessageId)
    }

    override fun onCancelEditingClick() {
        onMessageEditingComplete()
    }

    override fun onBackPressed(): Boolean {
        // The value is copied before cancelling because onCancelEditingClick resets inEditMode.
        // The result is true only when the back press was used to leave edit mode.
        val inEditMode = this.inEditMode
        if (inEditMode) onCancelEditingClick()
        return inEditMode
    }

    override fun onDestroyView(messageText: String) {
        saveMessageLocal(messageText)
    }

    // **********************************************************************************************

    private fun restoreUnsavedMessageText() : String? {
        // The pair holds the text and the edit-mode flag stored by saveMessageLocal. Text saved
        // during editing is dropped unless the presenter is in edit mode now.
        messageCheckingService.getUnsavedMessage(chatRoomId)?.let {
            if (!inEditMode && it.second)
                return null
            view?.inputText = it.first
            textLen = it.first.length
            return it.first
        }
        return null
    }

    private fun saveMessageLocal(messageText: String) {
        messageCheckingService.storeUnsavedMessage(chatRoomId, messageText, inEditMode)
    }

    // **********************************************************************************************
    // Public methods
    // **********************************************************************************************

    override fun onTextChanged(messageText: String) {
        // textLen is updated first because updateSendButtonState reads it.
        textLen = messageText.length
        updateSendButtonState(messageText)

        if (messageText.isNotEmpty()) {
            // Typing is reported only for non-empty text.
            userIsPrintingFacadeService.onUserKeyPressed(chatRoomId)
        }
    }

    /**
     * Enters edit mode with the original text. The cancel icon fits because the text is still
     * unchanged, and attachments are disabled. Any reply is cancelled, so editing and replying
     * never coexist.
     */
    override fun startMessageEditing(message: ChatRoomMessage) {
        editModeMessage = message
        inEditMode = true
        view?.inputText = message.text
        view?.toggleKeyboard(isVisible = true)
        view?.setAttachmentButtonState(false)
        view?.setSendButtonCancelIcon(true)
        cancelMessageReplying()
    }

    override fun startMessageReplying(messageViewInfo: MessageViewInfo) {
        // Replying leaves edit mode, the reverse of startMessageEditing.
        onCancelEditingClick()

        quotedMessage = messageViewInfo
        view?.quotedMessage = messageViewInfo
    }

    override fun cancelMessageReplying() {
        quotedMessage = null
        view?.quotedMessage = null
    }

    override fun onQuotedMessageChanged(messageViewInfo: MessageViewInfo?) {
        // Only the field is updated. The view already reports this change and is not written back.
        quotedMessage = messageViewInfo
    }

    override fun onMessageEditingComplete() {
        view?.clearTextField()
        view?.setAttachmentButtonState(true)
        inEditMode = false
        editModeMessage = null
        // Called without text, so the cancel icon turns off. The enabled state falls back to the
        // non-edit rule on the current textLen.
        updateSendButtonState()
    }

    // Запускаем получение файла для вложения.
    override fun onAddAttachmentButtonPressed() {
        uploadingFileGetter.start()
    }

    override fun readyToNewMessage() {
        view?.clearTextField()
        view?.setAttachmentButtonState(true)
        isSendButtonStateBlocked = false
        // Clears the send block first so the button state is recomputed from textLen.
        updateSendButtonState()
    }

    override fun getInputText(): String? {
        return view?.inputText
    }

    override fun getQuotedMessageId(): String? {
        return quotedMessage?.messageServerId
    }

    // **********************************************************************************************
    // EventBus handling
    // **********************************************************************************************

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveMessageFromChatRoomEventReceived(event: RemoveMessageFromChatRoomEvent) {
        val removedMessageId = event.messageId
        if (removedMessageId == quotedMessage?.messageServerId)
            onQuotedMessageRemoved()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveTextMessageCompletedEventReceived(event: RemoveTextMessageCompletedEvent) {
        val removedMessageId = event.removedMessage.chatRoomMessageServerId
        if (removedMessageId == quotedMessage?.messageServerId)
            onQuotedMessageRemoved()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateMessageEventReceived(event: ChatRoomMessageEditEvent) {
        val editedMessageId = event.messageId
        if (editedMessageId == quotedMessage?.messageServerId)
            // Only the view's copy gets the new text and author. The field keeps the same server
            // id, so getQuotedMessageId is unaffected.
            view?.let {
                it.quotedMessage = it.quotedMessage
                    ?.copy(
                        text = MessageText(event.text),
                        authorName = event.authorName,
                    )
            }
    }

    private fun onQuotedMessageRemoved() {
        // The reply is marked as removed rather than cleared, so the view can still show it and
        // its id is still returned.
        quotedMessage = quotedMessage?.copy(
            removed = true
        )

        view?.quotedMessage = quotedMessage
    }

    // **********************************************************************************************
    // Private methods
    // **********************************************************************************************

    /**
     * Если мы сейчас находимся в режиме редактирования сообщения, то показываем
     * крестик, если сообщение не изменилось или стало пустым. Иначе - галочку.
     */
    private fun updateSendButtonState(messageText: String? = null) {
        // With no text passed, or outside edit mode, the cancel icon is always turned off.
        if (inEditMode && messageText != null) {
            editModeMessage?.let {
                // если сообщение не изменилось, отображаем крестик - выход из режима редактирования
                view?.setSendButtonCancelIcon(messageText == it.text || messageText.isEmpty())
            }
        }
        else {
            view?.setSendButtonCancelIcon(false)
        }

        if (textLen > maxTextLen) {
            if (!warningShown) {
                warningShown = true
                view?.showMessage(resourcesService.getString(R.string.chat_screen_input_area_max_len))
            }
        }
        else {
            warningShown = false
        }

        if (isSendButtonStateBlocked) return

        // Кнопка доступна, если длина текста не превышает максимум; вне режима
        // редактирования текст должен быть непустым.
        val minTextLen = if (inEditMode) 0 else 1
        // Examples with a limit of 2048: in edit mode an empty text (0) falls in 0..2048 and the
        // button is enabled. Outside edit mode 0 is below 1, so it is disabled. A length of 2049
        // is disabled in both modes.
        val needToShowEnabledButton = textLen in minTextLen..maxTextLen
        view?.setSendButtonState(needToShowEnabledButton)
    }
}
