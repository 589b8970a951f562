/*
 * Refreshes the view model's content state on every connection state, whatever value arrives;
 * nothing here filters repeats, so each emission triggers an update.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import kotlinx.coroutines.flow.FlowCollector
import su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall.ConnectionStateObserver.State

class ConnectionStateUpdateCollector(
    private val viewModel: VideoContentViewModelImpl
) : FlowCollector<State> {

    override suspend fun emit(value: State) {
        viewModel.updateContentState()
    }

}
