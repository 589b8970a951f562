/*
 * Declares the contract for a screen-share connection manager: it adds to the publish manager
 * contract a suspending open that takes event call parameters and reports its outcome through a
 * Result callback.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.screenShare

import android.content.Context

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.EventCallParams
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.publish.PublishConnectionManagerInterface

interface ScreenShareConnectionManagerInterface: PublishConnectionManagerInterface {
    suspend fun open(context: Context, isGroup: Boolean, eventCallParams: EventCallParams, resultCallback: (Result<*>) -> Unit)
}
