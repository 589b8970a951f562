/*
 * Extends the shared call screen model contract with wake lock start and release, session event
 * handling with a completion callback, the recorded keyguard state and the current incoming call
 * params.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.model

import su.nornetia.ucim.modelLayer.eventBus.UserSessionEvent
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.IncomingCallScreenParams
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.model.CallScreenModelInterface

interface IncomingCallScreenModelInterface : CallScreenModelInterface {
    fun startWakeUp()
    fun releaseWakeUp()
    fun onSessionChanged(event: UserSessionEvent, onComplete: () -> Unit)
    val isDeviceLocked: Boolean
    val screenParams: IncomingCallScreenParams
}
