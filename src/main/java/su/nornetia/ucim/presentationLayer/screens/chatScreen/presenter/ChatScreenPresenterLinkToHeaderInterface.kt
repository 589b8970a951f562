/*
 * Gives the chat header its view of the screen presenter: call state, group or P2P chat info,
 * closing, and starting an outgoing call with a media state.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter

import su.nornetia.ucim.modelLayer.enums.MediaState

interface ChatScreenPresenterLinkToHeaderInterface {
    val isVideoCallInProgress: Boolean

    fun openGroupChatInfo(chatRoomId: String)
    fun openP2PChatInfo(chatRoomId: String)
    fun closeChat()
    fun startOutgoingCall(mediaState: MediaState)
}
