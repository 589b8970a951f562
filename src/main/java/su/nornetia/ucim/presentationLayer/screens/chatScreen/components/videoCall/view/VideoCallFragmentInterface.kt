/*
 * Declares what a video call view must do. It extends ViewInterface and CallContentView and adds
 * the title, local preview placement, connecting and error indicators, call controls, audio source
 * menu and output routes, a muted video stub, call duration and the unread message count. The
 * surface and preview visibility methods are redeclared as overrides of CallContentView, so one
 * implementation serves both contracts.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.view

import android.view.ViewGroup

import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceItem
import su.nornetia.ucim.modelLayer.enums.AudioSource
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface
import su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall.contracts.CallContentView
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel

interface VideoCallFragmentInterface :
    ViewInterface,
    CallContentView {
        // Title:
        fun updateTitle(text: String)
        // Video Preview
        fun switchVideoPreviewLocation(isControlsVisible: Boolean)
        /**
         * Takes the PreviewPosition type nested in VideoContentViewModel, so this view contract
         * depends on that presenter type.
         */
        fun movePreviewTo(previewPosition: VideoContentViewModel.PreviewPosition)
        // Surfaces:
        override fun setMainSurface(surface: ViewGroup, attach: Boolean)
        override fun setMainSurfaceVisibility(isVisible: Boolean)
        override fun setPreviewSurface(surface: ViewGroup, attach: Boolean)
        override fun setPreviewSurfaceVisibility(isVisible: Boolean)
        override fun setPreviewVisibility(isVisible: Boolean)
        // Connecting State:
        fun setMainConnectionInProgressVisibility(isVisible: Boolean)
        fun setPreviewConnectionInProgressVisibility(isVisible: Boolean)
        // Video Call controls:
        fun setControlsVisibility(isVisible: Boolean)
        fun setButtonsPanelVisibility(isVisible: Boolean)
        fun setOutgoingVideoMuteCheckState(isChecked: Boolean)
        fun setOutgoingAudioMuteCheckState(isChecked: Boolean)
        // Audio source:
        fun setAudioSourceMenuVisibility(
            visible: Boolean,
            items: List<AudioSourceItem>,
            onDismissAction: () -> Unit
        )
        fun setAudioSourceInHeader(audioSource: AudioSource)
        fun showAudioSourceButtonInControls()
        fun showAudioSourceButtonInHeader()
        fun hideAudioSourceButtonInControls()
        fun hideAudioSourceButtonInHeader()
        fun showCameraSwitchButtonInControls()
        fun hideCameraSwitchButtonInControls()
        /**
         * There are four output setters, one for each route: earpiece, speakerphone, headset and
         * Bluetooth.
         */
        fun setEarpieceAsAudioOutput()
        fun setSpeakerphoneAsAudioOutput()
        fun setHeadsetAsAudioOutput()
        fun setBluetoothAsAudioOutput()
        /**
         * The avatar is passed as a String identifier together with the stub text, and visibility
         * is switched separately.
         */
        fun initMainVideoMuteStub(avatarResourceId: String, stubText: String)
        fun setMainVideoMuteStubVisibility(isVisible: Boolean)
        // Duration
        fun updateDuration(duration: Int)
        // Error
        fun setMainConnectionErrorVisibility(isVisible: Boolean)
        fun updateUnreadMessagesCount(value: Int)
    }
