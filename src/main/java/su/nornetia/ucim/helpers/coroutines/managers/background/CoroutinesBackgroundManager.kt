/*
 * Launches fire-and-forget suspend actions in a scope whose dispatcher is Dispatchers.IO, supplied
 * by the private source at the end. Each action runs in its own try block inside a SupervisorJob
 * scope, so one failure neither reaches the caller nor stops the other actions.
 */
package su.nornetia.ucim.helpers.coroutines.managers.background

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import su.nornetia.services.coroutines.CoroutinesBackgroundManagerInterface
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.helpers.coroutines.dispatcherSource.DispatcherSource
import su.nornetia.ucim.helpers.coroutines.managers.CoroutinesManagerBase

/**
 * Runs suspend actions on the IO dispatcher. An exception ends only its own action; it is logged
 * unless [logExceptions] is false.
 */
class CoroutinesBackgroundManager(private val logExceptions: Boolean) :
    CoroutinesManagerBase(IODispatcherSource), CoroutinesBackgroundManagerInterface {

    /**
     * The constructor used for injection; it always logs exceptions.
     */
    @Inject
    constructor() : this(true)

    override fun <T> launchInBackground(action: suspend CoroutineScope.() -> T) {
        // Once cancel() has run, actions are dropped silently until restart() gives the scope a
        // new job.
        if (isCanceled()) return
        // The launch returns without waiting; callers get no Job and no result.
        launch {
            @Suppress("TooGenericExceptionCaught")
            try {
                // The action's value of type T is discarded.
                action()
            } catch (e: Exception) {
                // Other Throwables that are not Exceptions are not caught here.
                if (logExceptions) Logger.logException(e)
            }
        }
    }

    private object IODispatcherSource : DispatcherSource {
        override fun getDispatcher() = Dispatchers.IO
    }
}
