/*
 * Contract for models: start or cancel long-running work, and retry a call, with five retries by
 * default.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.mvp

interface MvpCoroutinesModelBaseInterface {

    fun initLongRunningQueries()

    fun cancelLongRunningQueries()

    suspend fun <R> doWithRetry(retryCount: Int = 5, call: () -> R): R?
}
