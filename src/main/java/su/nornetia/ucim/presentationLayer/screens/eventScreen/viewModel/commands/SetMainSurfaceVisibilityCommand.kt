/*
 * Stores one Boolean and forwards it to setMainSurfaceVisibility, separately from
 * SetMainSurfaceCommand, which carries the surface itself.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetMainSurfaceVisibilityCommand (private val isVisible: Boolean) : Command {
    override fun execute(view: ConferenceScreenView) {
        view.setMainSurfaceVisibility(isVisible)
    }
}
