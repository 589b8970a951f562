/*
 * Specialises the model-layer insert operation to ViewListItemBase; the single-item constructor
 * wraps the item in a one-element list at the same position.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

class InsertListOperation: su.nornetia.ucim.modelLayer.taskOperations.listOperations.InsertListOperation<ViewListItemBase> {
    constructor(position: Int, items: List<ViewListItemBase>): super(position, items)
    constructor(position: Int, item: ViewListItemBase): this(position, listOf(item))
}
