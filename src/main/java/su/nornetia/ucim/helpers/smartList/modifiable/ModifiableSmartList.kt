package su.nornetia.ucim.helpers.smartList.modifiable

import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList

import su.nornetia.ucim.helpers.smartList.SmartArrayList
import su.nornetia.ucim.helpers.smartList.SmartList

/**
 * srcList keeps the items exactly as given. smartList keeps the modifier output, which may contain
 * extra items, and every read is served from it.
 */
class ModifiableSmartList<T : Any> private constructor(
    private val smartList: SmartList<T>,
    val modifiers: List<(T?, List<T>, T?) -> List<T>>
) : SmartList<T> {

    private val srcList = SmartArrayList<T>()

    val srcItems: List<T> get() = srcList.items

    override val size: Int
        get() = smartList.size

    override fun isEmpty(): Boolean {
        return smartList.isEmpty()
    }

    override val last: T?
        get() = smartList.last

    override val lastIndex: Int?
        get() = smartList.lastIndex

    override val items: List<T>
        get() = smartList.items

    /**
     * An appended item takes the last shown item as its neighbour, and the next neighbour is null
     * because nothing follows.
     */
    override fun add(item: T) {
        srcList.add(item)
        modify(smartList.getOrNull(smartList.size - 1), immutableListOf(item), null).let {
            smartList.addAll(it)
        }
    }

    override fun addAll(items: List<T>) {
        srcList.addAll(items)
        modify(smartList.getOrNull(smartList.size - 1), items.toImmutableList(), null).let {
            smartList.addAll(it)
        }
    }

    /**
     * The same index addresses both lists. They line up only while the modifiers have added no
     * items.
     */
    override fun set(index: Int, item: T) {
        srcList.set(index, item)
        val prevItem = smartList.getOrNull(index - 1)
        // Read before the removal, so nextItem is the item being replaced.
        val nextItem = smartList.getOrNull(index)
        modify(prevItem, immutableListOf(item), nextItem).let {
            smartList.remove(index)
            smartList.insert(index, it)
        }
    }

    override fun insert(index: Int, item: T) {
        srcList.insert(index, item)
        modify(smartList.getOrNull(index - 1), immutableListOf(item), smartList.getOrNull(index)).let {
            smartList.insert(index, it)
        }
    }

    override fun insert(index: Int, items: Collection<T>) {
        srcList.insert(index, items)
        modify(smartList.getOrNull(index - 1), items.toList().toImmutableList(), smartList.getOrNull(index)).let {
            smartList.insert(index, it)
        }
    }

    /**
     * Removals run no modifiers, so separators next to the removed item stay.
     */
    override fun remove(index: Int): T {
        srcList.remove(index)
        return smartList.remove(index)
    }

    override fun removeLast(quantity: Int): List<T> {
        srcList.removeLast(quantity)
        return smartList.removeLast(quantity)
    }

    override fun removeFirst(quantity: Int): List<T> {
        srcList.removeFirst(quantity)
        return smartList.removeFirst(quantity)
    }

    override fun removeAfter(condition: (T) -> Boolean): List<T> {
        srcList.removeAfter(condition)
        return smartList.removeAfter(condition)
    }

    override fun clear() {
        srcList.clear()
        smartList.clear()
    }

    override operator fun get(index: Int): T {
        return smartList.get(index)
    }

    override fun getOrNull(index: Int): T? {
        return smartList.getOrNull(index)
    }

    override fun getFirstItem(condition: (T) -> Boolean): T? {
        return smartList.getFirstItem(condition)
    }

    override fun getLastItem(condition: (T) -> Boolean): T? {
        return smartList.getLastItem(condition)
    }

    override fun getLast(quantity: Int): List<T> {
        return smartList.getLast(quantity)
    }

    override fun getFirst(quantity: Int): List<T> {
        return smartList.getFirst(quantity)
    }

    override fun count(condition: (T) -> Boolean): Int {
        return smartList.count(condition)
    }

    override fun getIndex(condition: (T) -> Boolean): Int? {
        return smartList.getIndex(condition)
    }

    override fun forEach(action: (T) -> Unit) {
        smartList.forEach(action)
    }

    override fun forEach(action: (Int, T) -> Unit) {
        smartList.forEach(action)
    }

    /**
     * Modifiers run in the order they were added. Each gets the previous one's output and the same
     * prevItem and nextItem. With no modifiers the data passes through unchanged.
     */
    private fun modify(prevItem: T?, newData: List<T>, nextItem: T?): List<T> {
        var current = newData.toList()
        modifiers.forEach {
            current = it(prevItem, current, nextItem)
        }
        return current
    }

    /**
     * The order of addAdditionModifier calls sets the order in which modifiers run.
     */
    class Builder<T : Any>(val smartList: SmartList<T>) {

        val modifiers = mutableListOf<(T?, List<T>, T?) -> List<T>>()

        fun addAdditionModifier(
            modifier: (T?, List<T>, T?) -> List<T>
        ): Builder<T> {
            modifiers.add(
                modifier
            )
            return this
        }

        fun build(): ModifiableSmartList<T> {
            return ModifiableSmartList(
                smartList, modifiers
            )
        }
    }
}
