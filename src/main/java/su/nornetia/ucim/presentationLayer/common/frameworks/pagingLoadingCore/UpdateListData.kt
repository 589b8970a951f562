/*
 * One operation for the list, plus whether the list holds any items; isError defaults to false.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore

import su.nornetia.ucim.modelLayer.taskOperations.OperationBase

data class UpdateListData(
    val operation: OperationBase,
    val hasData: Boolean,
    val isError: Boolean = false,
)
