/*
 * List operation tagged CLEAR, carrying no position or items.
 */
package su.nornetia.ucim.modelLayer.taskOperations.listOperations

import su.nornetia.ucim.modelLayer.enums.ListOperationType

class ClearListOperation : ListOperationBase(ListOperationType.CLEAR)
