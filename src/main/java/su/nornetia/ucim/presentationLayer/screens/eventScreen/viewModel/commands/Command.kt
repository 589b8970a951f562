/*
 * Single-method contract that lets one action run against any ConferenceScreenView supplied at
 * execution time.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

interface Command {
    fun execute(view: ConferenceScreenView)
}
