/*
 * Receives elapsed call seconds and writes them into the view model's callTimer value unchanged.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

internal class SetupCallTimerHandler(private val viewModel: VideoContentViewModelImpl) :
    (Int) -> Unit {

    override fun invoke(seconds: Int) {
        viewModel.callTimer.value = seconds
    }

}
