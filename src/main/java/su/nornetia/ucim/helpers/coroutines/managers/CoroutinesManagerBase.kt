package su.nornetia.ucim.helpers.coroutines.managers

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

import su.nornetia.ucim.helpers.coroutines.dispatcherSource.DispatcherSource

/**
 * A coroutine scope on the dispatcher of [dispatcherSource] that can be cancelled and started
 * again. A SupervisorJob keeps one failing coroutine from cancelling the others.
 */
abstract class CoroutinesManagerBase(private val dispatcherSource: DispatcherSource) : CoroutineScope {

    private var job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + dispatcherSource.getDispatcher()

    fun isCanceled(): Boolean = job.isCancelled

    /** Cancels every running coroutine; nothing new starts until restart(). */
    fun cancel() {
        job.cancel()
    }

    /** Gives the scope a fresh job after cancel(). */
    fun restart() {
        if (job.isCancelled) job = SupervisorJob()
    }

    fun cancelAndRestart() {
        cancel()
        restart()
    }
}
