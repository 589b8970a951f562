/*
 * View contract for the incoming-call screen, adding accept-button enabling to the base
 * call-screen view methods.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.view

import su.nornetia.ucim.presentationLayer.screens.callScreens.common.view.CallScreenActivityBaseInterface

interface IncomingCallScreenActivityInterface : CallScreenActivityBaseInterface {
    fun setAcceptButtonState(isEnabled: Boolean)
}
