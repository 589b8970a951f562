/*
 * Counting timer that, after an initial delay, reports one tick per period to the events listener,
 * with the value rising by one from calculatedInitialValue. The loop runs in a coroutine launched
 * from createTimer. It ends when the coroutine is cancelled, or when the listener throws, in which
 * case it logs the exception, reports completion and stops.
 */
package su.nornetia.ucim.helpers.timers

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.helpers.coroutines.dispatcherSource.DispatcherSource
import su.nornetia.ucim.helpers.coroutines.dispatcherSource.UIDispatcherSource

class CalculatedIntervalTimer(
    timerType: Int,
    private val initialDelay: Long,
    private val period: Long,
    private val calculatedInitialValue: Long,
    dispatcherSource: DispatcherSource,
) : TimerBase(
    timerType = timerType, dispatcherSource = dispatcherSource
) {

    /**
     * Secondary constructors use timer type 0, and this one also uses UIDispatcherSource.
     */
    constructor(initialDelay: Long, period: Long, calculatedInitialValue: Long) :
            this(
                0,
                initialDelay,
                period,
                calculatedInitialValue,
                UIDispatcherSource()
            )

    constructor(
        initialDelay: Long,
        period: Long,
        calculatedInitialValue: Long,
        dispatcherSource: DispatcherSource
    ) :
            this(
                0,
                initialDelay,
                period,
                calculatedInitialValue,
                dispatcherSource
            )

    override fun createTimer() {
        launch {
            var iteration = 1L
            delay(initialDelay)
            while (coroutineContext.isActive) {
                // The first tick fires right after initialDelay; each later one waits a period.
                if (iteration != 1L) {
                    delay(period)
                }
                if (coroutineContext.isActive) {
                    try {
                        // With calculatedInitialValue 5 the ticks report 5, 6, 7 and so on, and
                        // total time is always Long.MAX_VALUE.
                        eventsListener?.onTimerTick(
                            timerType,
                            calculatedInitialValue + (iteration - 1L),
                            Long.MAX_VALUE
                        )
                        iteration++
                    } catch (e: Exception) {
                        Logger.logException(e)
                        eventsListener?.onTimerComplete(timerType)
                        stop()
                        break
                    }
                }
            }
        }
    }

    /**
     * Replaces any listener with one that overrides only onTimerTick, so other events go to the
     * interface's default bodies; returns this for chaining.
     */
    fun setTickListener(tickListener: (timer: Int, elapsedTime: Long, totalTime: Long) -> Unit): Timer {
        eventsListener = object : TimerEventsListener {
            override fun onTimerTick(timer: Int, elapsedTime: Long, totalTime: Long) {
                tickListener(timer, elapsedTime, totalTime)
            }
        }
        return this
    }
}
