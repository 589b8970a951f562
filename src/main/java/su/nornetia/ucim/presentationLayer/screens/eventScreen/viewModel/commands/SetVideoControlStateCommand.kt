/*
 * Holds an EventControlState chosen when the command is built and hands that same object to the
 * view's setVideoControlState on every execution.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.EventControlState
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetVideoControlStateCommand(
    private val state: EventControlState,
) : Command {

    override fun execute(view: ConferenceScreenView) {
        view.setVideoControlState(state)
    }
}
