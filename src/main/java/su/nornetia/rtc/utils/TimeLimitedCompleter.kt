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

    private val timer = Timer()

    @Synchronized
    fun start() {
        isCompleted = false
        timer.schedule(Task { doComplete() }, delay)
    }

    @Synchronized
    fun complete() {
        timer.cancel()
        doComplete()
    }

    /**
     * The isCompleted check makes onCompleted run once, whichever of the timeout or complete()
     * arrives first.
     */
    private fun doComplete() {
        if (!isCompleted) {
            isCompleted = true
            onCompleted()
        }
    }

    private class Task(
        private val action: () -> Unit,
    ) : TimerTask() {
        override fun run() = action()
    }
}
