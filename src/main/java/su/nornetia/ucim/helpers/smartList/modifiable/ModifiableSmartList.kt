/*
 * Keeps two lists: srcList holds items as callers gave them, and the wrapped smartList holds what
 * is shown, which is those items after a chain of modifiers may have added extra entries such as
 * separators. Each write updates srcList, runs the new items through the modifiers with the shown
 * items on either side, and writes the output into the shown list. Reads go to the shown list, so
 * get and getIndex use shown positions while set, insert and remove take source positions and
 * translate them. Only Builder creates instances.
 */
package su.nornetia.ucim.helpers.smartList.modifiable

import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList

import su.nornetia.ucim.helpers.smartList.SmartArrayList
import su.nornetia.ucim.helpers.smartList.SmartList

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

    override fun add(item: T) {
        srcList.add(item)
        // Appending passes the last shown item as the previous neighbour and no next one.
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
     * The index addresses srcList. The shown position is found from the source item at that
     * index.
     */
    override fun set(index: Int, item: T) {
        // Computed before srcList changes, since shownIndexOf looks up the old item at this index.
        val shownIndex = shownIndexOf(index)
        srcList.set(index, item)
        val prevItem = smartList.getOrNull(shownIndex - 1)
        // This is the old item's own shown entry, still in place; only that one entry is then
        // swapped for the whole modifier output.
        val nextItem = smartList.getOrNull(shownIndex)
        modify(prevItem, immutableListOf(item), nextItem).let {
            smartList.remove(shownIndex)
            smartList.insert(shownIndex, it)
        }
    }

    override fun insert(index: Int, item: T) {
        val shownIndex = shownInsertIndexOf(index)
        srcList.insert(index, item)
        modify(smartList.getOrNull(shownIndex - 1), immutableListOf(item), smartList.getOrNull(shownIndex)).let {
            smartList.insert(shownIndex, it)
        }
    }

    override fun insert(index: Int, items: Collection<T>) {
        val shownIndex = shownInsertIndexOf(index)
        srcList.insert(index, items)
        modify(smartList.getOrNull(shownIndex - 1), items.toList().toImmutableList(), smartList.getOrNull(shownIndex)).let {
            smartList.insert(shownIndex, it)
        }
    }

    override fun remove(index: Int): T {
        val shownIndex = shownIndexOf(index)
        srcList.remove(index)
        return smartList.remove(shownIndex)
    }

    override fun removeLast(quantity: Int): List<T> {
        // Example: src m1, m2, m3 shown as sepA, m1, sepB, m2, m3; removeLast(2) gives 5 -
        // shownInsertIndexOf(1) = 5 - 2 = 3 shown entries, so sepB goes with m2 and m3.
        val shownCount = smartList.size - shownInsertIndexOf(srcList.size - quantity)
        srcList.removeLast(quantity)
        return smartList.removeLast(shownCount)
    }

    override fun removeFirst(quantity: Int): List<T> {
        // With the same lists, removeFirst(1) gives shownInsertIndexOf(1) = 2, removing sepA and
        // m1.
        val shownCount = shownInsertIndexOf(quantity)
        srcList.removeFirst(quantity)
        return smartList.removeFirst(shownCount)
    }

    /**
     * Matches the shown entry by reference identity; past the source end it returns the shown
     * size, and with no match it falls back to the source index itself.
     */
    private fun shownIndexOf(srcIndex: Int): Int {
        if (srcIndex >= srcList.size) return smartList.size
        val srcItem = srcList[srcIndex]
        return smartList.getIndex { it === srcItem } ?: srcIndex
    }

    /**
     * Places new items right after the shown entry of the source item before them, so a separator
     * heading the following item stays in front of it: inserting at 1 into sepA, m1, sepB, m2
     * gives shown position 2, before sepB.
     */
    private fun shownInsertIndexOf(srcIndex: Int): Int {
        if (srcIndex <= 0) return 0
        if (srcIndex >= srcList.size) return smartList.size
        return shownIndexOf(srcIndex - 1) + 1
    }

    override fun removeAfter(condition: (T) -> Boolean): List<T> {
        // The condition also runs over the entries the modifiers added.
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
     * Each modifier gets the previous one's output with the same neighbours; with no modifiers the
     * result is a copy of newData.
     */
    private fun modify(prevItem: T?, newData: List<T>, nextItem: T?): List<T> {
        var current = newData.toList()
        modifiers.forEach {
            current = it(prevItem, current, nextItem)
        }
        return current
    }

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
