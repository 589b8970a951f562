/*
 * Backs the user profile editing page. Profile reads, profile updates and the avatar resource
 * change run as coroutines through the coroutines manager and report back through callbacks.
 * Avatar file uploads are handed to the avatar uploader, and the server domain info is fetched
 * once and then kept. The current user's info lives in key-value storage; a successful avatar
 * change writes the new avatar id there, so later calls to getCurrentUserAvatarResourceId see it.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.model

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.modelLayer.entities.UploadingFileInfo
import su.nornetia.ucim.modelLayer.entities.UserProfile
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploaderCallbacksInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploaderInterface

@ActivityScope
class SettingsUserProfileEditModel @Inject constructor(
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val avatarUploader: AvatarUploaderInterface,
    private val userService: UserWebServiceInterface,
    private val loginWebService: LoginWebServiceInterface,
    coroutinesManager: CoroutinesUIManagerInterface
): MvpCoroutinesModelBase(coroutinesManager), SettingsUserProfileEditModelInterface {

    // region ---------- Class variables --------------------------------------------------------------------------------------------------------------------------------------------------
    private var domainInfo: ServerDomainInfo? = null
    // endregion

    // region ---------- Class properties -------------------------------------------------------------------------------------------------------------------------------------------------
    private val currentUser get() = keyValueStorageService.getCurrentUserInfo()
    // endregion

    fun setDomainInfo(domainInfo: ServerDomainInfo?) {
        // Callers can preset the value so getDomainInfo skips the network, or pass null so the
        // next getDomainInfo fetches again; this setter is on the class only, not on the
        // interface.
        this.domainInfo = domainInfo
    }

    // region ---------- SettingsUserProfileEditModelInterface implementation --------------------------------------------------------------------------------------------------------
    override fun getCurrentUserAvatarResourceId(): String? = keyValueStorageService.getCurrentUserInfo().avatarId

    override fun getDomainInfo(): ServerDomainInfo? {
        if (domainInfo == null) {
            // runBlocking on Dispatchers.IO blocks the calling thread until the request ends, so a
            // call from the UI thread waits on the network.
            domainInfo = runBlocking(Dispatchers.IO) {
                try {
                    loginWebService.getCurrentServerDomain()
                } catch (e: Exception) {
                    // A failed request is logged and yields null, which is not cached, so each
                    // later call tries again.
                    Logger.logException(e)
                    null
                }
            }
        }
        return  domainInfo
    }

    override fun getProfile(resultCallback: (UserProfile?, Exception?) -> Unit) {
        // currentUser is read from storage when the block runs, so the profile id is the one
        // stored at that moment.
        coroutinesManager.launchFromUIWithException(resultCallback) { userService.getUserProfile(currentUser.profileId) }
    }
    override fun updateProfile(newProfile: UserProfile, resultCallback: (Exception?) -> Unit) {
        coroutinesManager.launchFromUIWithException(resultCallback) { userService.updateUserProfile(newProfile) }
    }

    override fun startUploadingAvatar(fileInfo: UploadingFileInfo, callbacks: AvatarUploaderCallbacksInterface) {
        avatarUploader.startUploading(fileInfo, callbacks)
    }
    override fun stopUploadingAvatar() {
        avatarUploader.stopUploading()
    }

    override fun setUploadedAvatar(resourceId: String, resultCallback: (Exception?) -> Unit) {
        coroutinesManager.launchFromUIWithException({ exception ->
            if (exception == null) {
                // The stored user is read again here, after the server call succeeds, and only its
                // avatarId is replaced.
                val currentUser = keyValueStorageService.getCurrentUserInfo()
                keyValueStorageService.saveCurrentUserInfo(
                    currentUser.copy(avatarId = resourceId)
                )
            }
            // The caller gets the exception, or null on success, after storage has been updated.
            resultCallback(exception)
        }) {
            userService.updateAvatarResource(resourceId)
        }
    }
    // endregion

}
