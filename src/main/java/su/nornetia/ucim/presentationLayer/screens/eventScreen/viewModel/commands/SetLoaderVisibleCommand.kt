/*
 * Carries a single Boolean to setLoaderVisible, so true and false instances cover both loader
 * states.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetLoaderVisibleCommand (private val visible: Boolean) : Command {
    override fun execute(view: ConferenceScreenView) {
        view.setLoaderVisible(visible)
    }
}
