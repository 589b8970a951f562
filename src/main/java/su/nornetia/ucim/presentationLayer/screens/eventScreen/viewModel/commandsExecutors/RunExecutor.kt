/*
 * Runs each command at once against the attached view. With no view attached, execute drops the
 * command, and nothing is replayed after a later attachView.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commandsExecutors

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands.Command

class RunExecutor : CommandsExecutorBase() {
	private var view: ConferenceScreenView? = null

	override fun execute(command: Command) {
		view?.let { command.execute(it) }
	}

	fun attachView(view: ConferenceScreenView) {
		this.view = view
	}

	fun detachView() {
		view = null
	}
}
