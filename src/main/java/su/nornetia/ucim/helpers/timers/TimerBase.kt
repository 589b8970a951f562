/*
 * Gives each timer a coroutine scope whose job is a new SupervisorJob on every start. A subclass's
 * createTimer launches its loop as a child of that job, so stop can cancel it.
 */
package su.nornetia.ucim.helpers.timers

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

import su.nornetia.ucim.helpers.coroutines.dispatcherSource.DispatcherSource
import su.nornetia.ucim.helpers.coroutines.dispatcherSource.UIDispatcherSource

abstract class TimerBase
constructor(
    override val timerType: Int,
    private val dispatcherSource: DispatcherSource = UIDispatcherSource()
) : Timer, CoroutineScope {

    private var timer: Job? = null
    // The running loop reads this at each tick, so a listener set mid-run takes effect from the
    // next tick.
    protected var eventsListener: TimerEventsListener? = null
    // Throws if read before start has assigned a job, so createTimer must launch only from start.
    override val coroutineContext: CoroutineContext
        get() = timer!! + dispatcherSource.getDispatcher()

    override fun setListener(eventsListener: TimerEventsListener): Timer {
        this.eventsListener = eventsListener
        return this
    }

    override fun start(): Timer {
        // Cancels any earlier run first, so a restart never leaves two loops ticking.
        stop()
        timer = SupervisorJob()
        createTimer()
        return this
    }

    override fun stop() {
        // Acts only on an active job. Afterwards isTimerStarted reports false.
        timer
            ?.takeIf { it.isActive }
            ?.run {
                cancelChildren()
                cancel()
            }
    }

    override fun isTimerStarted(): Boolean {
        return timer?.isActive ?: false
    }

    protected abstract fun createTimer()
}
