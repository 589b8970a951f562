/*
 * Receives two comet events: connection established, and service destroyed with a reason.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService

import su.nornetia.ucim.modelLayer.enums.CometServiceDestroyReason

interface CometStateListenerInterface {
    fun onCometConnectionEstablished()
    fun onCometServiceDestroy(reason: CometServiceDestroyReason)
}
