/*
 * Timer callbacks with empty default bodies, so implementers override only what they need.
 */
package su.nornetia.ucim.helpers.timers

interface TimerEventsListener {

    fun onTimerTick(timer: Int, elapsedTime: Long, totalTime: Long) {}

    fun onTimerComplete(timer: Int) {}
}
