/*
 * Narrows the shared call screen presenter contract to the outgoing call activity interface, which
 * is the type the outgoing presenter is bound to.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.presenter

import su.nornetia.ucim.presentationLayer.screens.callScreens.common.presenter.CallScreenPresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.view.OutgoingCallScreenActivityInterface

interface OutgoingCallScreenPresenterInterface: CallScreenPresenterBaseInterface<OutgoingCallScreenActivityInterface>
