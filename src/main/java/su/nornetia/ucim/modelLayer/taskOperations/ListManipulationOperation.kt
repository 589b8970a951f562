/*
 * Groups several list operations so they travel as one operation.
 */
package su.nornetia.ucim.modelLayer.taskOperations

import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase

data class ListManipulationOperation(val operationsList: List<ListOperationBase>) : OperationBase
