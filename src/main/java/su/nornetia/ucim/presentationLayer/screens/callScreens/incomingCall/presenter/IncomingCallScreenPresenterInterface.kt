/*
 * Presenter contract for the incoming-call screen, adding the accept action, which the activity's
 * accept button calls, to the base call-screen presenter methods.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.presenter

import su.nornetia.ucim.presentationLayer.screens.callScreens.common.presenter.CallScreenPresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.view.IncomingCallScreenActivityInterface

interface IncomingCallScreenPresenterInterface : CallScreenPresenterBaseInterface<IncomingCallScreenActivityInterface> {
    fun onCallAccepted()
}
