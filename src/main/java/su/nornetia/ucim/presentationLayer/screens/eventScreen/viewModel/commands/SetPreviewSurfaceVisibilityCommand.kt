/*
 * Holds one visibility flag fixed at construction and forwards it to the view's
 * setPreviewSurfaceVisibility each time the command is executed.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetPreviewSurfaceVisibilityCommand(
    private val isVisible: Boolean,
) : Command {

    override fun execute(view: ConferenceScreenView) {
        view.setPreviewSurfaceVisibility(isVisible)
    }
}
