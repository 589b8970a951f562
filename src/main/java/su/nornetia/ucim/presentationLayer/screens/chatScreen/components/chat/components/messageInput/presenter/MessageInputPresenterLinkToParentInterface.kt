/*
 * Operations the parent chat presenter calls on the input presenter to switch editing and
 * replying, reset after sending, and read the current text and the quoted message id.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.presenter

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewInfo

interface MessageInputPresenterLinkToParentInterface {
    fun onMessageEditingComplete()

    fun readyToNewMessage()

    fun startMessageEditing(message: ChatRoomMessage)

    fun startMessageReplying(messageViewInfo: MessageViewInfo)

    fun cancelMessageReplying()

    fun getInputText(): String?

    fun getQuotedMessageId(): String?
}
