/*
 * Marker view contract for the outgoing-call screen that adds nothing to the shared call-screen
 * view interface.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.view

import su.nornetia.ucim.presentationLayer.screens.callScreens.common.view.CallScreenActivityBaseInterface

interface OutgoingCallScreenActivityInterface : CallScreenActivityBaseInterface {

}
