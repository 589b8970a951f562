/*
 * Contract for a connection indicator controller: paired setUp and cleanUp calls, display
 * permission, call-screen visibility, and data-loading notifications.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel

interface ConnectionPanelControllerInterface {
    fun setUp()
    fun cleanUp()

    fun canShow()
    fun canShow(isNarrowHeader: Boolean)

    fun canNotShow()
    fun setCallScreenVisibility(isVisible: Boolean)
    fun dataLoadingStarted()
    fun dataLoadingCompleted()

}
