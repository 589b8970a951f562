/*
 * Root of the list operations; subclasses pass a fixed ListOperationType tag that readers can
 * branch on.
 */
package su.nornetia.ucim.modelLayer.taskOperations.listOperations

import su.nornetia.ucim.modelLayer.enums.ListOperationType
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase

abstract class ListOperationBase(val type: ListOperationType) : OperationBase
