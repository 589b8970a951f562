/*
 * Defines the calls the profile-edit view makes on its presenter, on top of the base presenter and
 * avatar-editing contracts. These cover refresh, name edits, back and done results carrying the
 * edited profile, save permission, toggling the done button and phone validation.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.presenter

import su.nornetia.ucim.modelLayer.entities.UserProfile
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.u441ommonDataWithAvatarEditPresenter.CommonDataWithAvatarEditPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.view.SettingsUserProfileEditFragmentInterface

interface SettingsUserProfileEditPresenterInterface: PresenterBaseInterface<SettingsUserProfileEditFragmentInterface>,
	CommonDataWithAvatarEditPresenterInterface {

	/**
	 * The presenter replaces this with each loaded profile, and it is the baseline for change
	 * detection.
	 */
	var oldProfile: UserProfile?

	/** Обновляет данные на экране. */
	fun onSwipeRefresh()

	/** Обрабатывает изменение имени пользователя. */
	fun onNameTextChanged(name: String)

	/** Обрбатывает нажатие кнопки "Назад" в экране. */
	fun onBackButtonClickPerformed(newUserProfile: UserProfile?)
	/**
	 * Counterpart of the back handler for the done button; the view passes the edited profile,
	 * which may be null.
	 */
	fun onDoneButtonClickPerformed(newUserProfile: UserProfile?)

	fun canSave(): Boolean
	fun enableDoneButton(enable: Boolean)
	/**
	 * Returns null for a valid phone, otherwise the error text to display.
	 */
	fun validatePhone(text: String): String?
}
