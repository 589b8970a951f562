/*
 * Declares what the chat screen activity can ask of its presenter. This covers call state, the
 * current room id, keyboard and accepted-call events, and requests to close the chat, the file
 * card, the upload card or the gallery, some safely and some immediately.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams
import su.nornetia.ucim.presentationLayer.screens.chatScreen.view.ChatScreenActivityInterface

interface ChatScreenPresenterInterface : PresenterBaseInterface<ChatScreenActivityInterface> {
    val isStartedForCall: Boolean
    /**
     * Nullable and writable, so code that reads it must handle a screen with no room id.
     */
    var chatRoomId: String?

    val isVideoCallInProgress: Boolean

    fun onKeyboardVisibilityChanged(isVisible: Boolean)
    fun onCallAccepted(callParams: ChatScreenCallParams)
    fun closeChat()
    fun tryToCloseFileCardSafe()
    fun tryToCloseFileCardImmediately()
    fun tryToCloseUploadFileCardSafe()
    fun tryToCloseGallerySafe()
    fun tryToCloseGalleryImmediately()
}
