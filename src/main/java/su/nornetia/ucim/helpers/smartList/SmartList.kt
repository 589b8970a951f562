/*
 * Declares the mutable list contract on top of SmartListRead: indexed set, insert and remove,
 * appends, clearing, and bulk removals that return the items they take out.
 */
package su.nornetia.ucim.helpers.smartList

interface SmartList<T : Any> : SmartListRead<T> {
    // Methods
    operator fun set(index: Int, item: T)
    fun insert(index: Int, item: T)
    fun insert(index: Int, items: Collection<T>)
    fun add(item: T)
    fun addAll(items: List<T>)
    fun remove(index: Int): T
    fun removeLast(quantity: Int): List<T>
    fun removeFirst(quantity: Int): List<T>
    fun removeAfter(condition: (item: T) -> Boolean): List<T>
    fun clear()
}
