/*
 * A conference panel that spans the full screen width at the top-left corner and passes taps to a
 * callback.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.conference

import android.app.Activity
import android.view.View
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.TopPanelBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.TopPanelDimensions
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uiCalculator.UICalculator

/**
 * Panel height in dp, converted to pixels for each activity in calculateDimensions.
 */
private const val HEIGHT = 75f

class ConferencePanel(
    title: String,
    text: String,
    maxVisibleDuration: Long,
    private val onClick: (ConferencePanel) -> Unit
) : TopPanelBase(ConferencePanelViewCreator(title, text), maxVisibleDuration) {
    override fun calculateDimensions(activity: Activity): TopPanelDimensions {
        val screenWidth = UICalculator.screenSize.width
        // For example, 75 dp becomes 225 pixels on a screen with a density of 3.
        val height = UICalculator.dpToPixels(activity, HEIGHT)

        return TopPanelDimensions(
            width = screenWidth,
            height = height,
            leftOffset = 0,
            topOffset = 0
        )
    }

    /**
     * The callback receives this panel, so a handler can call hide on it; each show builds a new
     * view and attaches a new listener.
     */
    override fun createView(activity: Activity): View = super.createView(activity).also { view ->
        view.setOneClickListener { onClick(this) }
    }
}
