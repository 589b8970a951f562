/*
 * Stateless command whose execute calls hideScreenShareActiveEllipse on the given view and carries
 * no data of its own.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class HideScreenshareEllipseCommand : Command {
    override fun execute(view: ConferenceScreenView) {
        view.hideScreenShareActiveEllipse()
    }
}
