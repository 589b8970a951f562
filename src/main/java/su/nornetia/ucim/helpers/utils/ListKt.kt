/*
 * Concatenates two nullable lists. When only one is non-null it is returned alone, and when both
 * are null the result is null.
 */
package su.nornetia.ucim.helpers.utils

fun <T> List<T>?.join(secondList: List<T>?): List<T>? = when {
    this == null && secondList == null -> null
    this == null && secondList != null -> secondList
    this != null && secondList == null -> this
    else -> this!! + secondList!!
}
