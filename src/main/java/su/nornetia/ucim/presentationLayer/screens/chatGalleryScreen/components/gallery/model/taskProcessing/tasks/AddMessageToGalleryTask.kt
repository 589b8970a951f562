/*
 * Handles a single message arriving in the chat gallery by putting its view item at the top of the
 * shared list, directly under a month separator. The newest item sits at index 1, so the task
 * compares the new message's month and year with that item's. A mismatch means the message starts
 * a new month group, so both a new separator and the item go on top. A match means the item joins
 * the existing group at the top.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks


import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.helpers.utils.getMonthNumber
import su.nornetia.ucim.helpers.utils.yearNumber
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model.DocumentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.CalculatedMessageItem
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.TaskAutoBase
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters.ViewConvertersFacadeAutoInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view.GalleryScreenKeys
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo

class AddMessageToGalleryTask(
    private val message: ChatRoomMessage,
    private val screenKey: Int,
    listToUpdate: MutableList<ListItemInterface>,
    viewConvertersFacade: ViewConvertersFacadeAutoInterface,
) : TaskAutoBase(listToUpdate, viewConvertersFacade) {

    /**
     * Changes the shared list in place and returns that same instance, not a copy.
     */
    override fun execute(tasksContext: TasksContext): List<ListItemInterface> {

        // The item is converted to its view form before it is inserted, so the list holds only
        // converted items and separators.
        val messageItem = toView(
            CalculatedMessageItem(
                screenKey,
                IdUtil.generateLongId(),
                message,
            ))

        // Converted the same way as the newest item's date below, so both sides of the month and
        // year check match.
        val messageDate = message.createdAt.toLocalClone().toDate()

        // Index 0 holds the month separator, index 1 the newest item
        if (listToUpdate.size < 2 ||
            listToUpdate[1].let {
                // On the media tab the item at index 1 must be a PageInfo, and on other tabs a
                // DocumentViewInfo, or the cast throws.
                if (screenKey == GalleryScreenKeys.MEDIA_TAB) {
                    (it as PageInfo).createAt.toLocalClone().toDate()
                } else {
                    (it as DocumentViewInfo).createdAt.toLocalClone().toDate()
                }
            }.let { newestDate ->
                newestDate.getMonthNumber() != messageDate.getMonthNumber() ||
                    newestDate.yearNumber() != messageDate.yearNumber()
            }
        ) {
            // The item is inserted first and the separator second, so the separator ends up at
            // index 0 and the item at index 1. The same month number in a different year still
            // counts as a new group.
            listToUpdate.add(0, messageItem)
            listToUpdate.add(0, createSeparator(messageDate))
        } else {
            // Index 1 is directly below the current top separator, so the message becomes the
            // newest item of the month already shown.
            listToUpdate.add(1, messageItem)
        }

        return listToUpdate
    }
}
