/*
 * Failure callback for the mute state subscription: it logs a fixed message, without the
 * throwable, and the call goes on without mute handling.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import su.nornetia.services.logger.Logger

internal object MuteSubscribeFailureHandler : (Throwable) -> Unit {

    override operator fun invoke(throwable: Throwable) {
        Logger.log("observe on subscribe muting state was failed. Further connection will be without handling the state")
    }

}
