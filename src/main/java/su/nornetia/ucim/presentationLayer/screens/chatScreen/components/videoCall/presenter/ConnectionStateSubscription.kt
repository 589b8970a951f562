/*
 * Subscribes to the observer's connection state and refreshes the view model's content state on
 * every emitted state through StartConnectionStateCollector.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall.ConnectionStateObserver

internal class ConnectionStateSubscription(
    private val observer: ConnectionStateObserver,
    private val viewModel: VideoContentViewModelImpl
) {

    /**
     * Typed Nothing, so this call ends only by cancellation or an exception.
     */
    suspend operator fun invoke(): Nothing =
        observer.connectionState.collect(StartConnectionStateCollector(viewModel))

}
