/*
 * Defines the video-call view model: the screen sends user actions and context hooks in as calls,
 * and observes StateFlows for controls, main and picture-in-picture content, timer, title, unread
 * count and preview corner. ContentState picks what a video area shows, from a live stream view to
 * stubs or nothing.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import android.content.Context
import android.view.ViewGroup
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.StateFlow
import su.nornetia.mvvm.BaseViewModel
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUsersParams

interface VideoContentViewModel : BaseViewModel {

    fun applyContext(context: Context)

    fun releaseContext()

    fun onResume()

    fun onRootClick()

    fun onPreviewClick()

    fun onBackButtonClick()

    fun onSwitchCameraButtonClick()

    fun onChangeAudioSourceButtonClick()

    fun onOutgoingVideoCheckStateChanged(isChecked: Boolean)

    fun onOutgoingAudioCheckStateChanged(isChecked: Boolean)

    fun onEndCallButtonClick()

    fun onPreviewDragEnded(middlePoint: Point, touchPoint: PointF)

    /**
     * Receives contact ids such as the non-null list GetContactsContract returns.
     */
    fun onContactsIdsReceivedToAddToActiveCall(contactsIds: List<String>)

    val controlsState: StateFlow<ControlsState>

    val mainContentState: StateFlow<ContentState>

    val pipContentState: StateFlow<ContentState>

    val callTimer: StateFlow<Int>

    val controlsShowingState: StateFlow<ControlsShowing>

    val previewPosition: StateFlow<PreviewPosition>

    val addingUserState: StateFlow<ControlState>

    val title: StateFlow<String>

    val unreadMessageCount: StateFlow<Int>

    val alreadyAddedUsersParams: AlreadyAddedUsersParams?

    data class PointF(val x: Float, val y: Float)

    data class Point(val x: Int, val y: Int)

    data class ControlsState(
        val audioControl: ControlState,
        val cameraSwitchControl: ControlState,
        val audioSourceSourceControl: AudioSourceControlState,
        val videoControl: ControlState
    )

    /**
     * Declared inside the interface, so it is callable only with a VideoContentViewModel in scope;
     * SHOW becomes HIDE and HIDE becomes SHOW, and the exhaustive when stops compiling if a
     * constant is added.
     */
    fun ControlsShowing.invert(): ControlsShowing = when(this) {
        ControlsShowing.SHOW -> ControlsShowing.HIDE
        ControlsShowing.HIDE -> ControlsShowing.SHOW
    }

    enum class ControlsShowing {
        SHOW,
        HIDE
    }

    /**
     * Corners are listed clockwise from top-left, so ordinals run 0 to 3 around the frame.
     */
    enum class PreviewPosition {
        LEFT_TOP,
        RIGHT_TOP,
        RIGHT_BOTTOM,
        LEFT_BOTTOM;
    }

    enum class ControlState {
        NONE,
        ACTIVE,
        INACTIVE
    }

    enum class AudioSourceControlState {
        NONE,
        EARPIECE,
        SPEAKERPHONE,
        WIRED_HEADSET,
        BLUETOOTH;
    }

    sealed class ContentState {

        /**
         * Holds the view weakly so this state does not keep it alive; get() can return null once
         * the view is collected.
         */
        data class VideoStream(val videoView: WeakReference<ViewGroup>) : ContentState()

        data class AvatarStub(val avatarResourceId: String?, val stubText: String) : ContentState()

        data class Connecting(val avatarResourceId: String?, val stubText: String) : ContentState()

        data class Stub(val message: String) : ContentState()

        object None : ContentState()

    }

}
