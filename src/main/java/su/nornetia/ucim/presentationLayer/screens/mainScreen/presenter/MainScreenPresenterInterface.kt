/*
 * Lists the calls the main screen view makes into its presenter, covering user actions such as
 * search and menu choices and the screen becoming active or inactive.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter

import su.nornetia.ucim.modelLayer.enums.MainScreenStoryCode
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.view.MainScreenMvpView

/**
 * Calls the main screen activity makes into its presenter.
 */
interface MainScreenPresenterInterface : PresenterBaseInterface<MainScreenMvpView> {
    fun getStartTab(): MainScreenStoryCode
    fun onMenuItemSelected(code: MainScreenStoryCode)
    fun onSearchTextChange(searchText: String)
    fun onDialPadButtonPressed()
    fun onAddButtonPressed()
    fun onEnterEventButtonPressed()
    fun onScreenActive()
    fun onScreenInactive()
    /**
     * Receives whether the settings screen, opened for a result, ended with its changes saved.
     */
    fun onSettingsResult(isSaved: Boolean)
}
