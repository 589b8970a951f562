/*
 * Keeps the owner name text and passes it unchanged to setConferenceOwnerName on each view it is
 * executed against.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetConferenceOwnerNameCommand(private val text: String) : Command {
    override fun execute(view: ConferenceScreenView) {
        view.setConferenceOwnerName(text)
    }
}
