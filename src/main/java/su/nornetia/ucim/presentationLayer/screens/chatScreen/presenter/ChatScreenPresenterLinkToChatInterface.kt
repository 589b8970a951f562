/*
 * Lists what the embedded chat component may call on the screen presenter. It registers itself
 * with attachChat and reports initialisation. It can also ask to switch to video, show a file
 * card, open the gallery, hide the keyboard or close the chat.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterLinkToScreenInterface

interface ChatScreenPresenterLinkToChatInterface {
    fun attachChat(presenter: ChatPresenterLinkToScreenInterface)
    fun chatInited(chatRoomId: String?, isFirstTime: Boolean)
    val isVideoCallInProgress: Boolean

    fun switchToVideoCall()
    fun showFileCard(chatMessageLocalId: Long)
    fun hideKeyboard()
    fun closeChat()
    fun openGallery(chatRoomId: String, chatMessageLocalId: Long)
}
