/*
 * Stores one visibility flag and passes it to setFullscreenProgressVisibility, so a single class
 * serves both showing and hiding.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetFullscreenProgressVisibilityCommand(private val isVisible: Boolean) : Command{
    override fun execute(view: ConferenceScreenView) {
        view.setFullscreenProgressVisibility(isVisible)
    }
}
