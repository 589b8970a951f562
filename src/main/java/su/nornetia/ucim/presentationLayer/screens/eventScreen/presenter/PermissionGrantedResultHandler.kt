/*
 * Reports failures through the presenter's error popup: an Error shows its message only when
 * non-null, and an HttpError is turned into text by the presenter; success and other results are
 * ignored.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import su.nornetia.restapi.infrastructure.Result

internal class PermissionGrantedResultHandler(
    private val presenter: ConferenceScreenPresenterImpl
) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        when (result) {
            is Result.Success -> Unit
            is Result.Failure.Error -> result.error.message?.let { presenter.showErrorPopup(it) }
            is Result.Failure.HttpError -> presenter.showErrorPopup(presenter.mapToErrorString(result))
            else -> Unit
        }
    }
}
