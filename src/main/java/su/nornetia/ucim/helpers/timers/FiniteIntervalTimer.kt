/*
 * Runs a fixed number of ticks on the base class's coroutine scope: after initialDelay it sends
 * one tick per period, then a completion callback, then stops. For totalTicks 3 the listener sees
 * elapsed values 0, 1 and 2 with total 3, and then completion.
 */
package su.nornetia.ucim.helpers.timers

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import su.nornetia.services.logger.Logger

class FiniteIntervalTimer @JvmOverloads constructor(
    timerType: Int,
    private val initialDelay: Long,
    private val period: Long,
    private val totalTicks: Long
) : TimerBase(timerType) {
    override fun createTimer() {
        launch {
            delay(initialDelay)

            (1..totalTicks).forEach { tick ->
                if (tick != 1L) {
                    // The first tick fires right after initialDelay with no extra wait. A
                    // totalTicks of zero or less gives an empty range, so no tick or completion is
                    // sent.
                    delay(period)
                }

                if (!isActive) {
                    return@launch
                }

                try {
                    eventsListener?.onTimerTick(timerType, (tick - 1), totalTicks)
                } catch (ce: Exception) {
                    // A listener that throws ends the run early but still receives a completion
                    // call.
                    Logger.logException(ce)
                    eventsListener?.onTimerComplete(timerType)
                    stop()
                    return@launch
                }

                if (tick == totalTicks) {
                    eventsListener?.onTimerComplete(timerType)
                    stop()
                }
            }
        }
    }
}
