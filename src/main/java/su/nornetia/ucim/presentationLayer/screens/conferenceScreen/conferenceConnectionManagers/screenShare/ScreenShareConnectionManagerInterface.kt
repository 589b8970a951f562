/*
 * Declares a publishing connection manager for screen sharing. It adds one suspending call that
 * opens the connection with the given call parameters and reports the outcome through a callback.
 */
package su.nornetia.ucim.presentationLayer.screens.conferenceScreen.conferenceConnectionManagers.screenShare

import android.content.Context

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.EventCallParams
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.publish.PublishConnectionManagerInterface

interface ScreenShareConnectionManagerInterface: PublishConnectionManagerInterface {
    /**
     * The outcome comes back through resultCallback, not as a return value.
     */
    suspend fun open(context: Context, isGroup: Boolean,
                     conferenceCallParams: EventCallParams,
                     resultCallback: (Result<*>) -> Unit)
}
