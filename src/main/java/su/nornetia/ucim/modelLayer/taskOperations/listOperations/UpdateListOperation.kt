/*
 * Describes replacing the element at position with item, tagged UPDATE.
 */
package su.nornetia.ucim.modelLayer.taskOperations.listOperations

import su.nornetia.ucim.modelLayer.enums.ListOperationType

open class UpdateListOperation<out T>(val position: Int, val item: T) : ListOperationBase(ListOperationType.UPDATE)
