/*
 * Stores a document URL at construction and, when run, asks the view to display it through
 * showMainSharedDocument; no URL checks happen here.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import java.net.URL
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class ShowMainSharedDocumentCommand(private val url: URL) : Command {
    override fun execute(view: ConferenceScreenView) {
        view.showMainSharedDocument(url)
    }
}
