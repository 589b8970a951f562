/*
 * Supplies Dispatchers.Main, so coroutines of a manager built on this source run on Android's main
 * thread.
 */
package su.nornetia.ucim.helpers.coroutines.dispatcherSource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The main (UI) thread.
 */
class UIDispatcherSource : DispatcherSource {
    override fun getDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
