package su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.manual

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import su.nornetia.ucim.modelLayer.enums.ListOperationType
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.DeleteListOperation
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ScrollListOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.InsertListOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.UpdateListOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.ListAdapterBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.manual.ListStateManualUpdateInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.ConferencesListAdapter

// Обновление списка вручную, можно выполнить применение списка операций, в нём прописано от какой до какой позиции нужно удалить сущности,
// либо обновить
//
// Используется если известно, что список элементов обновится определённым образом (нет смысла в вычислении разностей)
/*
Есть исходный массив:
[a1, a2, a3, a4, a5]

Есть массив изменений:
listOperations: [ {deleteOperation(position = 0, quantity = 5)} ] - удалить c 0 позиции 5 сущностей

Ожидаемый результат после обновления списка (когда применится deleteAll операция):
[]
*/

abstract class ListAdapterManualUpdate<TPresenter>(
    override val items: ListStateManualUpdateInterface<ViewListItemBase>,
    presenter: TPresenter
) : ListAdapterBase<TPresenter, ViewListItemBase>(items, presenter) {

    // Для работы с элементами RecyclerView
    protected var recyclerView: RecyclerView? = null

    /**
     * The reference is kept only while attached, so SCROLL operations have a layout manager to
     * use.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * After detaching, SCROLL operations do nothing because recyclerView is null.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    // Обновление виртуального списка, на основании старого списка и списка предшествием обновления,
    // производится обновление списка при помощи вычисления разницы
    fun swap(newItems: List<ViewListItemBase>) {
        // Получение разницы между списками
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            ConferencesListAdapter.Alg(items.asList(), newItems), false
        )

        // Списка операций для списка (на основании разностей могут быть найдены изменения)
        val callback = ManualCallback(newItems, items.size)
        // The diff is turned into operations instead of being sent to the adapter. That way
        // update() changes items and notifies in one path.
        result.dispatchUpdatesTo(callback)

        update(callback.result)
    }

    // Обновление списка при помощи предопределённого списка операций над списком
    fun update(operations: List<ListOperationBase>) {
        // Выполнение всех операций и рассылка обновлённых объектов
        var isChanged = false
        // Operations run in list order. Each position refers to the list as left by the earlier
        // operations.
        for (operation in operations) {
            when (operation.type) {
                ListOperationType.INSERT -> {
                    // The cast relies on type matching the operation class. A mismatch throws
                    // ClassCastException.
                    operation as InsertListOperation

                    items.add(operation.position, operation.items)
                    notifyItemRangeInserted(operation.position, operation.items.size)

                    isChanged = true
                }
                ListOperationType.SCROLL -> {
                    operation as ScrollListOperation

                    // Scrolling does not touch items, so isChanged stays unchanged.
                    recyclerView?.layoutManager?.scrollToPosition(operation.position)
                }
                ListOperationType.UPDATE -> {
                    operation as UpdateListOperation
                    items[operation.position] = operation.item

                    notifyItemRangeChanged(operation.position, 1)

                    isChanged = true
                }
                ListOperationType.DELETE -> {
                    operation as DeleteListOperation

                    // Удаление по одной позиции или сброс всего списка items

                    if (operation.position == 0 && operation.quantity == items.size) {
                        // Deleting everything from position 0 is done with a single clear, e.g.
                        // position 0 and quantity 5 on five items.
                        items.clear()
                    } else {
                        // Removing at the same position quantity times works because each removal
                        // shifts the next element into that slot. For [a1..a5], position 2 and
                        // quantity 3 removes a3, a4 and a5.
                        for (position in 1..operation.quantity) {
                            items.remove(operation.position)
                        }
                    }

                    notifyItemRangeRemoved(operation.position, operation.quantity)

                    isChanged = true
                }
                ListOperationType.CLEAR -> {
                    // Size is read before clear, since clear makes it 0.
                    val count = items.size
                    items.clear()

                    notifyItemRangeRemoved(0, count)

                    isChanged = true
                }
            }
        }

        // Для выполнения некоторых операций
        // (вызвать вручную, после обновления вызвать нужные элементы, вызываемые извне)
        if (isChanged) {
            // Runs once per batch, and only if items changed. A batch of only SCROLL operations
            // does not trigger it.
            onItemsChanged()
        }
    }

    // Ручное обновление отдельных элементов в списке
    protected fun updateListItem(
        searchAction: (item: ViewListItemBase) -> Boolean,
        updateAction: (item: ViewListItemBase) -> ViewListItemBase
    ) {
        // Only the first item that matches is replaced. onItemsChanged fires only if something
        // matched.
        var isFound = false

        for (i in items.indices) {
            if (searchAction(items[i])) {
                items[i] = updateAction(items[i])
                notifyItemChanged(i)

                isFound = true
                break
            }
        }

        if (isFound) {
            onItemsChanged()
        }
    }
}
