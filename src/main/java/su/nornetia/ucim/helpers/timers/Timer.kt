/*
 * Contract for timers tagged by an integer type, where setListener and start return the timer for
 * chaining.
 */
package su.nornetia.ucim.helpers.timers

interface Timer {
    val timerType: Int

    fun isTimerStarted(): Boolean

    fun setListener(eventsListener: TimerEventsListener): Timer

    fun start(): Timer

    fun stop()
}
