/*
 * Contract for turning a throwable into a short description the user can read.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.exceptionHelper

interface ExceptionHelperInterface {
    fun getDescription(throwable: Throwable): String
}
