/*
 * Describes inserting items at position, tagged INSERT; the secondary constructor wraps one item
 * in a one-element list.
 */
package su.nornetia.ucim.modelLayer.taskOperations.listOperations

import su.nornetia.ucim.modelLayer.enums.ListOperationType

open class InsertListOperation<out T>(val position: Int, val items: List<T>) :
    ListOperationBase(ListOperationType.INSERT) {

    constructor(position: Int, item: T) : this(position, listOf(item))
}
