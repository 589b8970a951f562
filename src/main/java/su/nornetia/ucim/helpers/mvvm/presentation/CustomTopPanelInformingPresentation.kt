/*
 * Shows a CustomTopPanelInforming as a ConferencePanel on the given activity. present returns
 * early for other types. ConferenceTopPanel is the only content it draws, and null content does
 * nothing and leaves the informing undismissed.
 */
package su.nornetia.ucim.helpers.mvvm.presentation

import su.nornetia.mvvm.informer.informing.Informing
import su.nornetia.mvvm.informer.presentation.InformingPresentation
import su.nornetia.ucim.helpers.mvvm.informing.CustomTopPanelInforming
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.conference.ConferencePanel

const val DURATION = 4L

class CustomTopPanelInformingPresentation(private val activity: ActivityBase) : InformingPresentation {

    override fun canPresent(informing: Informing): Boolean {
        return informing is CustomTopPanelInforming
    }

    override suspend fun present(informing: Informing) {
        if(informing !is CustomTopPanelInforming) return

        when (val content = informing.content) {
            is CustomTopPanelInforming.Content.ConferenceTopPanel ->  {
                // A click runs onClick first and then hides the panel with animation.
                ConferencePanel(title = content.title, text = content.text, DURATION) {
                    informing.onClick()
                    it.hide(instant = false)
                }.show(activity, instant = false)
                // dismiss runs right after show and does not wait for a click or for the panel to
                // go away.
                informing.dismiss()
            }
            null -> Unit
        }
    }
}
