/*
 * Carries no state, so one instance can be reused; each run calls activateScreenShareButton on the
 * view passed in.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetScreenShareButtonActiveCommand : Command {

    override fun execute(view: ConferenceScreenView) {
        view.activateScreenShareButton()
    }
}
