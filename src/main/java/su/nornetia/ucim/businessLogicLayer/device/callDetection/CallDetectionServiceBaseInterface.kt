/*
 * Shared members of both call detection views: lookup by id, incoming screen registration, and the
 * last accepted id.
 */
package su.nornetia.ucim.businessLogicLayer.device.callDetection

import su.nornetia.ucim.modelLayer.entities.IncomingCallInfo

interface CallDetectionServiceBaseInterface {

    fun callExists(callId: String): Boolean
    fun onStartingIncomingCallScreen(call: IncomingCallInfo)
    var lastAcceptedCallId: String?

}
