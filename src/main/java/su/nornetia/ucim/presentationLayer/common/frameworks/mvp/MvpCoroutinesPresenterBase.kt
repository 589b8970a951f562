/*
 * Presenter base that is itself a coroutine scope on the provider's main context plus a
 * SupervisorJob, so a failing child does not cancel its siblings. The job is cancelled when the
 * view detaches and is replaced on the next attach. launchSafe catches an exception from its
 * action, hands it to an optional handler and then logs it.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.mvp

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.helpers.coroutines.CoroutineContextProvider

abstract class MvpCoroutinesPresenterBase<TV: ViewInterface>(protected val provider: CoroutineContextProvider): MvpPresenterBase<TV>(), CoroutineScope {
    private var scopeJob: Job? = SupervisorJob()
    var isCanceled = false

    override val coroutineContext: CoroutineContext
        get() = scopeJob!! + provider.main

    fun <T> launchSafe(
        context: CoroutineContext = EmptyCoroutineContext,
        onExceptionCaught: (suspend CoroutineScope.(Exception) -> T)? = null,
        action: suspend CoroutineScope.() -> T
    ): Job {
        return launch(context) {
            try {
                action()
            } catch (ex: Exception) {
                // Cancellation of the scope also lands here, because CancellationException is an
                // Exception.
                onExceptionCaught?.invoke(this, ex)
                Logger.logException(ex)
            }
        }
    }

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        super.onViewAttached(args, isFirstTime)
        // A job cancelled at the last detach is made anew for the re-attached view.
        restart()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        scopeJob?.cancel()
        isCanceled = true
    }

    fun restart() {
        // A new job is made only when the flag shows the old one was cancelled, so calling this
        // repeatedly keeps a single live job.
        if (isCanceled) {
            scopeJob = SupervisorJob()
            isCanceled = false
        }
    }

    fun cancel() {
        // Children are cancelled, then the job itself is cancelled and dropped, so launching fails
        // until restart().
        val thisJob = scopeJob
        if (thisJob != null) {
            thisJob.cancelChildren()
            thisJob.cancel()
        }
        isCanceled = true
        scopeJob = null
    }

    fun cancelAndRestart() {
        cancel()
        restart()
    }
}
