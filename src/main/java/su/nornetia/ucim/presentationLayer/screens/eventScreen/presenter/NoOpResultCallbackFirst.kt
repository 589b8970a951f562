/*
 * Result callback for Unit results that ignores every outcome, success or failure.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import su.nornetia.restapi.infrastructure.Result

internal object NoOpResultCallbackFirst : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) = Unit
}
