/*
 * Declares the read side of a list with non-null elements: size, a view of the items, nullable
 * last and lastIndex, indexed and predicate lookups, copies of leading or trailing items, and
 * forEach with or without the index.
 */
package su.nornetia.ucim.helpers.smartList

interface SmartListRead<T : Any> {
    // Properties
    val size: Int
    val items: List<T>
    val last: T?
    val lastIndex: Int?

    // Methods
    operator fun get(index: Int): T
    fun count(condition: (item: T) -> Boolean): Int
    fun isEmpty(): Boolean
    fun getIndex(condition: (item: T) -> Boolean): Int?
    fun getOrNull(index: Int): T?

    fun getLast(quantity: Int): List<T>
    fun getFirst(quantity: Int): List<T>

    fun getFirstItem(condition: (item: T) -> Boolean): T?
    fun getLastItem(condition: (item: T) -> Boolean): T?

    fun forEach(action: (item: T) -> Unit)
    fun forEach(action: (index: Int, item: T) -> Unit)
}
