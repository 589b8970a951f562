package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.model

import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.modelLayer.entities.UserProfile
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.u441ommonDataWithAvatarEditPresenter.CommonDataWithAvatarEditModelInterface

/**
 * Results come back through callbacks; an error and a profile are not expected together.
 */
interface SettingsUserProfileEditModelInterface: CommonDataWithAvatarEditModelInterface, MvpCoroutinesModelBaseInterface {
	val currentUserAvatarResourceId: String
	/**
	 * When null, the presenter rejects every phone number as not valid, because the allowed digit
	 * count comes from here.
	 */
	val domainInfo: ServerDomainInfo?

	/** Получает профиль пользователя. */
	fun getProfile(resultCallback: (profile: UserProfile?, error: Exception?) -> Unit)

	/** Обновляет профиль данного пользователя. */
	fun updateProfile(newProfile: UserProfile, resultCallback: (error: Exception?) -> Unit)
}
