/*
 * Base class for gallery tasks that edit a list shared with their owner. It gives subclasses
 * helpers to turn items into view items, drop a trailing item of a given type and build month
 * separators, while each subclass supplies its own execute against a TasksContext.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing

import java.util.Calendar
import java.util.Date

import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.helpers.utils.getMonthName
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.viewInfo.SeparatorViewInfo
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks.TaskAutoInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters.ViewConvertersFacadeAutoInterface

abstract class TaskAutoBase(
    protected val listToUpdate: MutableList<ListItemInterface>,
    private val viewConvertersFacade: ViewConvertersFacadeAutoInterface
) : TaskAutoInterface {
    protected fun toView(item: ListItemInterface): ViewListItemBase {
        return viewConvertersFacade.toView(item)
    }

    /**
     * Removes at most one item, the last one, and only when its itemType matches; an empty list is
     * left as it is.
     */
    protected fun removeLastItem(lastItemType: Int) {
        val li = listToUpdate.lastOrNull()
        if (li != null && li.itemType == lastItemType) {
            listToUpdate.removeAt(listToUpdate.lastIndex)
        }
    }

    /**
     * The label is the month name alone when the date falls in the current year, otherwise the
     * month name, a space and the year number, with its first letter upper-cased.
     */
    protected fun createSeparator(date: Date): SeparatorViewListItem {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val calendar = Calendar.getInstance().apply { time = date }
        val monthName = date.getMonthName()
        val yearNumber = calendar.get(Calendar.YEAR)
        val monthYearName = if (yearNumber != currentYear) {
            "$monthName $yearNumber"
        } else {
            monthName
        }

        // A new id is generated on every call, so two separators for the same month still get
        // distinct ids.
        return SeparatorViewListItem(
            id = IdUtil.generateLongId(),
            viewInfo = SeparatorViewInfo(
                monthYearName.capitalize()
            )
        )
    }

    abstract override fun execute(tasksContext: TasksContext): List<ListItemInterface>
}
