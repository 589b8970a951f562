/*
 * Adds Duration operators: subtracting one Date from another gives a millisecond Duration, and
 * comparison converts both sides to milliseconds.
 */
@file:JvmName("DurationKt")

package su.nornetia.ucim.modelLayer.common

import java.util.Date
import java.util.concurrent.TimeUnit

operator fun Date.minus(earlierDate: Date): Duration {
    val diff = time - earlierDate.time
    // For example, 5000 ms minus 2000 ms gives Duration(3000, MILLISECONDS), while the reverse
    // order throws.
    if (diff < 0) throw IllegalArgumentException("Duration can't be negative")
    return Duration(diff, TimeUnit.MILLISECONDS)
}

operator fun Duration.compareTo(otherDuration: Duration): Int {
    if (this == otherDuration) return 0
    val firstDurationMilis = timeUnit.toMillis(value)
    val otherDurationMilis = otherDuration.timeUnit.toMillis(otherDuration.value)
    return firstDurationMilis.compareTo(otherDurationMilis)
}
