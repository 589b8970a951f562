/*
 * Wraps the incoming-message view in a top panel. The constructor keeps the view creator as
 * IncomingMessagePanelView so later updates can reuse its initView. createView adds a one-click
 * handler, and calculateDimensions sizes the panel to the full screen width and a fixed height.
 * updateView refills an already visible panel with new info and restarts its lifetime timer.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.panel

import android.app.Activity
import android.view.View

import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.PanelViewCreationInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.TopPanelBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.TopPanelDimensions
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uiCalculator.UICalculator

class IncomingMessagePanel(
    popupViewCreation: PanelViewCreationInterface,
    maxVisibleDuration: Long?,
    private val onClickAction: () -> Unit
) : TopPanelBase(popupViewCreation, maxVisibleDuration) {

    private val viewManager: IncomingMessagePanelView

    init {
        // This cast throws if any other PanelViewCreationInterface is passed in.
        this.viewManager = popupViewCreation as IncomingMessagePanelView
    }


    override fun calculateDimensions(activity: Activity): TopPanelDimensions {

        val uiCalculator = UICalculator

        val screenSize = uiCalculator.screenSize
        // Full screen width, HEIGHT dp converted to pixels for this activity, and zero for both
        // remaining values.
        return TopPanelDimensions(
            screenSize.width,
            uiCalculator.dpToPixels(activity, HEIGHT),
            0,
            0
        )
    }

    fun updateView(viewInfo: IncomingMessagePanelViewInfo) {
        // Updates sent while the panel is hidden are ignored rather than queued.
        if (!isVisible) return

        view?.let { this.viewManager.initView(it, viewInfo) }

        restartLifetimeTimer()

    }


    override fun createView(activity: Activity): View {
        // The !! throws if the base class returns no view.
        val view = super.createView(activity)!!


        view.setOneClickListener { this.onClickAction() }
        return view


    }


    private companion object {
        const val HEIGHT = 75F
    }
}
