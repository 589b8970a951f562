/*
 * Captures a visibility flag when built and passes that same value to the view's
 * setPreviewVisibility on every execution.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetPreviewVisibilityCommand(
    private val isVisible: Boolean,
) : Command {

    override fun execute(view: ConferenceScreenView) {
        view.setPreviewVisibility(isVisible)
    }
}
