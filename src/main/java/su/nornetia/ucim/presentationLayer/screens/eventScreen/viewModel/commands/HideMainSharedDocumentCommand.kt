/*
 * Stateless command that calls hideMainSharedDocument on the supplied view; it captures nothing at
 * construction.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class HideMainSharedDocumentCommand : Command {
    override fun execute(view: ConferenceScreenView) {
        view.hideMainSharedDocument()
    }
}
