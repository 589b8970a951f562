/*
 * Result callback that drops every Result, success or failure, silently.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import su.nornetia.restapi.infrastructure.Result

private object MediaParticipantResultIgnorer : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {

    }
}
