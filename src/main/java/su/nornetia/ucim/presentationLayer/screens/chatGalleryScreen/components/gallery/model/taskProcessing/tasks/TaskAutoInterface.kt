/*
 * One step of gallery list paging: execute gets the shared tasks context and returns the resulting
 * list items.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface

interface TaskAutoInterface {
    fun execute(tasksContext: TasksContext) : List<ListItemInterface>;
}
