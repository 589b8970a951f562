/*
 * Preview counterpart of SetMainSurfaceCommand: holds a ViewGroup reference and an attach flag and
 * forwards both to setPreviewSurface on execution.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import android.view.ViewGroup

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class SetPreviewSurfaceCommand (private val surface: ViewGroup, private val attach: Boolean): Command {
    override fun execute(view: ConferenceScreenView) {
        view.setPreviewSurface(surface, attach)
    }
}
