/*
 * Holds the duration as a String and forwards it to setConferenceDuration unchanged; no conversion
 * happens in this class.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetConferenceDurationCommand(private val duration: String) : Command {
    override fun execute(view: ConferenceScreenView) {
        view.setConferenceDuration(duration)
    }
}
