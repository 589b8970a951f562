/*
 * Turns any throwable into a short message for the user, read through the resources service. A
 * server communication failure with the NETWORK code gets the no-connection text. Everything else,
 * including other server codes, gets the generic error text.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.exceptionHelper

import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationException
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationExceptionCode

/**
 * Helper for exception displaying
 */

class ExceptionHelper @Inject
constructor(private val resourcesService: ResourcesServiceInterface): ExceptionHelperInterface {

    override fun getDescription(throwable: Throwable): String {
        // The type check has to come first, because the smart cast it gives is what makes the code
        // property readable.
        return if ((throwable is ServerCommunicationException) &&
            (throwable.code == ServerCommunicationExceptionCode.NETWORK)){
            resourcesService.getString(R.string.common_error_no_connection_brief)
        } else {
            resourcesService.getString(R.string.common_error_message_brief)
        }
    }
}
