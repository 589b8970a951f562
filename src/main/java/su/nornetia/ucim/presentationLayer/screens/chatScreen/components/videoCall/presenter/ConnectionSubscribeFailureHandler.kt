/*
 * Failure callback for the connection state subscription: it logs a fixed message, without the
 * throwable's details, and the call goes on without connection state handling.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import su.nornetia.services.logger.Logger

internal object ConnectionSubscribeFailureHandler : (Throwable) -> Unit {

    override operator fun invoke(throwable: Throwable) {
        Logger.log("observe on subscribe connection state was failed. Further connection will be without handling the state")
    }

}
