/*
 * Ignores the date and always returns the fixed string it was built with.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date

import java.util.Date

class DateDirectFormatter(private val value: String) : DateToStringFormatter {
    override fun format(date: Date): String = value
}
