/*
 * Stateless command that calls hidePreviewSharedDocument on the supplied view, the preview
 * counterpart of HideMainSharedDocumentCommand.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class HidePreviewSharedDocumentCommand : Command {
    override fun execute(view: ConferenceScreenView) {
        view.hidePreviewSharedDocument()
    }
}
