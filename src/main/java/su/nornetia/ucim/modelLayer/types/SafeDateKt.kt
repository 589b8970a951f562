/*
 * Date shortcuts for the SafeDate factories, plus ordering of SafeDates by raw milliseconds
 * without converting either side to a common clock.
 */
package su.nornetia.ucim.modelLayer.types

import java.util.Date

fun Date.toServerBasedOnServer() = SafeDate.createServerBasedOnServer(this)

fun Date.toLocalBasedOnLocal() = SafeDate.createLocalBasedOnLocal(this)

operator fun SafeDate.compareTo(
    date: SafeDate
): Int = this.toDate().time.compareTo(date.toDate().time)
