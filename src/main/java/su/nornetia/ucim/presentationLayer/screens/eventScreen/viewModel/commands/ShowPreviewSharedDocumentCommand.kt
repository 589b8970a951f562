/*
 * Stores a document URL at construction and, when run, hands it to the view's
 * showPreviewSharedDocument; no URL checks happen here.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import java.net.URL
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class ShowPreviewSharedDocumentCommand(
    private val url: URL,
) : Command {

    override fun execute(view: ConferenceScreenView) {
        view.showPreviewSharedDocument(url)
    }
}
