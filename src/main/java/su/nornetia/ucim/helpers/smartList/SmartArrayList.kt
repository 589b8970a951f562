/*
 * Implements SmartList over a private MutableList, adding bulk and predicate-based helpers on top
 * of plain indexed access. Reads that may miss return null or an empty list instead of throwing,
 * while get, set, insert and remove keep the backing list's bounds checks. Bulk removals copy the
 * taken items into a new list before returning them.
 */
package su.nornetia.ucim.helpers.smartList

open class SmartArrayList<T : Any> : SmartList<T> {

    private val innerList: MutableList<T> = mutableListOf()

    // SmartListRead implementation
    override val size: Int get() = innerList.size
    override fun isEmpty(): Boolean = innerList.isEmpty()
    /**
     * Both last and lastIndex are null on an empty list rather than throwing or returning -1.
     */
    override val last: T? get() = if (innerList.size > 0) innerList.last() else null
    override val lastIndex: Int? get() = if (innerList.size > 0) innerList.size - 1 else null
    /**
     * Returns the backing list itself, not a copy, so later changes to this SmartArrayList show
     * through it.
     */
    override val items: List<T> get() = innerList

    override fun get(index: Int): T {
        return innerList[index]
    }

    override fun getOrNull(index: Int): T? {
        return if (index >= 0 && index < innerList.size) innerList[index] else null
    }

    // SmartList implementation
    override fun set(index: Int, item: T) {
        innerList[index] = item
    }

    override fun insert(index: Int, item: T) {
        innerList.add(index, item)
    }

    override fun insert(index: Int, items: Collection<T>) {
        innerList.addAll(index, items)
    }

    override fun add( item: T) {
        innerList.add(item)
    }

    override fun addAll(items: List<T>) {
        innerList.addAll(items)
    }

    override fun remove(index: Int): T {
        return innerList.removeAt(index)
    }

    override fun removeLast(quantity: Int): List<T> {
        return removeFrom(innerList.size - quantity, quantity)
    }

    override fun removeFirst(quantity: Int): List<T> {
        return removeFrom(0, quantity)
    }

    /**
     * Takes quantity items starting at position. A quantity at least the size empties the whole
     * list whatever the position, which covers removeLast with a quantity above the size, where
     * position would be negative. Example: on [a,b,c,d], removeLast(2) gives position 2, returns
     * [c,d] and leaves [a,b].
     */
    private fun removeFrom(position: Int, quantity: Int): List<T> {
        if (quantity == 0 || innerList.isEmpty())
            return emptyList()

        val result = mutableListOf<T>()

        if (quantity >= innerList.size) {
            innerList.forEach {
                result.add(it)
            }
            innerList.clear()
        } else {
            for (i in 0 until quantity) {
                // Always reads and removes at the same position, because each removeAt shifts the
                // next item into it.
                result.add(innerList[position])
                innerList.removeAt(position)
            }
        }

        return result
    }

    /**
     * Removes every item after the first one that satisfies condition, keeping the match itself.
     * The loop range is fixed at the starting size, and each iteration after the match removes at
     * indexForRemove, which the shifting refills. Example: [a,b,c,d] matching b sets
     * indexForRemove to 2, then removes c and d and returns [c,d]. With no match it returns an
     * empty list.
     */
    override fun removeAfter(condition:  (item: T) -> Boolean): List<T> {
        if (innerList.isEmpty())
            return emptyList()

        val result = mutableListOf<T>()

        var indexForRemove: Int? = null
        for (i in 0 until innerList.size) {
            if (indexForRemove != null) {
                result.add(innerList[indexForRemove])
                innerList.removeAt(indexForRemove)
                continue
            }
            if (condition.invoke(innerList[i]))
                indexForRemove = i + 1
        }

        return result
    }

    override fun clear() {
        innerList.clear()
    }


    /**
     * Returns a fresh copy of the last quantity items in their original order, or of all items
     * when quantity is at least the size; for example, getLast(2) on [a,b,c] gives [b,c].
     */
    override fun getLast(quantity: Int): List<T> {
        if (quantity == 0 || innerList.isEmpty())
            return emptyList()

        val result = mutableListOf<T>()

        if (quantity >= innerList.size) {
            innerList.forEach {
                result.add(it)
            }
        } else {
            for (i in (innerList.size - quantity)..innerList.size - 1) {
                result.add(innerList[i])
            }
        }

        return result
    }

    override fun getFirst(quantity: Int): List<T> {
        if (quantity == 0 || innerList.isEmpty())
            return emptyList()

        val result = mutableListOf<T>()

        if (quantity >= innerList.size) {
            innerList.forEach { result.add(it) }
        } else {
            for (i in 0..quantity - 1) {
                result.add(innerList[i])
            }
        }

        return result
    }

    override fun getFirstItem(condition: (item: T) -> Boolean): T? {
        innerList.forEach {
            if (condition(it)) {
                return it
            }
        }
        return null
    }

    override fun getLastItem(condition: (item: T) -> Boolean): T? {
        // The iterator starts past the end, so hasPrevious and previous walk from the last item
        // back and return the latest match.
        val iterator = innerList.listIterator(innerList.size)
        while (iterator.hasPrevious()) {
            val item = iterator.previous()
            if (condition(item)) {
                return item
            }
        }
        return null
    }

    override fun count(condition: (item: T) -> Boolean): Int {
        var count = 0
        innerList.forEach {
            if (condition(it)) {
                count++
            }
        }
        return count
    }

    override fun getIndex(condition: (item: T) -> Boolean): Int? {
        if (innerList.isEmpty())
            return null

        for (i in 0 until innerList.size) {
            if (condition.invoke(innerList[i]))
                return i
        }

        return null
    }

    override fun forEach(action: (item: T) -> Unit) {
        innerList.forEach { action(it) }
    }

    override fun forEach(action: (index: Int, item: T) -> Unit) {
        var index = 0
        innerList.forEach {
            action(index, it)
            index++
        }
    }
}
