/*
 * Contract between the login presenter and its model. Version and default servers are returned
 * directly, while stored credentials, login and the last-used server list are delivered through
 * callbacks.
 */
package su.nornetia.ucim.presentationLayer.screens.loginScreen.model

import su.nornetia.ucim.modelLayer.entities.AppLocalVersionInfo
import su.nornetia.ucim.modelLayer.entities.UserCredentialsBriefInfo
import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface

/*
* Presentation layer
* Screens
* LoginScreen
*
* LoginScreenModelInterface
*/
interface LoginScreenModelInterface: MvpCoroutinesModelBaseInterface {

    fun getVersion(): AppLocalVersionInfo

    fun getDefaultServers() : List<String>

    fun loadLastSuccessCredentials(resultCallback: (UserCredentialsBriefInfo) -> Unit)

    fun login(userCredentials: UserCredentialsInfo, resultCallback: (LoginOperationResult) -> Unit)

    fun loadLastUsedServers(resultCallback: (List<String>) -> Unit)
    /**
     * Reports a Boolean to its callback rather than returning one, in the same way as the other
     * storage calls.
     */
    fun saveLastUsedServers(servers: List<String>, resultCallback: (Boolean) -> Unit)
}
