/*
 * Supplies data and operations to the login presenter. Two reads are synchronous: the app version
 * and the default server list from resources. Four calls go through the coroutines manager held by
 * the base class, each delivering its result to a callback. Each of those calls passes
 * launchFromUI three things: the callback, a value of the callback's type, and a block whose last
 * expression is the result.
 */
package su.nornetia.ucim.presentationLayer.screens.loginScreen.model

import javax.inject.Inject
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.modelLayer.entities.AppLocalVersionInfo
import su.nornetia.ucim.modelLayer.entities.UserCredentialsBriefInfo
import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase

/*
* Presentation layer
* Screens
* LoginScreen
*
* LoginScreenModel
*/
@ActivityScope
class LoginScreenModel @Inject constructor(
    private val appPreferencesService: AppPreferencesServiceInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val userSessionManager: UserSessionManagingInterface,
    coroutinesManager: CoroutinesUIManagerInterface
): LoginScreenModelInterface, MvpCoroutinesModelBase(coroutinesManager) {

    override fun getVersion(): AppLocalVersionInfo {
        return appPreferencesService.getVersion()
    }

    override fun getDefaultServers() : List<String> {
        return resourcesService.getStringsList(R.array.default_hosts)
    }

    override fun loadLastSuccessCredentials(resultCallback: (UserCredentialsBriefInfo) -> Unit) {
        // Passes a credentials pair of two empty strings as the second argument; the block yields
        // the stored brief credentials.
        coroutinesManager.launchFromUI(resultCallback, UserCredentialsBriefInfo("","")) {
            keyValueStorageService.getBriefUserCredentials()
        }
    }

    override fun login(userCredentials: UserCredentialsInfo, resultCallback: ((LoginOperationResult) -> Unit)) {
        // Passes UNCLASSIFIED_ERROR as the second argument; the block yields the
        // LoginOperationResult from userSessionManager.login.
        coroutinesManager.launchFromUI(resultCallback, LoginOperationResult.UNCLASSIFIED_ERROR) {
            userSessionManager.login(userCredentials)
        }
    }

    override fun loadLastUsedServers(resultCallback: (List<String>) -> Unit) {
        coroutinesManager.launchFromUI(resultCallback, emptyList()) {
            keyValueStorageService.getLastUsedServers()
        }
    }

    override fun saveLastUsedServers(servers: List<String>, resultCallback: (Boolean) -> Unit) {
        coroutinesManager.launchFromUI(resultCallback, false) {
            keyValueStorageService.saveLastUsedServers(servers)
            // The block yields true only once saveLastUsedServers has returned without throwing;
            // false is passed as the second argument.
            true
        }
    }
}
