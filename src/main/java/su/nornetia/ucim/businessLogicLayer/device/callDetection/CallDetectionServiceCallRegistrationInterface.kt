/*
 * View for callers that must remove a finished call by its id.
 */
package su.nornetia.ucim.businessLogicLayer.device.callDetection

interface CallDetectionServiceCallRegistrationInterface  : CallDetectionServiceBaseInterface {

    fun onCallCompleted(callId: String)

}
