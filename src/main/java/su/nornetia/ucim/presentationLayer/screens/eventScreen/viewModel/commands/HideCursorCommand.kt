/*
 * Stateless command forwarding to hideCursor on the view passed in; executing it twice calls it
 * twice.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class HideCursorCommand : Command {
    override fun execute(view: ConferenceScreenView) {
        view.hideCursor()
    }
}
