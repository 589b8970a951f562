/*
 * Carries the checked state for the outgoing audio mute control and passes it straight to
 * setOutgoingAudioMuteCheckState when executed.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetOutgoingAudioMuteCheckStateCommand (private val isChecked: Boolean) : Command {
    override fun execute(view: ConferenceScreenView) {
        view.setOutgoingAudioMuteCheckState(isChecked)
    }
}
