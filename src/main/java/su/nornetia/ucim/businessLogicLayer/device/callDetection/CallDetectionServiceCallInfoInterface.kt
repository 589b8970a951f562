/*
 * Read-only view that reports whether any call, or an incoming one, is in progress.
 */
package su.nornetia.ucim.businessLogicLayer.device.callDetection

interface CallDetectionServiceCallInfoInterface : CallDetectionServiceBaseInterface {

    fun isCallInProgress() : Boolean
    fun isIncomingCallInProgress() : Boolean

}
