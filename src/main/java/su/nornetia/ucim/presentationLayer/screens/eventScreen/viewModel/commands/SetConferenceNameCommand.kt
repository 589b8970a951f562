/*
 * Keeps the conference name text and passes it unchanged to setConferenceName on the view given at
 * execution.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetConferenceNameCommand(private val text: String) : Command {
    override fun execute(view: ConferenceScreenView) {
        view.setConferenceName(text)
    }
}
