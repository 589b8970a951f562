/*
 * Marks every listed SmartArrayList member @Synchronized, so each call locks on the instance
 * itself, the same monitor that synchronized(list) uses. Calls from different threads therefore
 * run one at a time. The lock is released between calls, so a compound step such as isEmpty
 * followed by get still needs an outer synchronized(list) block to stay consistent.
 */
package su.nornetia.ucim.helpers.smartList

/**
 * SmartArrayList whose every operation holds the list's lock, for lists shared between threads.
 * items returns the live inner list, so iterate it under synchronized(list) when others may write.
 */
class SmartArrayListSync<T : Any> : SmartArrayList<T>() {
    override val size: Int @Synchronized get() = super.size
    override val last: T? @Synchronized get() = super.last
    override val lastIndex: Int? @Synchronized get() = super.lastIndex
    override val items: List<T> @Synchronized get() = super.items

    @Synchronized override fun isEmpty() = super.isEmpty()
    @Synchronized override fun get(index: Int) = super.get(index)
    @Synchronized override fun getOrNull(index: Int) = super.getOrNull(index)
    @Synchronized override fun set(index: Int, item: T) = super.set(index, item)
    @Synchronized override fun insert(index: Int, item: T) = super.insert(index, item)
    @Synchronized override fun insert(index: Int, items: Collection<T>) = super.insert(index, items)
    @Synchronized override fun add(item: T) = super.add(item)
    @Synchronized override fun addAll(items: List<T>) = super.addAll(items)
    @Synchronized override fun remove(index: Int) = super.remove(index)
    @Synchronized override fun removeLast(quantity: Int) = super.removeLast(quantity)
    @Synchronized override fun removeFirst(quantity: Int) = super.removeFirst(quantity)
    /**
     * The condition runs while the lock is held, so other threads wait until the whole removal is
     * done.
     */
    @Synchronized override fun removeAfter(condition: (item: T) -> Boolean) = super.removeAfter(condition)
    @Synchronized override fun clear() = super.clear()
    @Synchronized override fun getLast(quantity: Int) = super.getLast(quantity)
    @Synchronized override fun getFirst(quantity: Int) = super.getFirst(quantity)
    /**
     * Condition lambdas like this one run under the lock; a lambda that waits for another thread
     * using this list would block both.
     */
    @Synchronized override fun getFirstItem(condition: (item: T) -> Boolean) = super.getFirstItem(condition)
    @Synchronized override fun getLastItem(condition: (item: T) -> Boolean) = super.getLastItem(condition)
    @Synchronized override fun count(condition: (item: T) -> Boolean) = super.count(condition)
    @Synchronized override fun getIndex(condition: (item: T) -> Boolean) = super.getIndex(condition)
    /**
     * The whole iteration holds the lock; the action may call back into this list, because Java
     * monitors are reentrant.
     */
    @Synchronized override fun forEach(action: (item: T) -> Unit) = super.forEach(action)
    @Synchronized override fun forEach(action: (index: Int, item: T) -> Unit) = super.forEach(action)
}
