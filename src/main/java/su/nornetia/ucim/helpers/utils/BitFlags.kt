/*
 * Names zero as the empty value for an Int bit-flag set.
 */
package su.nornetia.ucim.helpers.utils

object BitFlags {
    const val empty = 0
}
