/*
 * Date arithmetic and calendar lookups using the default time zone and locale.
 */
package su.nornetia.ucim.helpers.utils

import java.util.Calendar
import java.util.Date

import su.nornetia.ucim.modelLayer.enums.TimeUnit
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateByTemplateFormatter

fun Date.add(valueToAdd: Long, unit: TimeUnit): Date {
    val addendum = when (unit) {
        TimeUnit.MILLIS -> 1L
        TimeUnit.DAY -> 86_400_000L
        // A year is a fixed 365 days of milliseconds, so leap days are not added.
        TimeUnit.YEAR -> 365 * 86_400_000L
        else -> throw UnsupportedOperationException("This unit is not supported")
    }

    return Date(this.time + (valueToAdd * addendum))
}

fun Date.toLong(): Long {
    return this.time
}

fun Date.getMonthName(): String {
    return DateByTemplateFormatter("LLLL").format(this)
}

fun Date.getMonthNumber(): Int {
    val calendar = Calendar.getInstance()

    calendar.time = this

    // Calendar.MONTH is zero-based, so January gives 0.
    return calendar[Calendar.MONTH]
}

fun Date.yearNumber(): Int =
    Calendar.getInstance().apply { time = this@yearNumber }.get(Calendar.YEAR)

/**
 * Whole seconds elapsed since this date, negative for a future date.
 */
fun Date.getElapsedTime() = ((Calendar.getInstance().time.toLong() - this.time) / 1000)
