/*
 * Lets the conferences list turn an HTTP failure into error text and read visibility.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter

import su.nornetia.restapi.infrastructure.Result

interface ConferencesPresenterLinkToConferencesList {
    fun mapToErrorString(result: Result.Failure.HttpError?): String
    val isConferencesVisible: Boolean
}
