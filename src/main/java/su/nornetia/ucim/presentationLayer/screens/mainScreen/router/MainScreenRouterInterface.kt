/*
 * Contract for a router that exposes the active main-screen story and switches stories, optionally
 * notifying a view.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.router

import su.nornetia.ucim.modelLayer.enums.MainScreenStoryCode
import su.nornetia.ucim.presentationLayer.screens.mainScreen.view.MainScreenMvpViewForRouter

interface MainScreenRouterInterface {
    val currentStory: MainScreenStoryCode
    fun switchToStory(code: MainScreenStoryCode, view: MainScreenMvpViewForRouter?)
}
