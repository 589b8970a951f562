/*
 * Subscribes to the observer's mute state and hands each value to MuteStateCollector for the view
 * model updates.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall.ConnectionStateObserver

internal class MuteStateSubscription(
    private val observer: ConnectionStateObserver,
    private val viewModel: VideoContentViewModelImpl
) {

    /**
     * Typed Nothing: it returns only by cancellation or exception.
     */
    suspend operator fun invoke(): Nothing =
        observer.muteState.collect(MuteStateCollector(viewModel))

}
