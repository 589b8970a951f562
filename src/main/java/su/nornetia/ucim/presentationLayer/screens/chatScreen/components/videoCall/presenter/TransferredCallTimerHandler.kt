/*
 * Receives elapsed call seconds and stores them in the view model's callTimer, the same way as
 * SetupCallTimerHandler.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

internal class TransferredCallTimerHandler(private val viewModel: VideoContentViewModelImpl) :
    (Int) -> Unit {

    override fun invoke(seconds: Int) {
        viewModel.callTimer.value = seconds
    }

}
