/*
 * One-shot timer: the launched coroutine waits delayTime, tells the listener it is complete unless
 * cancelled meanwhile, then stops the timer. Exceptions along the way are logged, not rethrown.
 */
package su.nornetia.ucim.helpers.timers

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import su.nornetia.services.logger.Logger

class DelayTimer(timerType: Int, private val delayTime: Long) : TimerBase(timerType) {

    constructor(delay: Long) : this(0, delay)

    override fun createTimer(
    ) {
        launch {
            try {
                delay(delayTime)
                if (coroutineContext.isActive) {
                    eventsListener?.onTimerComplete(timerType)
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
            // Runs unless this run was cancelled.
            if (coroutineContext.isActive) stop()
        }
    }

    /**
     * Replaces any listener with one that handles only completion; returns this for chaining.
     */
    fun setTimerCompleteListener(listener: (timer: Int) -> Unit): Timer {
        this.eventsListener = object : TimerEventsListener {
            override fun onTimerComplete(timer: Int) {
                listener(timer)
            }
        }
        return this
    }
}
