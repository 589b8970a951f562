/*
 * Carries a Rect to documentRect and keeps the reference rather than a copy, so changes made to
 * that Rect before execution are seen.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import android.graphics.Rect

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class DocumentRectCommand(private val rect: Rect) : Command {
    override fun execute(view: ConferenceScreenView) {
        view.documentRect(rect)
    }
}
