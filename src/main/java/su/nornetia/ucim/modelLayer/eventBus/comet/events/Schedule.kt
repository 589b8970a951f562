/*
 * Describes a recurrence as a periodicity type plus an optional weekday list and optional day,
 * week and month numbers. The list defaults to empty and the numbers default to null. Weekdays
 * carry an index from 0 for Monday to 6 for Sunday.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

data class Schedule(val periodicityType: PeriodicityType, val daysOfWeek: List<DaysOfWeek> = emptyList(), val dayNumber: Int? = null, val weekNumber: Int? = null, val monthNumber: Int? = null) {

    enum class PeriodicityType {
        DAILY, WEEKLY, MONTHLY
    }

    enum class DaysOfWeek(val dayOfWeekIndex: Short) {
        MONDAY(0),
        TUESDAY(1),
        WEDNESDAY(2),
        THURSDAY(3),
        FRIDAY(4),
        SATURDAY(5),
        SUNDAY(6);

        companion object {
            /**
             * Scans every weekday for a matching index and returns null for any value outside
             * 0..6, such as 7.
             */
            fun valueOf(dayOfWeekIndex: Short): DaysOfWeek? {
                for (week in values()) {
                    if (week.dayOfWeekIndex == dayOfWeekIndex) {
                        return week
                    }
                }
                return null
            }
        }
    }
}
