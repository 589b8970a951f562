package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import kotlinx.coroutines.flow.FlowCollector

class MuteStateCollector(
    private val viewModel: VideoContentViewModelImpl
) : FlowCollector<Boolean> {

    /**
     * The Boolean is ignored. Every emission recomputes the content state first and the proximity
     * sensor state second.
     */
    override suspend fun emit(value: Boolean) {
        viewModel.updateContentState()
        viewModel.updateProximitySensorState()
    }
}
