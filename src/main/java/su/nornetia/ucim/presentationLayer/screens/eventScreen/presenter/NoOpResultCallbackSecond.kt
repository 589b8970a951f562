/*
 * Result callback with the same behaviour: it discards any Unit result.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import su.nornetia.restapi.infrastructure.Result

internal object NoOpResultCallbackSecond : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) = Unit
}
