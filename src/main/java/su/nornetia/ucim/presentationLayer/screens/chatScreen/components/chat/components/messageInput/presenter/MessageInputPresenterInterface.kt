/*
 * Contract through which the input view reports user actions to its presenter: typing, size
 * changes, send, cancel edit, attachments, back press, reply changes and view destruction.
 * onBackPressed returns true when the press was used to leave edit mode.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.view.MessageInputViewInterface

interface MessageInputPresenterInterface : PresenterBaseInterface<MessageInputViewInterface> {
    fun onInputFieldSizeChanged()

    fun onTextChanged(messageText: String)

    fun onSendButtonClick(messageText: String, quotedMessageId: String?)

    fun onCancelEditingClick()

    fun onAddAttachmentButtonPressed()

    fun onBackPressed(): Boolean

    fun onQuotedMessageChanged(messageViewInfo: MessageViewInfo?)

    /**
     * Сохраняет не отправленное сообщение из поля ввода.
     */
    fun onDestroyView(messageText: String)
}
