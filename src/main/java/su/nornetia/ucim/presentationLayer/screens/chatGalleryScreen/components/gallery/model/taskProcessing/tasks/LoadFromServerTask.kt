/*
 * Loads one page of gallery attachments older than a cutoff date from the server and stores them
 * in the local message database. It then appends the stored messages to the shared list as view
 * items, with a separator item wherever the month changes. It reads the cutoff date, the tab key
 * and the list size recorded before loading from the tasks context, which
 * PreLoadingCalculationsTask fills, so it must run after that task. It changes listToUpdate in
 * place and returns that same list, and it saves the server's hasNext flag under
 * DB_HAS_PREVIOUS_PAGE.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks

import java.util.Date
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.helpers.utils.getMonthNumber
import su.nornetia.ucim.helpers.utils.yearNumber
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ContextCommonKeys
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model.DocumentViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.CalculatedMessageItem
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.TaskAutoBase
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters.ViewConvertersFacadeAutoInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.model.GalleryMimeTypes
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view.GalleryScreenKeys
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.ContextKeys
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo

/**
 * pageSize limits both the server messages kept and the count passed to the database rebuild;
 * chatRoomId scopes both calls.
 */
class LoadFromServerTask(private val pageSize: Int,
                         private val chatRoomId: String,
                         listToUpdate: MutableList<ListItemInterface>,
                         private val viewConvertersFacade: ViewConvertersFacadeAutoInterface,
                         private val messagesDb: MessagesDbServiceInterface,
                         private val userSessionManager: UserSessionManagingInterface,
                         private val instantMessagingService: InstantMessagingWebServiceInterface): TaskAutoBase(listToUpdate, viewConvertersFacade) {

    /**
     * When the session is not connected, only the trailing loading item is removed; neither
     * service is called and DB_HAS_PREVIOUS_PAGE keeps its previous value.
     */
    override fun execute(tasksContext: TasksContext): List<ListItemInterface> {
        if(!userSessionManager.isConnected()) {
            removeLastItem(CommonListItemType.LOADING)
            return listToUpdate;
        }

        // These unchecked casts throw if the preceding task did not store the keys with these
        // types.
        val searchRangeDate = tasksContext.get<Any>(ContextKeys.OLDER_THAN_DATE_FOR_QUERY) as Date;
        val screenKey = tasksContext.get<Any>(ContextKeys.SCREEN_KEY) as Int;
        // The same media mime type list is sent for both tabs; the final flag is true only on the
        // documents tab.
        val response = instantMessagingService.getChatRoomAttachments(chatRoomId, searchRangeDate, GalleryMimeTypes.mediaMimeTypes, screenKey == GalleryScreenKeys.DOCUMENTS_TAB);
        val serverMessages = response.items;
        serverMessages.size;

        // Here we take range specified by the PageSize
        val serverMessagesFiltered = serverMessages.sortedByDescending { it.createdAt.toDate().time }
            .take(pageSize)

        // The database service takes the trimmed server page and returns the gallery messages;
        // they are re-sorted newest first so the month separators below come out in descending
        // order.
        val dbMessages = messagesDb.recreateGalleryMessages(searchRangeDate, pageSize, chatRoomId, serverMessagesFiltered, GalleryMimeTypes.mediaMimeTypes, screenKey == GalleryScreenKeys.DOCUMENTS_TAB)
            .sortedByDescending { it.createdAt.toDate().time } // Sort by descending creation time

        val result = updateList(dbMessages, tasksContext, screenKey).toMutableList();
        // The flag is written only after the list update succeeds, so a thrown cast or service
        // error leaves the old value.
        tasksContext.put(ContextCommonKeys.DB_HAS_PREVIOUS_PAGE, response.hasNext);

        return result;
    }

    /**
     * Cuts the list back to the size recorded before loading, dropping whatever was appended since
     * then, such as the loading item. For example, a recorded size of 10 and a current size of 11
     * give takeLast(1), which removes the last item.
     */
    private fun updateList(dbMessages: List<ChatRoomMessage>, tasksContext: TasksContext, screenKey: Int): List<ListItemInterface> {
        val indexOfLoadingPosition = tasksContext.get<Any>(ContextKeys.LIST_SIZE_BEFORE_LOADING) as Int;
        val itemsFromPosition = listToUpdate.size;

        // Drop everything added after the loading position
        val itemsToRemove = listToUpdate.takeLast(itemsFromPosition - indexOfLoadingPosition);
        listToUpdate.removeAll(itemsToRemove);

        addNewMessages(dbMessages, screenKey);
        return listToUpdate;
    }

    /**
     * A trailing separator is removed first, because new messages may continue the same month and
     * will add their own separator when needed.
     */
    private fun addNewMessages(dbMessages: List<ChatRoomMessage>, screenKey: Int) {
        if(listToUpdate.isNotEmpty()) {
            if(listToUpdate.last().itemType == CommonListItemType.SEPARATOR)
                listToUpdate.removeAt(listToUpdate.size - 1);
        }

        // Needed for elements calculation
        var prevDate: SafeDate? = null
        if(listToUpdate.isNotEmpty()) {
            // If the list holds no CalculatedMessageItem, prevDate stays null, and no month
            // separator is inserted before the first appended message.
            val lastMessageItem = listToUpdate.findLast { it is CalculatedMessageItem } as? CalculatedMessageItem;
            val messageToCheck = lastMessageItem?.message;

            prevDate = messageToCheck?.createdAt?.toLocalClone();
        }

        // Only the first five items are read for server IDs; incoming messages with one of these
        // IDs are skipped, so they are not shown twice.
        val messagesToParse = listToUpdate.take(5);
        val messagesServerIds =
            if(screenKey == GalleryScreenKeys.MEDIA_TAB) messagesToParse.filterIsInstance<PageInfo>().map { it.chatRoomMessageServerId }
            else messagesToParse.filterIsInstance<DocumentViewInfo>().map { it.chatRoomMessageServerId };

        for(message in dbMessages) {
            // Create the first separator
            val isListEmpty = listToUpdate.isEmpty();
            // This can happen at most once, before the first message: after it the list is never
            // empty. With prevDate null, the first message then gets no second separator.
            if(isListEmpty) {
                val separatorViewItem = createSeparator(message.createdAt.toLocalClone().toDate());
                listToUpdate.add(separatorViewItem);
            }

            // Skip the rest
            if(messagesServerIds.contains(message.chatRoomMessageServerId)) continue;

            // Add other views
            val newItemMessageDate = message.createdAt.toLocalClone().toDate();
            // The month number and the year are compared, so a separator is added whenever either changes.
            if(prevDate != null && (newItemMessageDate.getMonthNumber() != prevDate.toDate().getMonthNumber() || newItemMessageDate.yearNumber() != prevDate.toDate().yearNumber())) {
                // Example: if prevDate falls in month 5 and the new message in month 4 of the same
                // year, a separator goes in; the same month number in a different year also adds
                // one.
                val separatorViewItem = createSeparator(message.createdAt.toLocalClone().toDate());
                listToUpdate.add(separatorViewItem);
            }

            // Each view item gets a newly generated long id; the base class's toView turns it into
            // the item type for the current tab.
            val viewItem = CalculatedMessageItem(screenKey, IdUtil.generateLongId(), message);
            val item = toView(viewItem);
            listToUpdate.add(item);

            // prevDate moves only for appended messages; skipped duplicates do not change it.
            prevDate = message.createdAt.toLocalClone();
        }
    }
}
