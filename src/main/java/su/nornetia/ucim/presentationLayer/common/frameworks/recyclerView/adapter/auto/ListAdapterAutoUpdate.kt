package su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto

import androidx.recyclerview.widget.DiffUtil
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.ListAdapterBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.auto.ListStateAutoUpdateInterface

// Авто обновление списка при помощи подсчёта разницы (вычисления различных алгоритмов адаптеров).
// Принцип обновления: старый список переписывается новым списком
//
// Используется если изменения и их порядок в списке непредсказуемо
// (нужно вычислить разницу между списками)
abstract class ListAdapterAutoUpdate<TPresenter, TItem: ListItemInterface>(
    override val items: ListStateAutoUpdateInterface<TItem>,
    presenter: TPresenter
) : ListAdapterBase<TPresenter, TItem>(items, presenter) {

    // Обновление списка при помощи вычисления разницы
    open fun update(newItems: List<TItem>) {
        // Получение разницы между списками
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            createDiffAlg(items.asList(), newItems)
        )

        // Применения алгоритма к адаптеру
        result.dispatchUpdatesTo(this)

        // DiffUtil.calculateDiff runs synchronously on the calling thread. The notifications above
        // are sent while items still holds the old list. The overwrite must stay in this same call
        // so the adapter reports the new list by the next layout pass.
        items.overwrite(newItems)

        // Called once per update, even when the diff found no differences.
        onItemsChanged()
    }

    // Ручное обновление отдельных элементов в списке
    protected fun updateListItemsManually(
        searchAction: (item: TItem) -> Boolean,
        updateAction: (item: TItem) -> TItem
    ) {
        // Only the first item that matches is replaced. onItemsChanged fires only if something
        // matched.
        var isFound = false
        for (i in items.indices) {
            if (searchAction(items[i])) {
                isFound = true
                items[i] = updateAction(items[i])
                notifyItemChanged(i)
                break
            }
        }

        if (isFound) {
            onItemsChanged()
        }
    }

    /**
     * Receives the current snapshot of items as oldData and the incoming list as newData.
     */
    protected abstract fun createDiffAlg(oldData: List<TItem>, newData: List<TItem>): DiffAlgBase<TItem>
}
