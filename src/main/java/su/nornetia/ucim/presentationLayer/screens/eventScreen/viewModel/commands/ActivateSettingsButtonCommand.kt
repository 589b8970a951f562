/*
 * Stateless command that, when executed, calls activateSettingsButton on whichever view it is
 * given.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class ActivateSettingsButtonCommand: Command {
    override fun execute(view: ConferenceScreenView) {
        view.activateSettingsButton()
    }
}
