/*
 * Mutes or unmutes the published camera when visibility changes.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

/**
 * Обработчик мьютинга/размьютинга камеры
 */
internal class SetupMuteCameraHandler(private val viewModel: VideoContentViewModelImpl) :
    (Boolean) -> Unit {

    override fun invoke(isInvisible: Boolean) {
        // Muted when invisible or when the toggles mark video muted, so only a visible screen with
        // unmuted video sends false.
        viewModel.publishConnection.muteCameraDirect(isInvisible || viewModel.model.calculateTogglesState().isVideoMuted)
    }

}
