/*
 * Marks list items that carry a date, so the date separator modifier can read it.
 */
package su.nornetia.ucim.helpers.smartList.modifiable

import su.nornetia.ucim.modelLayer.types.SafeDate

interface Datable {
    val date: SafeDate
}
