/*
 * Used by ConnectionStateSubscription: every connection state emission, whatever its value,
 * triggers a refresh of the view model's content state.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import kotlinx.coroutines.flow.FlowCollector
import su.nornetia.ucim.presentationLayer.common.presentationLogic.contentStatesInActiveCall.ConnectionStateObserver.State

class StartConnectionStateCollector(
    private val viewModel: VideoContentViewModelImpl
) : FlowCollector<State> {

    override suspend fun emit(value: State) = viewModel.updateContentState()

}
