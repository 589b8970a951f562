package su.nornetia.ucim.helpers.coroutines.dispatcherSource

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Tells a coroutine owner which dispatcher its coroutines run on.
 */
interface DispatcherSource {
    fun getDispatcher(): CoroutineDispatcher
}
