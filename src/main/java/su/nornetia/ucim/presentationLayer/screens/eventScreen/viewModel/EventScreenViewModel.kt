/*
 * Declares the screen contract: a view is attached and detached, and three ConferenceScreenView
 * targets are exposed for issuing commands.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

interface EventScreenViewModel {
    fun attachView(view: ConferenceScreenView)
    fun detachView()
    val run: ConferenceScreenView
    val save: ConferenceScreenView
    val runAndSave: ConferenceScreenView
}
