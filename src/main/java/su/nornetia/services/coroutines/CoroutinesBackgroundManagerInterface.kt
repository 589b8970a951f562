/*
 * Contract for running suspend work in the background and cancelling then restarting it.
 */
package su.nornetia.services.coroutines

import kotlinx.coroutines.CoroutineScope

interface CoroutinesBackgroundManagerInterface {
    fun <T> launchInBackground(action: suspend CoroutineScope.() -> T)
    fun cancelAndRestart()
}
