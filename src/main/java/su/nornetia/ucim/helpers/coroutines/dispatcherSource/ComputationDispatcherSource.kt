package su.nornetia.ucim.helpers.coroutines.dispatcherSource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The shared pool for CPU-bound work.
 */
class ComputationDispatcherSource : DispatcherSource {
    override fun getDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
