/*
 * Actions the main-screen presenter can ask of its activity: show the navigation bar, set a badge
 * count per story, set the header text and which buttons appear, and clear the search.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.view

import su.nornetia.ucim.modelLayer.enums.MainScreenStoryCode
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface

interface MainScreenMvpView : ViewActivityInterface {
    fun showNavBar()
    fun setBadgeValue(code: MainScreenStoryCode, value: Int)
    fun updateHeaderState(text: String, canSearch: Boolean, canShowDialPad: Boolean,
                          canShowAddButton: Boolean, canShowEnterEventButton: Boolean
    )
    fun resetSearch()
}
