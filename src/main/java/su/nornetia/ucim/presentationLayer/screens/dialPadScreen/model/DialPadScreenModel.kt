/*
 * Fetches the server domain info from the login service the first time it is asked for and keeps
 * it in memory. Later calls on the same instance return the stored value without another request.
 */
package su.nornetia.ucim.presentationLayer.screens.dialPadScreen.model

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase

/**
 * The model of the dial pad screen; loads the server domain info once and caches it.
 */
@ActivityScope
class DialPadScreenModel @Inject constructor(coroutinesManager: CoroutinesUIManagerInterface) :
    MvpCoroutinesModelBase(coroutinesManager), DialPadScreenModelInterface {

    /**
     * Stays null until the first fetch succeeds, and is never reset afterwards. Later calls keep
     * returning it even if the session's server value changes.
     */
    private var domainInfo: ServerDomainInfo? = null

    @Throws(InterruptedException::class)
    override fun getDomainInfo(
        loginService: LoginWebServiceInterface,
        sessionParams: UserSessionParamsStorageReadInterface
    ): ServerDomainInfo {
        // On a miss, runBlocking blocks the calling thread while getDomain runs on the IO
        // dispatcher. A null server makes !! throw NullPointerException. An exception from
        // getDomain propagates, and nothing is cached.
        return domainInfo ?: runBlocking(Dispatchers.IO) {
            loginService.getDomain(sessionParams.server!!)
        }.apply {
            // apply runs on both paths. On a cache hit it simply stores the same object again.
            domainInfo = this
        }
    }
}
