/*
 * Keeps track of which main-screen story is active; on each switch it passes the old and new story
 * to the view, then records the new one.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.router

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.modelLayer.enums.MainScreenStoryCode
import su.nornetia.ucim.presentationLayer.screens.mainScreen.view.MainScreenMvpViewForRouter

@ActivityScope
class MainScreenRouter @Inject constructor() : MainScreenRouterInterface {

    override var currentStory = MainScreenStoryCode.NONE
        private set

    override fun switchToStory(code: MainScreenStoryCode, view: MainScreenMvpViewForRouter?) {
        // With a null view the screen is not redrawn, but currentStory still changes.
        view?.let { it.switchToStory(currentStory, code) }
        currentStory = code
    }
}
