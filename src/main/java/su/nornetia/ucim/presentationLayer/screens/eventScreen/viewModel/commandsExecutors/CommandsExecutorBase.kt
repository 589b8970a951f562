/*
 * Implements every ConferenceScreenView call by wrapping its arguments in a matching Command
 * object and passing it to execute, which this abstract class leaves to subclasses. Callers talk
 * to one interface whether commands reach a live view at once, as in RunExecutor, or are recorded
 * into a queue, as in SaveExecutor. Apart from getActivity and requireContext, which throw, each
 * overridden method here builds exactly one command and calls execute once. The class keeps no
 * fields, so call order is the only thing that shapes what the subclass receives.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commandsExecutors

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.ViewGroup

import java.net.URL

import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.MenuItemInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel
import su.nornetia.ucim.presentationLayer.screens.conferenceScreen.viewModel.commands.ShowAudioSourcesMenuCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.EventControlState
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.ParticipationState
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.ActivateSettingsButtonCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.DeactivateSettingsButtonCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.DocumentRectCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.ExitConferenceCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.HideCursorCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.HideMainSharedDocumentCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.HidePreviewSharedDocumentCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.HideScreenShareButton
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.HideScreenshareEllipseCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetAudioControlStateCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetAvatarCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetCameraSwitchControlStateCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetConferenceDurationCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetConferenceNameCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetConferenceOwnerNameCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetControlsHiddenAnimatedCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetControlsHiddenCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetControlsVisibleAnimatedCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetControlsVisibleCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetFullscreenProgressVisibilityCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetLoaderVisibleCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetMainSurfaceCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetMainSurfaceVisibilityCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetOutgoingAudioMuteCheckStateCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetOutgoingVideoMuteCheckStateCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetPreviewSurfaceCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetPreviewSurfaceVisibilityCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetPreviewVisibilityCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetScreenShareButtonActiveCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetScreenShareButtonRegularCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetVideoControlStateCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetViewersCountCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.ShowCursorCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.ShowErrorPopupCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.ShowMainSharedDocumentCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.ShowPreviewSharedDocumentCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.ShowScreenShareButton
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.ShowScreenshareEllipseCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.ShowStubCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.ShowYesNoDialogCommand

/**
 * Combines the view contract with the executor contract, so an instance can be handed anywhere a
 * ConferenceScreenView is expected while the execute method from CommandsExecutor decides where
 * the commands go.
 */
abstract class CommandsExecutorBase  : ConferenceScreenView, CommandsExecutor {
	override val isControlsVisible: Boolean get() {
		TODO("Not yet implemented")
	}

	/**
	 * The plain and animated show/hide calls build distinct command classes. This lets
	 * SaveExecutor cancel only the plain pair against each other and leave animated commands
	 * untouched.
	 */
	override fun showControls(state: ParticipationState) {
		execute(SetControlsVisibleCommand(state))
	}

	override fun showControlsWithAnimation(state: ParticipationState) {
		execute(SetControlsVisibleAnimatedCommand(state))
	}

	override fun hideControls(state: ParticipationState) {
		execute(SetControlsHiddenCommand(state))
	}

	override fun hideControlsWithAnimation(state: ParticipationState) {
		execute(SetControlsHiddenAnimatedCommand(state))
	}

	/**
	 * The surface and the attach flag go into the command unchanged. What attaching or detaching
	 * means is decided by SetMainSurfaceCommand when it runs, not here.
	 */
	override fun setMainSurface(surface: ViewGroup, attach: Boolean) {
		execute(SetMainSurfaceCommand(surface, attach))
	}

	override fun setPreviewSurface(surface: ViewGroup, attach: Boolean) {
		execute(SetPreviewSurfaceCommand(surface, attach))
	}

	override fun setMainSurfaceVisibility(isVisible: Boolean) {
		execute(SetMainSurfaceVisibilityCommand(isVisible))
	}

	/**
	 * Preview visibility and preview surface visibility are separate commands with separate flags,
	 * so a caller can toggle one without issuing the other.
	 */
	override fun setPreviewVisibility(isVisible: Boolean) {
		execute(SetPreviewVisibilityCommand(isVisible))
	}

	override fun setPreviewSurfaceVisibility(isVisible: Boolean) {
		execute(SetPreviewSurfaceVisibilityCommand(isVisible))
	}

	/**
	 * The three resource ids are nullable and passed through as given. Any handling of a null id
	 * is left to ShowStubCommand.
	 */
	override fun showStub(
		visible: Boolean,
		primaryErrorResId: Int?,
		secondaryErrorFirstResId: Int?,
		secondaryErrorSecondResId: Int?,
	) {
		execute(ShowStubCommand(visible, primaryErrorResId, secondaryErrorFirstResId, secondaryErrorSecondResId))
	}

	override fun setLoaderVisible(visible: Boolean) {
		execute(SetLoaderVisibleCommand(visible))
	}

	override fun setConferenceName(text: String) {
		execute(SetConferenceNameCommand(text))
	}

	override fun setConferenceOwnerName(text: String) {
		execute(SetConferenceOwnerNameCommand(text))
	}

	override fun setViewersCount(count: Int) {
		execute(SetViewersCountCommand(count))
	}

	override fun setAudioControlState(state: EventControlState) {
		execute(SetAudioControlStateCommand(state))
	}

	override fun setVideoControlState(state: EventControlState) {
		execute(SetVideoControlStateCommand(state))
	}

