package su.nornetia.ucim.presentationLayer.screens.mainScreen.view

import su.nornetia.ucim.modelLayer.enums.MainScreenStoryCode

/**
 * Story switches receive both the old and the new story code.
 */
interface MainScreenMvpViewForRouter: MainScreenMvpView {
    //open methods which can be called by router only
    fun switchToStory(from: MainScreenStoryCode, to: MainScreenStoryCode)
}
