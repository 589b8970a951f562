/*
 * Wraps a ready list of view items as one operation for task executors.
 */
package su.nornetia.ucim.modelLayer.taskOperations

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

class ListDataOperation(val items: List<ViewListItemBase>): OperationBase
