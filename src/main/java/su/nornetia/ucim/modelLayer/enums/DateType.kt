/*
 * Date bucket flags, each a distinct single bit, so several can be OR-combined into one mask.
 */
package su.nornetia.ucim.modelLayer.enums

object DateType {
    const val Today: Int = 0b00000001
    const val Yesterday: Int = 0b00000010
    const val In7Days: Int = 0b00000100
    const val ThisYear: Int = 0b00001000
    const val PastYears: Int = 0b00010000
}
