/*
 * Contract the user profile edit presenter uses to drive its view. It adds to the generic view and
 * avatar-editing contracts: triggering the back and done actions, setting the name text, and
 * filling the screen from a profile that may be null.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.view

import su.nornetia.ucim.modelLayer.entities.UserProfile
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.u441ommonDataWithAvatarEditPresenter.CommonDataWithAvatarEditViewInterface

/** Интерфейс. Определяет способы общения Presenter'а и View экрана "Редактирование имени пользователя" */
interface SettingsUserProfileEditFragmentInterface : ViewInterface, CommonDataWithAvatarEditViewInterface {
    fun performBackButtonClick()
    fun performDoneButtonClick()

    fun setNameText(name: String)
    fun fillData(userProfile: UserProfile?)
}
