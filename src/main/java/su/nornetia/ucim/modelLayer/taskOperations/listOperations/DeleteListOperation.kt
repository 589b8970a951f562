/*
 * Describes deleting quantity items starting at position, tagged DELETE.
 */
package su.nornetia.ucim.modelLayer.taskOperations.listOperations

import su.nornetia.ucim.modelLayer.enums.ListOperationType

open class DeleteListOperation(val position: Int, val quantity: Int) :
    ListOperationBase(ListOperationType.DELETE)
