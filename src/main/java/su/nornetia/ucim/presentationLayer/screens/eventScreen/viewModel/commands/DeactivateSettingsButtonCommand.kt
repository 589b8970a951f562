/*
 * Stateless command that calls deactivateSettingsButton on the view passed to execute, mirroring
 * ActivateSettingsButtonCommand.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class DeactivateSettingsButtonCommand: Command {
    override fun execute(view: ConferenceScreenView) {
        view.deactivateSettingsButton()
    }
}
