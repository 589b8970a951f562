/*
 * Freezes a viewer count at construction; executing it pushes that number to the view as is,
 * including zero or negatives.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetViewersCountCommand(
    private val count: Int,
) : Command {

    override fun execute(view: ConferenceScreenView) {
        view.setViewersCount(count)
    }
}
