/*
 * Common contract for turning a Date into display text.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date

import java.util.Date

interface DateToStringFormatter {
    fun format(date: Date): String
}
