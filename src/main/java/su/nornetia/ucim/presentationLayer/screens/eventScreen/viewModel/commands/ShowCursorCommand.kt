/*
 * Keeps a reference to the given Point rather than a copy, so changes made to that object before
 * execution affect the cursor position shown.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import android.graphics.Point
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class ShowCursorCommand(
    private var point: Point,
) : Command {

    override fun execute(view: ConferenceScreenView) {
        view.showCursor(point)
    }
}
