/*
 * Names three time units, milliseconds, days and years, with no conversion logic.
 */
package su.nornetia.ucim.modelLayer.enums

enum class TimeUnit {
    MILLIS,
    DAY,
    YEAR
}
