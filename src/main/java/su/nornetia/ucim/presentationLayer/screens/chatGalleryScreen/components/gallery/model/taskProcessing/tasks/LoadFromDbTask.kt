/*
 * Loads one page of chat messages that have attachments from the database and appends them to the
 * gallery list, grouped under month separators. It reads the date anchor and tab key from the
 * shared task context. It drops the first gap and every older message, converts the rest into view
 * items, and records whether another database page exists. Separators are added whenever the month
 * or year changes between two messages.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.helpers.utils.getMonthNumber
import su.nornetia.ucim.helpers.utils.yearNumber
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ContextCommonKeys
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.CalculatedMessageItem
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.TaskAutoBase
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters.ViewConvertersFacadeAutoInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.model.GalleryMimeTypes
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view.GalleryScreenKeys
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.ContextKeys

class LoadFromDbTask(
    private val pageSize: Int,
    private val chatRoomId: String,
    listToUpdate: MutableList<ListItemInterface>,
    private val messagesDb: MessagesDbServiceInterface,
    private val viewConvertersFacade: ViewConvertersFacadeAutoInterface,
) : TaskAutoBase(listToUpdate, viewConvertersFacade) {

    override fun execute(tasksContext: TasksContext): List<ListItemInterface> {
        // Both keys must already be in the context with these exact types, or the casts throw.
        val dateAnchor = tasksContext.get<Any>(ContextKeys.OLDER_THAN_DATE_FOR_QUERY) as Date
        val screenKey = tasksContext.get<Any>(ContextKeys.SCREEN_KEY) as Int

        // Only messages older than the anchor time are requested. The last argument is true only
        // on the documents tab.
        val messagesPage = messagesDb.getPagedMessagesWithAttachments(
            chatRoomId,
            dateAnchor.time,
            pageSize,
            GalleryMimeTypes.mediaMimeTypes,
            screenKey == GalleryScreenKeys.DOCUMENTS_TAB,
        )

        // Sorted newest first, so everything older than the first gap comes after it.
        val messages = messagesPage.items.sortedByDescending { it.createdAt.toDate() }

        // Drop the first gap and everything older than it
        val firstGap = messages.indexOfFirst { it.isGap }
        // With 10 messages and the first gap at index 6, filledPart is 4, so dropLast keeps
        // indices 0 to 5. With no gap nothing is dropped. With a gap at index 0 the whole page is
        // dropped.
        val filledPart = when (firstGap) {
            -1 -> 0
            else -> messages.size - firstGap
        }

        val readyPart = messages
            .dropLast(filledPart)
            .sortedByDescending { it.createdAt.toDate() }

        val readyList = updateList(readyPart, screenKey)

        // The flag is written only when the page has a number. The page's hasNext value is stored
        // under the previous-page key.
        messagesPage.pageNumber?.let {
            tasksContext.put(ContextCommonKeys.DB_HAS_PREVIOUS_PAGE, messagesPage.hasNext)
        }

        return readyList
    }

    /**
     * Appends the messages to the end of the shared list, so they must come in newest-first order
     * to continue its ordering.
     */
    private fun updateList(
        messages: List<ChatRoomMessage>,
        screenKey: Int,
    ): MutableList<ListItemInterface> {

        // A separator at the end has no items below it. Removing it lets the loop add a separator
        // again only if the first new message starts a new month.
        if (listToUpdate.isNotEmpty() && listToUpdate.last().itemType == CommonListItemType.SEPARATOR) {
            listToUpdate.removeAt(listToUpdate.size - 1)
        }

        // Found by searching backwards, so it is null when no CalculatedMessageItem is left in the
        // list.
        var previousMessageDate = if (listToUpdate.isNotEmpty()) {
            listToUpdate
                .findLast { it is CalculatedMessageItem }
                ?.let { it as? CalculatedMessageItem }
                ?.message
                ?.createdAt
                ?.toLocalClone()
        } else {
            null
        }

        messages.forEach { message ->

            if (listToUpdate.isEmpty()) {
                listToUpdate.add(
                    createSeparator(message.createdAt.toLocalClone().toDate())
                )
            }

            val messageDate = message.createdAt.toLocalClone().toDate()

            // A separator is added before the message only when its month or year differs from the
            // message added before it.
            previousMessageDate?.let { anotherDate ->
                if (messageDate.getMonthNumber() != anotherDate.toDate().getMonthNumber() ||
                    messageDate.yearNumber() != anotherDate.toDate().yearNumber()
                ) {
                    listToUpdate.add(
                        createSeparator(message.createdAt.toLocalClone().toDate())
                    )
                }
            }

            listToUpdate.add(
                viewConvertersFacade.toView(
                    CalculatedMessageItem(
                        screenKey,
                        IdUtil.generateLongId(),
                        message,
                    )
                )
            )

            // Updated after each message, so each comparison is with the item directly above it.
            previousMessageDate = message.createdAt.toLocalClone()
        }

        return listToUpdate
    }
}
