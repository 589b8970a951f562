/*
 * Collects a visibility flag and three nullable resource ids, then forwards them unchanged and in
 * the same order to showStub.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.commands

import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView

class ShowStubCommand(
    private val visible: Boolean,
    private val primaryErrorResId: Int?,
    private val secondaryErrorFirstResId: Int?,
    private val secondaryErrorSecondResId: Int?,
) : Command {

    /**
     * Null ids are passed through untouched, so the view decides how a missing message is handled.
     */
    override fun execute(view: ConferenceScreenView) {
        view.showStub(
            visible,
            primaryErrorResId,
            secondaryErrorFirstResId,
            secondaryErrorSecondResId
        )
    }
}
