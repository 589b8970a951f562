/*
 * Pairs a day index within a year with that year, and compares two such values field by field.
 */
package su.nornetia.ucim.modelLayer.entities

class DayOfYear(val dayInYear: Int, val year: Int) {
    /**
     * Returns false for null, else true only when both fields match; the plain class has no equals
     * override, so == would compare references.
     */
    fun areEquals(otherDay: DayOfYear?): Boolean {
        return otherDay != null
                && dayInYear == otherDay.dayInYear
                && year == otherDay.year
    }
}
