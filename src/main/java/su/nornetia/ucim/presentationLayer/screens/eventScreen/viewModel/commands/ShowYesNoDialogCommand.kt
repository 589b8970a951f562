/*
 * Packages three resource ids and a callback for the user's Boolean answer; the callback is handed
 * to the view, not invoked here.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class ShowYesNoDialogCommand(
    private val queryTextResId: Int,
    private val acceptButtonResId: Int,
    private val rejectButtonResId: Int,
    private val resultCallback: (Boolean) -> Unit,
) : Command {

    /**
     * Named arguments keep the three same-typed Int ids from being silently swapped at this call.
     */
    override fun execute(view: ConferenceScreenView) {
        view.showYesNoDialog(
            queryTextResId = queryTextResId,
            acceptButtonResId = acceptButtonResId,
            rejectButtonResId = rejectButtonResId,
            resultCallback = resultCallback
        )
    }
}
