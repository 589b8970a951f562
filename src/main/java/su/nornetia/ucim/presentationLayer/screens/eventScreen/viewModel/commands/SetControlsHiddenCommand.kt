/*
 * Non-animated counterpart of SetControlsHiddenAnimatedCommand: calls hideControls with the
 * captured ParticipationState, which is also exposed as a public property.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.ParticipationState
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetControlsHiddenCommand(val state: ParticipationState) : Command {
    override fun execute(view: ConferenceScreenView) {
        view.hideControls(state)
    }
}
