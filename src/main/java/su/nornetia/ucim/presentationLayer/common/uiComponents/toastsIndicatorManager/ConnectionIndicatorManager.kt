package su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager

/**
 * Shows an updating or waiting connection indicator, or hides it, for a narrow or wide header.
 */
interface ConnectionIndicatorManager {

    fun showUpdatingIndicator(isNarrowHeader: Boolean)

    fun showWaitingIndicator(isNarrowHeader: Boolean)

    fun hideIndicator()

}
