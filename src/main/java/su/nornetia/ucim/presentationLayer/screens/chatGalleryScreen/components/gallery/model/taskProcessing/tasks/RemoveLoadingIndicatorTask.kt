/*
 * Removes the trailing loading item from the shared list through the base class's removeLastItem
 * and returns that same list. It ignores the tasks context, so it can run at any point after a
 * loading item has been shown.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.TaskAutoBase
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters.ViewConvertersFacadeAutoInterface

class RemoveLoadingIndicatorTask(
    listToUpdate: MutableList<ListItemInterface>,
    viewConvertersFacade: ViewConvertersFacadeAutoInterface
) : TaskAutoBase(listToUpdate, viewConvertersFacade) {

    override fun execute(tasksContext: TasksContext): List<ListItemInterface> {
        removeLastItem(CommonListItemType.LOADING);
        return listToUpdate;
    }
}
