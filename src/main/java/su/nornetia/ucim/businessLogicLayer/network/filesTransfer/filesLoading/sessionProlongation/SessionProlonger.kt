/*
 * Throttles session prolongation: tryToProlong calls prolongUserSession only when at least 50
 * seconds have passed since the last call or since construction.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface

class SessionProlonger @Inject constructor(
        private val userWebService: UserWebServiceInterface)
    : SessionProlongerInterface {

    companion object {
        private val SESSION_PROLONGATION_INTERVAL = TimeUnit.SECONDS.toMillis(50L)
    }

    private var lastProlongationTime = Date().time

    override fun tryToProlong() {
        val timeNow = Date().time
        if (timeNow - lastProlongationTime >= SESSION_PROLONGATION_INTERVAL) {
            userWebService.prolongUserSession()
            // Reached only if the call returns, so a thrown exception keeps the old time and the
            // next attempt tries again.
            lastProlongationTime = timeNow
        }

    }

}
