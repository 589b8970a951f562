package su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.manual

import androidx.recyclerview.widget.ListUpdateCallback
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.DeleteListOperation
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.InsertListOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.UpdateListOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

/**
 * Collects DiffUtil results as list operations. Inserted and updated items are taken from
 * newItems. DiffUtil reports positions in the list as updated so far, going from its end, where
 * the items from a position on are already the last ones of newItems; size is that list's size.
 * That holds only without moves, so swap turns move detection off.
 */
class ManualCallback(val newItems: List<ViewListItemBase>, private var size: Int): ListUpdateCallback {
    // Рассчитанный список операций
    val result = mutableListOf<ListOperationBase>()

    override fun onInserted(position: Int, count: Int) {
        val newPosition = newItems.size - (size - position) - count
        size += count
        // subList is a view of newItems, so newItems must not change while the operations are
        // pending.
        result.add(
            InsertListOperation(position, newItems.subList(newPosition, newPosition + count))
        )
    }

    override fun onRemoved(position: Int, count: Int) {
        size -= count
        result.add(
            DeleteListOperation(position, count)
        )
    }

    /**
     * A move is not reproduced, so swap turns move detection off and this is not called. Both
     * positions would be refreshed with the items newItems holds there.
     */
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        // Перемещение передаётся как обновление обеих позиций
        result.add(UpdateListOperation(fromPosition, newItems[fromPosition]))
        result.add(UpdateListOperation(toPosition, newItems[toPosition]))
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        // Каждая изменённая позиция передаётся отдельной операцией обновления
        for (position in position until position + count) {
            result.add(UpdateListOperation(position, newItems[newItems.size - (size - position)]))
        }
    }
}
