package su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date

/**
 * Date format codes
 */
enum class DateFormatterCode {
    /**
     * Entries run from the most recent bucket to the oldest.
     */
    Now,
    // today
    Today,
    // yesterday
    Yesterday,
    // date within this week
    ThisWeek,
    // date that's older than this week
    OldDate
}
