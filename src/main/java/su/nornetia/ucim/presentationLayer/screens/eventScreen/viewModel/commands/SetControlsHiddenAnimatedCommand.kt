/*
 * Hides controls through hideControlsWithAnimation, passing the captured ParticipationState; state
 * is declared without private, so other code can read it.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.ParticipationState
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetControlsHiddenAnimatedCommand(val state: ParticipationState) : Command {
    override fun execute(view: ConferenceScreenView) {
        view.hideControlsWithAnimation(state)
    }
}
