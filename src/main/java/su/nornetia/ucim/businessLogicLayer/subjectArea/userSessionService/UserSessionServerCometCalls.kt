/*
 * Forwards each comet call to CometService and supplies the injected Context for start and stop.
 * It keeps no state of its own.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService

import android.content.Context

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.network.cometService.CometService

class UserSessionServerCometCalls @Inject constructor(
        private val appContext : Context) : UserSessionServerCometCallsInterface {
    /**
     * Reads CometService state directly, so it also reflects starts made through other code.
     */
    override fun isRunning() : Boolean {
        return CometService.isRunning
    }

    override fun start(token : String) {
        CometService.start(appContext, token)
    }

    override fun stop() {
        CometService.stop(appContext)
    }
}
