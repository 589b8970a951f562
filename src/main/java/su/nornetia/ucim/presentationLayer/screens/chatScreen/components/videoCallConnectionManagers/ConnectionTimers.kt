/*
 * Holds two timers and looks each up by its ConnectionTimerType id: a one-second delay timer for
 * RECONNECT_SIMULATION and a finite interval timer for RECONNECT_COUNTDOWN. One listener is shared
 * by both timers, so the listener must tell events apart by the timer id it receives. Lookups use
 * first, which throws NoSuchElementException for an id that is not in the list. stopAll stops both
 * timers.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers

import java.util.concurrent.TimeUnit

import su.nornetia.ucim.helpers.timers.DelayTimer
import su.nornetia.ucim.helpers.timers.FiniteIntervalTimer
import su.nornetia.ucim.helpers.timers.Timer
import su.nornetia.ucim.helpers.timers.TimerEventsListener

class ConnectionTimers {
    private val timers: List<Timer>

    init {
        timers = listOf(
            DelayTimer(
                ConnectionTimerType.RECONNECT_SIMULATION,
                TimeUnit.SECONDS.toMillis(1)
            ),
            FiniteIntervalTimer(
                ConnectionTimerType.RECONNECT_COUNTDOWN,
                0,
                500,
                3
            )
        )
    }

    fun setListener(eventsListener: TimerEventsListener) {
        timers.forEach { it.setListener(eventsListener) }
    }

    fun start(timerType: Int): Timer? =
        timers.first { it.timerType == timerType }.start()

    fun stop(timerType: Int) {
        timers.first { it.timerType == timerType }.stop()
    }

    fun stopAll() {
        timers.forEach { it.stop() }
    }

    fun isTimerStarted(timerType: Int) =
        timers.first { it.timerType == timerType }.isTimerStarted()
}
