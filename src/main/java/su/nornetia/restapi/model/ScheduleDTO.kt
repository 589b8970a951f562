/*
 * Describes a recurring schedule for JSON exchange through Moshi: a periodicity type, plus
 * optional days of the week and day, week and month numbers, each mapped to a JSON key of the same
 * name. Every property is nullable with a null default, so the class can be built with no
 * arguments.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ScheduleDTO (

    @Json(name = "periodicityType") val periodicityType: PeriodicityType? = null,
    @Json(name = "daysOfWeek") val daysOfWeek: Array<DaysOfWeek>? = null,
    @Json(name = "dayNumber") val dayNumber: Int? = null,
    @Json(name = "weekNumber") val weekNumber: Int? = null,
    @Json(name = "monthNumber") val monthNumber: Int? = null

) {

    /**
     * Возможные значения: [ DAILY, WEEKLY, MONTHLY ]
     */
    enum class PeriodicityType(val value: String) {
        @Json(name = "DAILY") DAILY("DAILY"),
        @Json(name = "WEEKLY") WEEKLY("WEEKLY"),
        @Json(name = "MONTHLY") MONTHLY("MONTHLY")
    }

    /**
     * Возможные значения: [ SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY ]
     */
    enum class DaysOfWeek(val value: String) {
        @Json(name = "SUNDAY") SUNDAY("SUNDAY"),
        @Json(name = "MONDAY") MONDAY("MONDAY"),
        @Json(name = "TUESDAY") TUESDAY("TUESDAY"),
        @Json(name = "WEDNESDAY") WEDNESDAY("WEDNESDAY"),
        @Json(name = "THURSDAY") THURSDAY("THURSDAY"),
        @Json(name = "FRIDAY") FRIDAY("FRIDAY"),
        @Json(name = "SATURDAY") SATURDAY("SATURDAY")
    }
}
