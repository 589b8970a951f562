/*
 * Declares the calls the message input area makes on the chat presenter: registering itself,
 * reporting size changes, sending text and finishing an edit.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.presenter.MessageInputPresenterLinkToParentInterface

// link to InputMessagesArea
interface ChatPresenterLinkToInputInterface {
    fun onInputFieldSizeChanged()

    fun attachInputMessagesAreaPresenter(presenter: MessageInputPresenterLinkToParentInterface)
    /**
     * quotedMessageId is nullable, so a message can be sent without a quote.
     */
    fun sendMessage(messageText: String, quotedMessageId: String?)
    /**
     * Takes the message being edited together with its replacement text.
     */
    fun completeMessageEditing(editModeMessage: ChatRoomMessage, messageText: String)
}
