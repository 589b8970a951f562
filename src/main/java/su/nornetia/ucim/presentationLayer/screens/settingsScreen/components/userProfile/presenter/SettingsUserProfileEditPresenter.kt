/*
 * Drives the user-profile editor inside the settings screen. On attach it starts the model's
 * long-running queries, registers itself with the parent screen, sets the header, disables saving
 * and the connection panel, and then loads the profile. The loaded profile is kept in oldProfile
 * and shown in the view. When the user presses back or done, the view returns the edited profile,
 * which is stored in newProfile. updateData sends newProfile to the model, and isDataChanged
 * compares it with oldProfile. On detach the presenter cancels the queries and lets the connection
 * panel show again.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.presenter

import dagger.Lazy

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.helpers.validators.isValidPhone
import su.nornetia.ucim.modelLayer.entities.UserProfile
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.u441ommonDataWithAvatarEditPresenter.CommonDataWithAvatarEditPresenter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileConsumerInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterStartInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploaderCallbacksInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.common.SettingsComponentPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.common.SettingsScreenPresenterLinkToChildInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.model.SettingsUserProfileEditModelInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.view.SettingsUserProfileEditFragmentInterface

/**
 * One instance exists per activity scope. The router, file system and uploading-file getters are
 * passed only to the base presenter.
 */
@ActivityScope
class SettingsUserProfileEditPresenter @Inject constructor(
	private val model: SettingsUserProfileEditModelInterface,
	private val screen: SettingsScreenPresenterLinkToChildInterface,
	private val resourcesService: ResourcesServiceInterface,
	router: ScreensRouterInterface,
	fileSystemService: FileSystemServiceInterface,
	uploadingFileGetterStart: Lazy<UploadingFileGetterStartInterface>,
	uploadingFileGetter: Lazy<UploadingFileGetterInterface>,
	private val connectionPanelController: ConnectionPanelControllerInterface,
	private val userSessionManager: UserSessionManagingInterface
): CommonDataWithAvatarEditPresenter<SettingsUserProfileEditFragmentInterface>(model, router, resourcesService, fileSystemService,uploadingFileGetterStart, uploadingFileGetter ),
	SettingsUserProfileEditPresenterInterface,
	SettingsComponentPresenterLinkToParentInterface,
	AvatarUploaderCallbacksInterface,
	UploadingFileConsumerInterface {

	/**
	 * Holds the last profile loaded from the model. A load that returns neither a profile nor an
	 * error keeps the previous value and shows it again.
	 */
	override var oldProfile: UserProfile? = null
	/**
	 * Stays null until the view reports back or done. While it is null, updateData does nothing
	 * and isDataChanged returns false.
	 */
	private var newProfile: UserProfile? = null

	/** Обрабатывает присоединение представления (экрана). */
	override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
		model.initLongRunningQueries()
		screen.attachChildComponent(this)
		screen.setHeaderText(resourcesService.getString(R.string.settings_user_name_title))
		// Saving stays disabled until the first successful load re-enables it inside
		// loadScreenData.
		screen.setSaveButtonState(false)
		loadScreenData()
		// The connection panel is suppressed only while this view is attached; onViewDetached
		// allows it again.
		connectionPanelController.canNotShow()
	}

	/** Обрабатывает отсоединение представления (экрана). */
	override fun onViewDetached() {
		model.cancelLongRunningQueries()
		connectionPanelController.canShow()
	}

	override fun onSwipeRefresh() {
		loadScreenData()
	}

	/** Загружает и отображает данные экрана. */
	private fun loadScreenData() {
		// An error takes priority and leaves both oldProfile and the save button untouched.
		model.getProfile { profile, error->
			when {
				error != null-> {
					view?.showError(error)
				}
				else-> {
					if(profile != null) this.oldProfile = profile
					view?.fillData(oldProfile)
					screen.setSaveButtonState(true)
				}
			}
		}
	}

	/** Сохраняет измененные данные пользователя. */
	override fun updateData(onSuccessAction: () -> Unit) {
		// With no edited profile, nothing is sent and onSuccessAction is never called.
		newProfile?.let {
			model.updateProfile(it) {error->
				when(error) {
					null-> onSuccessAction()
					else-> view?.showError(error)
				}
			}
		}
	}


	override fun validatePhone(text: String): String? {
		// If domain info is missing, any input is rejected with the same message used for a
		// malformed phone.
		val domain = model.getDomainInfo() ?: return resourcesService.getString(R.string.settings_phone_vvoip_is_not_valid_error)
		val trimmedText = text.trim()

		if(!trimmedText.isValidPhone()) {
			return resourcesService.getString(R.string.settings_phone_vvoip_is_not_valid_error)
		}
		else {
			// Only digits count toward the range. For example, with a range of (10, 15), " 12345 "
			// passes isValidPhone, has 5 digits and returns the too-short message formatted with
			// 10.
			val countDigits = trimmedText.count { it.isDigit() }
			return when {
				countDigits < domain.phoneLenRange.first->
					resourcesService.getFormattedString(R.string.common_error_invalid_phone_too_shot,domain.phoneLenRange.first)

				// Both bounds are inclusive, so exactly 15 digits in that example returns null,
				// meaning the phone is valid.
				trimmedText.count { it.isDigit() } > domain.phoneLenRange.second->
					resourcesService.getFormattedString(R.string.common_error_invalid_phone_too_long,domain.phoneLenRange.second)

				else-> {
					null
				}
			}
		}
	}


	/**
	 * Saving depends only on whether the session is connected, not on whether any data was edited.
	 */
	override fun canSave(): Boolean = userSessionManager.isConnected()

	/** Возвращает TRUE, если редактируемые данные изменились. */
	override fun isDataChanged()= newProfile != null && newProfile != oldProfile

	/** Закрывает экран */
	override fun closeScreen()=screen.saveCompleted(true)

	override fun enableDoneButton(enable: Boolean) {
		screen.setSaveButtonState(enable)
	}

	override fun onNameTextChanged(name: String) {
		// A name made only of whitespace, such as "  ", disables saving.
		screen.setSaveButtonState(name.isNotEmpty() && !name.isBlank())
	}

	/** Вызывается при нажатии на кнопку сохранить в ПАБЛАРе. */
	override fun save() {
		// The parent's save button does not save directly. It asks the view to press done, and the
		// view returns the edited profile through onDoneButtonClickPerformed.
		view?.performDoneButtonClick()
	}

	/** Обрабатывает нажатие кнопки "Назад" в ПАБЛАРе. */
	override fun onBackPressed() {
		view?.performBackButtonClick()
	}

	/** Обрбатывает нажатие кнопки "Назад" в экране. */
	override fun onBackButtonClickPerformed(newUserProfile: UserProfile?) {
		// The edited profile is stored before the base handler runs, so isDataChanged and
		// updateData already see it if that handler reaches them.
		this.newProfile = newUserProfile
		super.onBackButtonClick()
	}


	/** Обрабатывает нажатие кнопки "Готово". */
	override fun onDoneButtonClickPerformed(newUserProfile: UserProfile?) {
		// As on back, newProfile is set before the base done handler runs.
		this.newProfile = newUserProfile
		super.onDoneButtonClick()
	}
}
