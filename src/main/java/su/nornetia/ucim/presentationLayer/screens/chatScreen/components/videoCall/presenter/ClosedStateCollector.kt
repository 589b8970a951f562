/*
 * Collects connection states and closes the video call screen when the connection reaches CLOSED.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import kotlinx.coroutines.flow.FlowCollector
import su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall.ConnectionStateObserver.State

class ClosedStateCollector(
    private val viewModel: VideoContentViewModelImpl
) : FlowCollector<State> {

    override suspend fun emit(value: State) {
        if (value == State.CLOSED) {
            // While a transfer to group chat is in progress, a CLOSED state is ignored and the
            // screen stays open.
            if (!viewModel.isInTransferringToGroupChatState) viewModel.screen.closeVideoCall()
        }
    }

}
