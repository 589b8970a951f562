/*
 * Base for models that restarts or cancels a coroutines manager on request and retries a blocking
 * call.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.mvp

import kotlinx.coroutines.delay

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface

abstract class MvpCoroutinesModelBase (protected val coroutinesManager: CoroutinesUIManagerInterface): MvpCoroutinesModelBaseInterface {
    override fun initLongRunningQueries() {
        coroutinesManager.restart()
    }

    override fun cancelLongRunningQueries() {
        coroutinesManager.cancel()
    }

    override suspend fun <R> doWithRetry(retryCount: Int, call: () -> R): R? {

        var result: R? = null
        var currentRetry = 0
        // Allows retryCount + 1 calls, waiting 500 ms times the attempt index before each one,
        // which gives 0, 500 and 1000 ms when retryCount is 2. A null result counts as a failed
        // attempt. An exception is rethrown only on the last attempt. If every attempt returns
        // null, the method returns null.
        while (currentRetry <= retryCount && result == null) {
            delay(500 * currentRetry.toLong())
            try {
                result = call()
                if (result == null) currentRetry++
            } catch (ex: Exception) {
                currentRetry++;
                if (currentRetry > retryCount) {
                    throw ex
                }
            }
        }
        return result
    }
}
