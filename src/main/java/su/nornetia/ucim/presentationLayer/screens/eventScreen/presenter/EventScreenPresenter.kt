/*
 * Presenter contract the conference view calls into for user input: outgoing audio and video
 * toggles, screen share, camera and audio-source switching, surface taps split by whether controls
 * were visible, ending the call and a stopped media projection.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

interface EventScreenPresenter : PresenterBaseInterface<ConferenceScreenView> {
    fun onOutgoingAudioCheckStateChange(isChecked: Boolean)
    fun onOutgoingVideoCheckStateChange(isChecked: Boolean)
    fun onStartScreenShareButtonClick()
    fun onSwitchCameraButtonClick()
    fun onSwitchAudioSourceButtonClick()
    fun onMainSurfaceClickFromHiddenControls()
    fun onMainSurfaceClickFromVisibleControls()
    fun onPreviewSurfaceClick()
    fun onEndCallButtonClick()
    fun onMediaProjectionStopped()
}
