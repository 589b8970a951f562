/*
 * Removes the gallery item for one server message from the shared list, choosing PageInfo items on
 * the media tab and DocumentViewInfo items otherwise. If that item is the only entry in its month
 * section, the separator before it is removed too. An unknown ID leaves the list untouched. The
 * list is changed in place and returned.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model.DocumentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.TaskAutoBase
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters.ViewConvertersFacadeAutoInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view.GalleryScreenKeys
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo

class RemoveMessageFromGalleryTask(
    private val messageServerId: String,
    listToUpdate: MutableList<ListItemInterface>,
    viewConvertersFacade: ViewConvertersFacadeAutoInterface,
    private val screenKey: Int // 0 - images	1 - files
): TaskAutoBase(listToUpdate, viewConvertersFacade) {

    override fun execute(tasksContext: TasksContext): List<ListItemInterface> {
        val removeItem = if(screenKey == GalleryScreenKeys.MEDIA_TAB) {
            listToUpdate.firstOrNull{ (it as? PageInfo)?.chatRoomMessageServerId == messageServerId };
        } else {
            listToUpdate.firstOrNull{ (it as? DocumentViewInfo)?.chatRoomMessageServerId == messageServerId };
        }

        // No matching item: the list is returned as it is.
        if(removeItem == null) return listToUpdate;

        val itemsToRemove = mutableListOf(removeItem);
        // The match came from this same list, so indexOf gives its position; the separator check
        // reads the items on either side of that position.
        val removeItemPosition = listToUpdate.indexOf(removeItem);

        // Drop the separator too when the item is the only one in its section
        if(listToUpdate.size != 0 && (listToUpdate.size == 2 ||
                    (listToUpdate[removeItemPosition - 1].itemType == CommonListItemType.SEPARATOR &&
                    (removeItemPosition + 1 == listToUpdate.size ||
                    listToUpdate[removeItemPosition + 1].itemType == CommonListItemType.SEPARATOR))))
            // Example: with [separator, A, separator, B], removing B at index 3 finds a separator
            // at index 2, and B is the last item, so that separator is removed together with B.
            itemsToRemove.add(listToUpdate[removeItemPosition - 1]);

        listToUpdate.removeAll(itemsToRemove);
        return listToUpdate;
    }
}
