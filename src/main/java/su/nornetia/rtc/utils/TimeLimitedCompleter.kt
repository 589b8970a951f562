/*
 * Runs a callback once per run, either when complete() is called or when the delay in milliseconds
 * passes after start(), whichever comes first. start(), complete() and the timeout all go through
 * one lock and the isCompleted flag. Completing cancels the timer, so a later timeout from that
 * run never fires.
 */
package su.nornetia.rtc.utils

import java.util.Timer
import java.util.TimerTask

internal class TimeLimitedCompleter(
    val delay: Long,
    val onCompleted: () -> Unit,
) {

    @Volatile
    var isCompleted = false
        private set

    private var timer = Timer()

    @Synchronized
    fun start() {
        // A completed run has cancelled its timer. A start while one is pending keeps the first
        // timeout.
        if (isCompleted) timer = Timer()
        isCompleted = false
        // The timeout fires on the Timer's own thread and takes the same lock as complete().
        timer.schedule(Task { doComplete() }, delay)
    }

    @Synchronized
    fun complete() {
        timer.cancel()
        doComplete()
    }

    @Synchronized
    private fun doComplete() {
        // Makes a second complete() or a late timeout a no-op until start() clears the flag.
        if (!isCompleted) {
            isCompleted = true
            timer.cancel()
            // Runs while holding the lock, on the timer thread for a timeout, otherwise on the
            // caller's thread.
            onCompleted()
        }
    }

    private class Task(
        private val action: () -> Unit,
    ) : TimerTask() {
        override fun run() = action()
    }
}
