/*
 * Base for tasks that change a shared SmartList inside a subclass hook and then report the whole
 * list as one ListDataOperation. Each item is converted to a view item, so the result is a full
 * snapshot rather than individual changes.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListDataOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

abstract class BaseAutoTask(
    private val listToUpdate: SmartList<CalculatedItemBase>,
    private val viewConvertersFacade: ViewConvertersFacadeInterface,
): TaskInterface {
    protected fun CalculatedItemBase.toView(): ViewListItemBase {
        return viewConvertersFacade.toView(this)
    }

    final override suspend fun execute(tasksContext: TasksContext): ListDataOperation {
        execute(tasksContext, listToUpdate)
        // The snapshot is taken after the subclass hook returns, so it includes every change the
        // hook made.
        return ListDataOperation(listToUpdate.items.map { it.toView() })
    }

    abstract suspend fun execute(tasksContext: TasksContext, listToUpdate: SmartList<CalculatedItemBase>)

    private var upd: Boolean = true

    override fun updating(): Boolean = upd

    /**
     * Builder-style switch: after this call, updating() returns false for this instance; it
     * returns the same object so calls can be chained.
     */
    fun withoutUpdating(): BaseAutoTask {
        upd = false
        return this
    }
}
