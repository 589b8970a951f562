package su.nornetia.ucim.presentationLayer.screens.dialPadScreen.model

import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo

interface DialPadScreenModelInterface {
    /**
     * Declared so Java callers must handle the InterruptedException raised when a blocking fetch
     * is interrupted.
     */
    @Throws(InterruptedException::class)
    fun getDomainInfo(
        loginService: LoginWebServiceInterface,
        sessionParams: UserSessionParamsStorageReadInterface
    ): ServerDomainInfo
}
