/*
 * Defines what a conference screen must display and toggle, building on ViewActivityInterface and
 * CallContentView. Members marked override restate declarations from a supertype instead of adding
 * new ones. Control visibility has instant and animated variants that both take a
 * ParticipationState, and isControlsVisible exposes the current result. Surfaces are placed into
 * the main or preview slot with an attach flag, and shared documents are shown by URL in either
 * slot.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view

import android.graphics.Point
import android.view.ViewGroup

import androidx.annotation.StringRes

import java.net.URL

import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface
import su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall.contracts.CallContentView
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.MenuItemInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.EventControlState
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.ParticipationState

interface ConferenceScreenView : ViewActivityInterface, CallContentView {

  /**
   * Each error resource id is optional and defaults to null, so showStub(false) needs no text
   * arguments.
   */
  fun showStub(
    visible: Boolean,
    @StringRes primaryErrorResId: Int? = null,
    @StringRes secondaryErrorFirstResId: Int? = null,
    @StringRes secondaryErrorSecondResId: Int? = null
  )

  fun setLoaderVisible(visible: Boolean)

  fun setConferenceOwnerName(text: String)

  fun setConferenceName(text: String)

  fun setConferenceDuration(duration: String)

  fun setViewersCount(count: Int)

  /**
   * The text is required even when hiding the popup, so callers must pass some string either way.
   */
  fun showErrorPopup(visible: Boolean, text: String)

  fun setOutgoingAudioMuteCheckState(isChecked: Boolean)

  fun setOutgoingVideoMuteCheckState(isChecked: Boolean)

  fun setAvatar(avatarId: String)

  override fun setMainSurfaceVisibility(isVisible: Boolean)

  override fun setPreviewSurfaceVisibility(isVisible: Boolean)

  fun setAudioControlState(state: EventControlState)

  /**
   * Takes raw inputs rather than a ready EventControlState, leaving the implementation to derive
   * the camera switch control's state from them.
   */
  fun setCameraSwitchControlState(
    isUserAllowedToStream: Boolean,
    mediaState: MediaState,
    audioSourceControlState: VideoContentViewModel.AudioSourceControlState
  )

  fun setVideoControlState(state: EventControlState)

  fun showAudioSourcesMenu(
    items: List<MenuItemInfo>,
    onDismissAction: () -> Unit
  )

  override fun setPreviewVisibility(isVisible: Boolean)

  fun showControls(state: ParticipationState)

  fun showControlsWithAnimation(state: ParticipationState)

  fun hideControls(state: ParticipationState)

  fun hideControlsWithAnimation(state: ParticipationState)

  /**
   * Read-only here, so only implementations decide how this value follows the show and hide calls
   * above.
   */
  val isControlsVisible: Boolean

  override fun showMainSharedDocument(url: URL)

  override fun showPreviewSharedDocument(url: URL)

  override fun hideMainSharedDocument()

  override fun hidePreviewSharedDocument()

  override fun setMainSurface(surface: ViewGroup, attach: Boolean)

  override fun setPreviewSurface(surface: ViewGroup, attach: Boolean)

  fun showCursor(point: Point)

  fun hideCursor()

  fun activateScreenShareButton()

  fun deactivateScreenShareButton()

  fun showScreenShareButton()

  fun hideScreenShareButton()

  fun showScreenShareActiveEllipse()

  fun hideScreenShareActiveEllipse()

  fun activateSettingsButton()

  fun deactivateSettingsButton()

  fun exitConference()
}
