/*
 * A singleton (Throwable) -> Unit handler that logs a fixed message when updating the unread
 * message count fails, without the Throwable.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import su.nornetia.services.logger.Logger

internal object UnreadMessageCountErrorLogger : (Throwable) -> Unit {

    override fun invoke(reason: Throwable) {
        Logger.log(
            "Update unread message count was failed"
        )
    }
}
