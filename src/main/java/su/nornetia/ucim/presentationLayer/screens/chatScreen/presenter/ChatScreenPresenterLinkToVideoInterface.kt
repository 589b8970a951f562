/*
 * Lists what the video call component may call on the screen presenter: registration, system panel
 * video mode, permission checks, turning a P2P chat into a group, and leaving or ending the call.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoCallPresenterLinkToScreenInterface

interface ChatScreenPresenterLinkToVideoInterface {
    fun attachVideoCall(presenter: VideoCallPresenterLinkToScreenInterface)
    fun enableVideoModeForSystemPanels(isEnabled: Boolean)
    fun checkVideoCallPermissions()

    fun changeP2PChatToGroup(newChatRoomId: String)
    fun switchToChat()
    fun closeVideoCall()
    fun onEndCallButtonPressed()
}
