/*
 * Defines what the chat screen presenter can ask of its activity. It switches the visible mode
 * between chat, file card, gallery viewer, upload card and video call, and toggles system bars and
 * the status bar between fullscreen or video style and chat style. It also shares a file and hides
 * the keyboard, and it inherits the permission-check and base activity contracts.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.view

import android.net.Uri

import java.io.File

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.ViewCheckPermissionsInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams

interface ChatScreenActivityInterface : ViewCheckPermissionsInterface, ViewActivityInterface {
    fun screenInited(chatRoomId: String?)
    fun switchSystemBarsToFullscreenMode(isFullScreen: Boolean)

    fun switchToGalleryViewer(roomId: String, messageId: Long)
    fun switchToFileCard(messageId: Long)
    fun switchToChat()
    /**
     * Defaults to null, so callers can switch to the video view without passing call parameters.
     */
    fun switchToVideoCall(callParams: ChatScreenCallParams? = null)
    fun closeVideoCall()
    /**
     * All three arguments default to null, so callers pass any subset of a file, a uri and message
     * text.
     */
    fun switchToUploadFileCard(file: File? = null, uri: Uri? = null, messageText: String? = null)
    val isVideoCallInProgress: Boolean

    fun onBackPressed(canCloseWithoutCondition: Boolean)

    fun switchStatusBarToVideoMode()

    fun switchStatusBarToChatMode()

    fun shareFile(file: File, displayName: String)

    fun hideKeyboard()
}
