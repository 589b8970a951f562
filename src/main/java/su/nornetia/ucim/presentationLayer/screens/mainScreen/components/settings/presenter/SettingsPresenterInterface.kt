/*
 * Declares the click callbacks that SettingsFragment forwards to its presenter, on top of the base
 * presenter contract for SettingsFragmentInterface.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.view.SettingsFragmentInterface

/**
 * Presenter interface for the settings component.
 * Contains single-ended callbacks provided to SettingsFragment.
 */
interface SettingsPresenterInterface:
        PresenterBaseInterface<SettingsFragmentInterface> {

    /**
     * The Boolean reports whether the long click was handled; SettingsPresenter returns false.
     */
    fun onAvatarLongClick(): Boolean
    fun onAvatarClick()
    fun onEditUserProfileClick()
    fun onChangePasswordClick()
    fun onLogoutClick()
}
