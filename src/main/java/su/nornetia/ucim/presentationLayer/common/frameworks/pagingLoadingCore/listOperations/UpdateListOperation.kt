/*
 * Specialises the model-layer update operation to ViewListItemBase, carrying a position and the
 * one item that replaces it.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

class UpdateListOperation(position: Int, item: ViewListItemBase)
    : su.nornetia.ucim.modelLayer.taskOperations.listOperations.UpdateListOperation<ViewListItemBase>(position, item)
