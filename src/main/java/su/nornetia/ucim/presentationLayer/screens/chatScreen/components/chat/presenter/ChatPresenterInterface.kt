/*
 * Declares the presenter contract that the chat fragment drives. It extends the base presenter,
 * bound to ChatFragmentInterface, and covers resume, taps and drags on the video-call preview,
 * preview position lookup and converting a peer chat into a group.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter

import android.graphics.Point
import android.graphics.PointF

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.view.ChatFragmentInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel

interface ChatPresenterInterface : PresenterBaseInterface<ChatFragmentInterface> {
    fun onViewResumed()

    fun onVideoCallPreviewClick()
    /**
     * Gets the preview's middle as an integer Point and the touch location as a float PointF.
     */
    fun onPreviewDragEnded(middlePoint: Point, touchPoint: PointF)

    fun getPreviewPosition(): VideoContentViewModel.PreviewPosition

    /**
     * Takes the id of the group room that replaces the peer-to-peer chat.
     */
    fun onP2PChatChangedToGroup(newChatRoomId: String)
}
