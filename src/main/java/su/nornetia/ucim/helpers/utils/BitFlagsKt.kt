/*
 * Int bit-mask helpers that return new values; isFlagsSet is true when any one flag is fully set.
 */
package su.nornetia.ucim.helpers.utils

fun Int.isFlagSet(flag: Int) = this and flag == flag
fun Int.isFlagsSet(vararg flags: Int) = flags.any { this.isFlagSet(it) }
fun Int.setFlag(flag: Int) = this or flag
fun Int.resetFlag(flag: Int) = this and flag.inv()
