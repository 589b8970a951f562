/*
 * Describes scrolling a list to position, tagged SCROLL.
 */
package su.nornetia.ucim.modelLayer.taskOperations.listOperations

import su.nornetia.ucim.modelLayer.enums.ListOperationType

class ScrollListOperation(val position: Int) : ListOperationBase(ListOperationType.SCROLL)
