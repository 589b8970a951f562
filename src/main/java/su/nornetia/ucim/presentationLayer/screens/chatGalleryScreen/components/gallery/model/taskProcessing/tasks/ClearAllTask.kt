/*
 * Empties the shared gallery list in place and returns the same, now empty, list.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.TaskAutoBase
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters.ViewConvertersFacadeAutoInterface

class ClearAllTask(
    listToUpdate: MutableList<ListItemInterface>,
    viewConvertersFacade: ViewConvertersFacadeAutoInterface,
) : TaskAutoBase(listToUpdate, viewConvertersFacade) {

    override fun execute(tasksContext: TasksContext): List<ListItemInterface> {
        // Clearing the list rather than replacing it keeps every holder of the shared list in
        // sync.
        listToUpdate.clear()
        return listToUpdate
    }
}
