/*
 * Stateless command; each execution calls showScreenShareActiveEllipse on the target view, with no
 * arguments needed.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class ShowScreenshareEllipseCommand : Command {

    override fun execute(view: ConferenceScreenView) {
        view.showScreenShareActiveEllipse()
    }
}
