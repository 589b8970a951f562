/*
 * On every mute state emission, refreshes the content state first and then the proximity sensor
 * state; the Boolean value itself is not read.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import kotlinx.coroutines.flow.FlowCollector

class MuteStateCollector(
    private val viewModel: VideoContentViewModelImpl
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.updateContentState()
        viewModel.updateProximitySensorState()
    }

}
