/*
 * Appends a new LoadingListItem to the end of the shared list and returns that list, ignoring the
 * context. It does not check for an existing indicator, so each call adds one more.
 * RemoveLoadingIndicatorTask or LoadFromServerTask takes it away again.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.LoadingListItem
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.TaskAutoBase
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters.ViewConvertersFacadeAutoInterface

class ShowLoadingIndicatorTask(
    listToUpdate: MutableList<ListItemInterface>,
    viewConvertersFacade: ViewConvertersFacadeAutoInterface
) : TaskAutoBase(listToUpdate, viewConvertersFacade) {

    override fun execute(tasksContext: TasksContext): List<ListItemInterface> {
        val loadingItem = LoadingListItem();
        listToUpdate.add(loadingItem)
        return listToUpdate;
    }
}