	/**
	 * The streaming permission, media state and audio source state are bundled into one command so
	 * they always reach the view together, never as three separate updates.
	 */
	override fun setCameraSwitchControlState(
		isUserAllowedToStream: Boolean,
		mediaState: MediaState,
		audioSourceControlState: VideoContentViewModel.AudioSourceControlState
	) {
		execute(SetCameraSwitchControlStateCommand(isUserAllowedToStream, mediaState, audioSourceControlState))
	}

	override fun showErrorPopup(visible: Boolean, text: String) {
		execute(ShowErrorPopupCommand(visible, text))
	}

	override fun setOutgoingAudioMuteCheckState(isChecked: Boolean) {
		execute(SetOutgoingAudioMuteCheckStateCommand(isChecked))
	}

	override fun setOutgoingVideoMuteCheckState(isChecked: Boolean) {
		execute(SetOutgoingVideoMuteCheckStateCommand(isChecked))
	}

	/**
	 * The dismiss callback is not called here. It travels inside the command and is only reachable
	 * once the executor runs that command.
	 */
	override fun showAudioSourcesMenu(
		items: List<MenuItemInfo>,
		onDismissAction: () -> Unit
	) {
		execute(ShowAudioSourcesMenuCommand(items, onDismissAction))
	}

	/**
	 * Exiting goes through execute like any other update. Under RunExecutor with no view attached,
	 * the exit command is dropped along with everything else.
	 */
	override fun exitConference() {
		execute(ExitConferenceCommand())
	}

	/**
	 * Every call throws UnsupportedOperationException. A subclass that has to supply an Activity
	 * must override this method.
	 */
	override fun getActivity(): Activity {
		throw UnsupportedOperationException("This method is not supported")
	}

	override fun setFullscreenProgressVisibility(isVisible: Boolean) {
		execute(SetFullscreenProgressVisibilityCommand(isVisible))
	}

	/**
	 * The duration arrives already formatted as a String. No parsing or timing happens at this
	 * level.
	 */
	override fun setConferenceDuration(duration: String) {
		execute(SetConferenceDurationCommand(duration))
	}

	override fun showMainSharedDocument(url: URL) {
		execute(ShowMainSharedDocumentCommand(url))
	}

	override fun showPreviewSharedDocument(url: URL) {
		execute(ShowPreviewSharedDocumentCommand(url))
	}

	override fun hideMainSharedDocument() {
		execute(HideMainSharedDocumentCommand())
	}

	override fun hidePreviewSharedDocument() {
		execute(HidePreviewSharedDocumentCommand())
	}

	/**
	 * The three resource ids and the result callback are stored in one command. The Boolean answer
	 * reaches resultCallback only through whatever runs ShowYesNoDialogCommand.
	 */
	override fun showYesNoDialog(
		queryTextResId: Int,
		acceptButtonResId: Int,
		rejectButtonResId: Int,
		resultCallback: (Boolean) -> Unit
	) {
		execute(ShowYesNoDialogCommand(queryTextResId, acceptButtonResId, rejectButtonResId, resultCallback))
	}

	/**
	 * Every call throws UnsupportedOperationException, just as getActivity does. Code that calls
	 * requireContext on an executor has to go through a subclass that overrides it.
	 */
	override fun requireContext(): Context {
		throw UnsupportedOperationException("This method is not supported")
	}

	/**
	 * The Rect is handed to DocumentRectCommand as given. SaveExecutor never removes this command
	 * for a later rect, so several rect commands can sit in its queue.
	 */
	override fun documentRect(rect: Rect) {
		execute(DocumentRectCommand(rect))
	}

	/**
	 * The ellipse show and hide commands have no counterpart removal in SaveExecutor, so a hide
	 * followed by a show leaves both commands queued in that order.
	 */
	override fun hideScreenShareActiveEllipse() {
		execute(HideScreenshareEllipseCommand())
	}

	override fun showScreenShareActiveEllipse() {
		execute(ShowScreenshareEllipseCommand())
	}

	/**
	 * The Point goes into the command unchanged. In SaveExecutor only a pending hide is cancelled,
	 * so earlier ShowCursorCommand entries with older points are kept.
	 */
	override fun showCursor(point: Point) {
		execute(ShowCursorCommand(point))
	}

	override fun hideCursor() {
		execute(HideCursorCommand())
	}

	/**
	 * This show/hide pair of screen-share button commands is one of the pairs SaveExecutor cancels
	 * against each other before queueing.
	 */
	override fun showScreenShareButton() {
		execute(ShowScreenShareButton())
	}

	override fun hideScreenShareButton() {
		execute(HideScreenShareButton())
	}

	/**
	 * Activating and deactivating the screen-share button are separate from showing and hiding it.
	 * SaveExecutor does not cancel these two against each other.
	 */
	override fun activateScreenShareButton() {
		execute(SetScreenShareButtonActiveCommand())
	}

	override fun deactivateScreenShareButton() {
		execute(SetScreenShareButtonRegularCommand())
	}

	/**
	 * The avatar id string is passed through without checks. An empty id reaches the command just
	 * as any other value would.
	 */
	override fun setAvatar(avatarId: String) {
		execute(SetAvatarCommand(avatarId))
	}

	/**
	 * The settings button commands, like the screen-share activation pair, are queued by
	 * SaveExecutor without removing the opposite command.
	 */
	override fun activateSettingsButton() {
		execute(ActivateSettingsButtonCommand())
	}

	override fun deactivateSettingsButton() {
		execute(DeactivateSettingsButtonCommand())
	}
}
