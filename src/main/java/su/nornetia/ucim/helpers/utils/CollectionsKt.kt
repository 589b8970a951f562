/*
 * Returns the index of the smallest selector result, calling the selector with each element and
 * its index, or null for an empty iterable. The strict comparison keeps the first of equal minima,
 * so [3, 1, 1] gives 1.
 */
package su.nornetia.ucim.helpers.utils

fun <T, R : Comparable<in R>> Iterable<T>.minIndexBy(selector: (T, Int) -> R): Int? {
    val iterator = iterator()

    when {
        !iterator.hasNext() -> return null
        else -> {
            var minIndex = 0
            var index = 0
            var minValue = selector(iterator.next(), index++)

            while (iterator.hasNext()) {
                val v = selector(iterator.next(), index++)

                if (minValue > v) {
                    minValue = v
                    minIndex = index - 1
                }
            }

            return minIndex
        }
    }
}
