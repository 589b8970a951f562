/*
 * Non-animated counterpart of SetControlsVisibleAnimatedCommand: forwards its public
 * ParticipationState to showControls on the view supplied to execute.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.ParticipationState
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetControlsVisibleCommand(val state: ParticipationState) : Command {
    override fun execute(view: ConferenceScreenView) {
        view.showControls(state)
    }
}
