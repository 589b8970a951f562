/*
 * Integer-keyed store that the tasks of one run share; get returns null for an absent key, cast to
 * the caller's type.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore

class TasksContext {

    private val sharedDataMap = mutableMapOf<Int, Any?>()

    fun put(key: Int, value: Any?) = sharedDataMap.put(key, value)

    operator fun <T> get(key: Int) = sharedDataMap[key] as T?

    fun remove(key: Int) = sharedDataMap.remove(key)
}
