/*
 * Stateless command that calls hideScreenShareButton on the view handed to execute; it captures
 * nothing at construction.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class HideScreenShareButton : Command {
    override fun execute(view: ConferenceScreenView) {
        view.hideScreenShareButton()
    }
}
