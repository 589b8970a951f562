/*
 * Bundles a visibility flag with message text and passes both to the view's showErrorPopup
 * together in a single call when executed.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class ShowErrorPopupCommand(
    private val visible: Boolean,
    private val text: String,
) : Command {

    override fun execute(view: ConferenceScreenView) {
        view.showErrorPopup(visible, text)
    }
}
