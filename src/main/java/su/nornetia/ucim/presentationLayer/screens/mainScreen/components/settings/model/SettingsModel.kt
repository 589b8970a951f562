/*
 * Supplies the settings screen with the app version text, the current user's name, contact and
 * avatar id, and a logout action. Every user property calls `getCurrentUserInfo()` again on each
 * read, so nothing is cached and values always match storage at the moment of access. Logout runs
 * through the inherited coroutines manager and reports back through a callback.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model

import javax.inject.Inject

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase

@ActivityScope
class SettingsModel
    @Inject
    constructor(
        private val userSessionManager: UserSessionManagingInterface,
        private val keyValueStorageService: KeyValueStorageServiceInterface,
        private val resourcesService: ResourcesServiceInterface,
        private val appPreferencesService: AppPreferencesServiceInterface,
        coroutinesManager: CoroutinesUIManagerInterface,
    ) : MvpCoroutinesModelBase(coroutinesManager),
        SettingsModelInterface {
        // Built on each read by filling the `R.string.version_info` template with the name and
        // code from `getVersion()`.
        override val version: String
            get() {
                return appPreferencesService.getVersion().let {
                    resourcesService.getFormattedString(R.string.version_info, it.name, it.code)
                }
            }

        // Unlike contact info and avatar id, the name is non-null, so the stored user info must
        // always carry one.
        override val currentUserName: String
            get() = keyValueStorageService.getCurrentUserInfo().name

        // A blank e-mail is replaced by the phone number
        override val currentUserContactInfo: String?
            get() =
                keyValueStorageService.getCurrentUserInfo().email?.let {
                    // A null or blank e-mail falls back to the phone, which may itself be null.
                    if (it.isBlank()) {
                        keyValueStorageService.getCurrentUserInfo().phone
                    } else {
                        it
                    }
                } ?: keyValueStorageService.getCurrentUserInfo().phone

        // Null when the stored user has no avatar.
        override val currentUserAvatarResourceId: String?
            get() = keyValueStorageService.getCurrentUserInfo().avatarId

        // The block returns true once `logout()` returns; the false passed with the callback goes
        // to `launchFromUI` along with it.
        override fun processLogout(resultCallback: (Boolean) -> Unit) {
            coroutinesManager.launchFromUI(resultCallback, false) {
                userSessionManager.logout()
                return@launchFromUI true
            }
        }
    }
