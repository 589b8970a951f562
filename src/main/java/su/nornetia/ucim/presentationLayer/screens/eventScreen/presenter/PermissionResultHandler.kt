/*
 * Handles the Result of a permission request: success is ignored, an Error shows its message in a
 * popup, and an HttpError shows the mapToErrorString text.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import su.nornetia.restapi.infrastructure.Result

private class PermissionResultHandler(
    private val presenter: ConferenceScreenPresenterImpl
) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        when (result) {
            is Result.Success -> {

            }

            is Result.Failure.Error -> {
                // Nothing is shown when the error message is null.
                result.error.message?.let { presenter.showErrorPopup(it) }
            }

            is Result.Failure.HttpError -> {
                presenter.showErrorPopup(
                    presenter.mapToErrorString(result)
                )
            }
        }
    }
}
