package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.FileInfo

/**
 * Entry points the enclosing chat screen calls on the messages presenter. quotedMessageId is
 * null in either sendMessage overload when the message quotes nothing.
 */
interface ChatMessagesPresenterLinkToParentInterface {
    fun sendMessage(messageText: String, quotedMessageId: String?)
    fun sendMessage(messageText: String, attachment: FileInfo, quotedMessageId: String?)
    fun stopAudio(needToRestart: Boolean)
    fun onInputFieldSizeChanged()
    fun onViewResumed()
    fun onKeyboardVisibilityChanged(isVisible: Boolean)
    fun updateFabAndUnreadCounterWithHandler()
    fun setNewMessagesAsRead()
    fun completeMessageEditing(editModeMessage: ChatRoomMessage, messageText: String)
}
