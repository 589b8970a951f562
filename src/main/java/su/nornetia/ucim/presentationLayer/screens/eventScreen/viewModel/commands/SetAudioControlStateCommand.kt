/*
 * Captures an EventControlState at construction and passes that same object to
 * setAudioControlState each time the command is executed, on whatever view is supplied.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.EventControlState
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetAudioControlStateCommand(private val state: EventControlState) : Command {
    override fun execute(view: ConferenceScreenView) {
        view.setAudioControlState(state)
    }
}
