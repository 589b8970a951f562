package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.presenter

/**
 * Presenter interface to main screen for the settings component.
 */
interface SettingsPresenterLinkToParentInterface {

    /**
     * Result of the child settings screen last opened by the presenter.
     */
    fun onSettingsResult(isSaved: Boolean)
}
