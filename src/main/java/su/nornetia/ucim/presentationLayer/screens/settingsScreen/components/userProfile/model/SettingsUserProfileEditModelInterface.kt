/*
 * Declares what the user profile edit page needs from its model: the avatar id, domain info,
 * profile load and update, and the avatar upload steps, which override members of
 * CommonDataWithAvatarEditModelInterface.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.model

import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.modelLayer.entities.UploadingFileInfo
import su.nornetia.ucim.modelLayer.entities.UserProfile
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.u441ommonDataWithAvatarEditPresenter.CommonDataWithAvatarEditModelInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploaderCallbacksInterface

interface SettingsUserProfileEditModelInterface: CommonDataWithAvatarEditModelInterface, MvpCoroutinesModelBaseInterface {
    // region ---------- Methods ----------------------------------------------------------------------------------------------------------------------------------------------------------
    fun getCurrentUserAvatarResourceId(): String?

    fun getDomainInfo(): ServerDomainInfo?

    fun getProfile(resultCallback: (UserProfile?, Exception?) -> Unit)
    /**
     * The callback gets only an Exception?, so a caller learns whether the update succeeded or
     * failed but receives no returned data.
     */
    fun updateProfile(newProfile: UserProfile, resultCallback: (Exception?) -> Unit)

    override fun startUploadingAvatar(fileInfo: UploadingFileInfo, callbacks: AvatarUploaderCallbacksInterface)
    override fun stopUploadingAvatar()

    /**
     * In the implementation, success also stores resourceId as the current user's avatar id before
     * the callback runs.
     */
    override fun setUploadedAvatar(resourceId: String, resultCallback: (Exception?) -> Unit)
    // endregion

}
