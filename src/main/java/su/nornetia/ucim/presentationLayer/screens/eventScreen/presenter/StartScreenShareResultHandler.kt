/*
 * Handles the outcome of opening the screen-share connection: an Error or HttpError shows a popup
 * and then stops screen sharing, while success and other results leave it running.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import su.nornetia.restapi.infrastructure.Result

internal class StartScreenShareResultHandler(
    private val presenter: ConferenceScreenPresenterImpl
) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        when (result) {
            is Result.Success -> Unit
            is Result.Failure.Error -> {
                // A null message skips the popup but still stops sharing.
                result.error.message?.let { presenter.showErrorPopup(it) }
                presenter.stopScreenShare()
            }
            is Result.Failure.HttpError -> {
                presenter.showErrorPopup(presenter.mapToErrorString(result))
                presenter.stopScreenShare()
            }
            else -> Unit
        }
    }
}
