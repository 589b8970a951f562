/*
 * Prepares the shared tasks context for the load step that follows. It stores the cutoff date for
 * the server query, the list size before anything is appended for this load, and the tab key. The
 * cutoff is the server-side creation date of the last media or document item already in the list.
 * With no such item, the cutoff is one year ahead of now, so the first page takes the newest
 * attachments. The list is returned unchanged.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks

import java.util.Date
import su.nornetia.ucim.helpers.utils.add
import su.nornetia.ucim.modelLayer.enums.TimeUnit
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model.DocumentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.TaskAutoBase
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters.ViewConvertersFacadeAutoInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view.GalleryScreenKeys
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.ContextKeys
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo

class PreLoadingCalculationsTask(
    private val screenKey: Int, // 0 - images	1 - files
    listToUpdate: MutableList<ListItemInterface>,
    viewConvertersFacade: ViewConvertersFacadeAutoInterface
) : TaskAutoBase(listToUpdate, viewConvertersFacade) {

    override fun execute(tasksContext: TasksContext): List<ListItemInterface> {
        tasksContext.put(ContextKeys.OLDER_THAN_DATE_FOR_QUERY, calculateQueryDate())
        // LoadFromServerTask later trims the list back to this size, so it must be recorded before
        // the loading item or any other item is appended.
        tasksContext.put(ContextKeys.LIST_SIZE_BEFORE_LOADING, listToUpdate.size); // you need to subtract from the message. history size the loading position next time

        // save screen flag for the sub-tasks
        tasksContext.put(ContextKeys.SCREEN_KEY, screenKey);
        return listToUpdate;
    }

    /**
     * Searches from the end of the list for the newest-loaded item of the current tab's type; any
     * key other than MEDIA_TAB is handled as the documents tab.
     */
    private fun calculateQueryDate(): Date {
        val result = if(screenKey == GalleryScreenKeys.MEDIA_TAB) {
            val lastItem = listToUpdate.findLast { it is PageInfo };
            if(lastItem != null)
                (lastItem as PageInfo).createAt.toServerClone().toDate()
            else null
       } else {
            val lastItem = listToUpdate.findLast { it is DocumentViewInfo };
            if(lastItem != null)
                (lastItem as DocumentViewInfo).createdAt.toServerClone().toDate()
           else null
        }

        // Example: on an empty list both branches give null, so the query uses the current time
        // plus one year.
        return result ?: Date().add(1L, TimeUnit.YEAR);
    }
}
