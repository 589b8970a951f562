/*
 * Stateless counterpart to the active-button command: each execution calls
 * deactivateScreenShareButton on the view it receives.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetScreenShareButtonRegularCommand : Command {

    override fun execute(view: ConferenceScreenView) {
        view.deactivateScreenShareButton()
    }
}
