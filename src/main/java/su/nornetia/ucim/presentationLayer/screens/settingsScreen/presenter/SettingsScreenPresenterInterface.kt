package su.nornetia.ucim.presentationLayer.screens.settingsScreen.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.view.SettingsScreenActivity

/**
 * Calls the settings screen makes into its presenter: its header's back and save buttons.
 */
interface SettingsScreenPresenterInterface : PresenterBaseInterface<SettingsScreenActivity> {
    fun onBackButtonPressed()
    fun onSaveButtonClick()
}
