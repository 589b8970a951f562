/*
 * Formats dates with a SimpleDateFormat pattern given at construction, using the default time zone
 * that Calendar reports when the formatter is created.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateByTemplateFormatter(template: String) : DateToStringFormatter {
    private var dateFormat: DateFormat = SimpleDateFormat(template)

    init {
        dateFormat.timeZone = Calendar.getInstance().timeZone
    }

    override fun format(date: Date): String = dateFormat.format(date)
}
