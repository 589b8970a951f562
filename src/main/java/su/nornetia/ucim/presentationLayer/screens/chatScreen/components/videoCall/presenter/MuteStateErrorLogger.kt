/*
 * A singleton (Throwable) -> Unit handler that logs one fixed message about failed publish muting
 * state observation, leaving out the Throwable.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import su.nornetia.services.logger.Logger

internal object MuteStateErrorLogger : (Throwable) -> Unit {

    override fun invoke(reason: Throwable) {
        Logger.log(
            "observe on publish muting state was failed." +
                " Further connection will be without handling the state"
        )
    }
}
