/*
 * Records every command into the given CommandsQueue instead of running it. For five show/hide
 * pairs it first asks the queue to remove commands of the opposite class: controls, cursor,
 * screen-share button, main shared document and preview shared document. As a result, the queue
 * does not hold both sides of those pairs in stale order. All other calls are simply appended
 * through execute, so their order in the queue follows call order.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commandsExecutors

import android.graphics.Point

import java.net.URL

import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.ParticipationState
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.Command
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.HideCursorCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.HideMainSharedDocumentCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.HidePreviewSharedDocumentCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.HideScreenShareButton
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetControlsHiddenCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.SetControlsVisibleCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.ShowCursorCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.ShowMainSharedDocumentCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.ShowPreviewSharedDocumentCommand
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.ShowScreenShareButton
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commandsQueue.CommandsQueue

class SaveExecutor(private val commands: CommandsQueue) : CommandsExecutorBase() {
	/**
	 * Every command built by the base class reaches the queue through this single add call,
	 * including those from the overrides below after their removal step.
	 */
	override fun execute(command: Command) {
		commands.add(command)
	}

	/**
	 * Removal happens before the new command is added. For example, hideControls then showControls
	 * removes the queued SetControlsHiddenCommand and then adds SetControlsVisibleCommand. The
	 * animated variants are not overridden, so their commands are never removed here.
	 */
	override fun showControls(state: ParticipationState) {
		commands.removeCommand(SetControlsHiddenCommand::class)
		super.showControls(state)
	}

	override fun hideControls(state: ParticipationState) {
		commands.removeCommand(SetControlsVisibleCommand::class)
		super.hideControls(state)
	}

	/**
	 * Only a pending HideCursorCommand is removed. Repeated showCursor calls each add another
	 * ShowCursorCommand.
	 */
	override fun showCursor(point: Point) {
		commands.removeCommand(HideCursorCommand::class)
		super.showCursor(point)
	}

	override fun hideCursor() {
		commands.removeCommand(ShowCursorCommand::class)
		super.hideCursor()
	}

	override fun showScreenShareButton() {
		commands.removeCommand(HideScreenShareButton::class)
		super.showScreenShareButton()
	}

	override fun hideScreenShareButton() {
		commands.removeCommand(ShowScreenShareButton::class)
		super.hideScreenShareButton()
	}

	/**
	 * The main and preview shared documents are handled as independent pairs. Hiding the main
	 * document removes only ShowMainSharedDocumentCommand entries and leaves preview commands in
	 * the queue.
	 */
	override fun showMainSharedDocument(url: URL) {
		commands.removeCommand(HideMainSharedDocumentCommand::class)
		super.showMainSharedDocument(url)
	}

	override fun hideMainSharedDocument() {
		commands.removeCommand(ShowMainSharedDocumentCommand::class)
		super.hideMainSharedDocument()
	}

	override fun showPreviewSharedDocument(url: URL) {
		commands.removeCommand(HidePreviewSharedDocumentCommand::class)
		super.showPreviewSharedDocument(url)
	}

	override fun hidePreviewSharedDocument() {
		commands.removeCommand(ShowPreviewSharedDocumentCommand::class)
		super.hidePreviewSharedDocument()
	}
}
