/*
 * Pairs a call's current state with whether it is incoming, null meaning unknown.
 */
package su.nornetia.ucim.businessLogicLayer.device.callDetection

import su.nornetia.ucim.modelLayer.enums.CallState

data class CallDetectionInfo(
    val state: CallState,
    val isIncomingCall: Boolean?
)
