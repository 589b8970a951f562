package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall.ConnectionStateObserver

/**
 * Suspends for as long as connectionState keeps emitting. Each state goes to a
 * ConnectionStateUpdateCollector bound to this view model.
 */
internal suspend fun VideoContentViewModelImpl.observeConnectionState(connectionStateObserver: ConnectionStateObserver): Nothing =
    connectionStateObserver
        .connectionState
        .collect(
            ConnectionStateUpdateCollector(
                viewModel = this
            )
        )
