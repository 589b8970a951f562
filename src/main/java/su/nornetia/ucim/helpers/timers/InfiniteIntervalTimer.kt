/*
 * Ticks without end on the base class's coroutine scope, first after initialDelay and then every
 * period, until stop is called or the listener throws. Each tick passes Long.MAX_VALUE as the
 * total, since there is no last tick.
 */
package su.nornetia.ucim.helpers.timers

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.helpers.coroutines.dispatcherSource.DispatcherSource
import su.nornetia.ucim.helpers.coroutines.dispatcherSource.UIDispatcherSource

class InfiniteIntervalTimer(
    timerType: Int,
    private val initialDelay: Long,
    private val period: Long,
    dispatcherSource: DispatcherSource

) : TimerBase(timerType, dispatcherSource) {

    /**
     * These convenience constructors use timer type 0, and this one also uses the UI dispatcher.
     */
    constructor(initialDelay: Long, period: Long) : this(0, initialDelay, period, UIDispatcherSource())

    constructor(initialDelay: Long, period: Long, dispatcherSource: DispatcherSource) :
        this(0, initialDelay, period, dispatcherSource)

    override fun createTimer() {
        launch {
            delay(initialDelay)

            var tick = 1L
            while (isActive) {
                if (tick != 1L) {
                    delay(period)
                }

                if (!isActive) {
                    return@launch
                }

                try {
                    eventsListener?.onTimerTick(timerType, (tick - 1), Long.MAX_VALUE)
                    // The count rises only after a callback succeeds, so elapsed values run 0, 1,
                    // 2 and so on without gaps.
                    tick++
                } catch (ce: Exception) {
                    Logger.logException(ce)
                    // When the listener fails, the error is logged, completion is sent and the
                    // timer stops.
                    eventsListener?.onTimerComplete(timerType)
                    stop()
                    return@launch
                }
            }
        }
    }

    fun setTickListener(tickListener: (timer: Int, elapsedTime: Long, totalTime: Long) -> (Unit)): Timer {
        // Replaces any listener set earlier. The wrapper overrides only the tick, so completion
        // falls to the empty default.
        eventsListener = object : TimerEventsListener {
            override fun onTimerTick(timer: Int, elapsedTime: Long, totalTime: Long) {
                tickListener(timer, elapsedTime, totalTime)
            }
        }
        return this
    }
}
