/*
 * Declares what the chat messages area can ask of the chat presenter: registering itself, sending,
 * reply and edit flow, and whether the chat is visible.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterLinkToParentInterface

// link to ChatMessagesArea
interface ChatPresenterLinkToMessagesInterface {
    fun attachMessagesAreaPresenter(presenter: ChatMessagesPresenterLinkToParentInterface)
    fun messageSent()
    fun cancelMessageReplying()
    val isChatVisible: Boolean
    /**
     * Editing starts from a stored ChatRoomMessage.
     */
    fun startEditMessage(message: ChatRoomMessage)
    fun onMessageEditingComplete()
    /**
     * Replying starts from the view-level MessageViewInfo rather than the stored message.
     */
    fun startMessageReplying(messageViewInfo: MessageViewInfo)
}
