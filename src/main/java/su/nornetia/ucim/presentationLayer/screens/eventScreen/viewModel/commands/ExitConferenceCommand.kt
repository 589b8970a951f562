/*
 * Stateless command that calls exitConference on the view given to execute, each time it runs.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class ExitConferenceCommand : Command {
    override fun execute(view: ConferenceScreenView) {
        view.exitConference()
    }
}
