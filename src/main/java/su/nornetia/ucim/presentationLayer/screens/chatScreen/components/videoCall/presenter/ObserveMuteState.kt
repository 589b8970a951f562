/*
 * Collects every muteState emission into a MuteStateCollector bound to this view model. Because it
 * returns Nothing, it never completes normally and ends only through cancellation or an exception.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall.ConnectionStateObserver

internal suspend fun VideoContentViewModelImpl.observeMuteState(connectionStateObserver: ConnectionStateObserver): Nothing =
    connectionStateObserver
        .muteState
        .collect(
            MuteStateCollector(
                viewModel = this
            )
        )
