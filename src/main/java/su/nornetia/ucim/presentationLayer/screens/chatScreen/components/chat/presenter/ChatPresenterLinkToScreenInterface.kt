/*
 * Declares the calls the surrounding chat screen makes on the chat presenter. These cover keyboard
 * visibility, stopping audio, sending with an attachment, video-call lifecycle events,
 * peer-to-group change and reading the current input.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter

import su.nornetia.ucim.modelLayer.entities.FileInfo

interface ChatPresenterLinkToScreenInterface {
    fun onKeyboardVisibilityChanged(isVisible: Boolean)
    /**
     * needToRestart is false when callers leave it out.
     */
    fun stopMessageAudio(needToRestart: Boolean = false)
    fun sendMessage(messageText: String, attachment: FileInfo, quotedMessageId: String?)
    fun onVideoCallCompleted()

    fun changeP2PChatToGroup(newChatRoomId: String)
    fun onVideoCallEnded()
    fun onVideoCallStarted()
    fun switchFromVideoCall()

    /**
     * Both getters are nullable, so callers must handle a missing value.
     */
    fun getInputText(): String?
    fun getQuotedMessageId(): String?
}
