package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.view

import android.view.ViewGroup
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel

/**
 * View side of the chat screen; the presenter drives the header, child views and video preview
 * through it.
 */
interface ChatFragmentInterface : ViewInterface {
    val isViewVisible: Boolean

    /**
     * Creating header
     */
    fun createP2PHeader()

    /**
     * Either header method must run before initChilds, which requires a header.
     */
    fun createGroupHeader()

    /**
     * Picture in picture show and hide
     * @param isVisible flag for PIP component visibility
     */
    fun setVideoPreviewVisibility(isVisible: Boolean)

    /**
     * Use this method for detach surface view from Chat
     * @param surface video view container
     */
    fun detachVideoPreviewSurface(surface: ViewGroup)

    /**
     * Use this method for attach surface view to Video Chat
     * @param surface video view container
     */
    fun attachVideoPreviewSurface(surface: ViewGroup)

    /**
     * Picture in picture visibility of surface for stream
     * @param isVisible bool flag if Surface is visible
     */
    fun setVideoPreviewSurfaceVisibility(isVisible: Boolean)

    fun setVideoPreviewConnectionInProgressVisibility(isVisible: Boolean)

    /**
     * Use this method for set up vector stub for no video track
     * @param isVisible video stub
     */
    fun setPreviewVideoMuteStubVisibility(isVisible: Boolean)

    /**
     * Use this method for init correct visibility and other attributes of vector drawable on PIP
     * component
     * @param avatarResourceId image resource for empty video track
     * @param stubText text shown on the stub
     */
    fun initPreviewVideoMuteStub(avatarResourceId: String?, stubText: String)

    /**
     * Dynamic movement PiP component in chat
     * @param previewPosition possible position for PIP component
     */
    fun movePreviewTo(previewPosition: VideoContentViewModel.PreviewPosition)

    fun setFullScreenProgressVisibility(isVisible: Boolean)

    /**
     * Initialises header, chat area and input field for the given room.
     */
    fun initChilds(chatRoom: ChatRoom)
    /**
     * Rebuilds presenter and view for the group room that replaced the peer-to-peer chat.
     */
    fun changeP2PChatToGroup(newChatRoomId: String)
}
