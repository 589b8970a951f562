/*
 * A manual paging task that brings the local chat room's history-access-limited flag up to date,
 * then either has roomsDb.removeOldMessagesForUser act on messages from before the user joined the
 * room or puts a gap marker before the oldest stored message. The room comes from the local
 * database and is swapped for the server copy when its synchronization token differs from the
 * session's. Any exception stops the task silently. It always returns an empty
 * ListManipulationOperation, so its effect is only on the databases.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.OperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.TasksContext
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseManualTask

class CheckIsChatHistoryAccessLimitedTask(
    private val chatRoomId: String,
    private val currentUserProfileId: String,
    listToUpdate: SmartList<CalculatedItemBase>,
    private val roomsDb: RoomsDbServiceInterface,
    private val messagesDb: MessagesDbServiceInterface,
    private val instantMessagingWebService: InstantMessagingWebServiceInterface,
    private val sessionParamsStorage: UserSessionParamsStorageInterface,
    viewConvertersFacade: ViewConvertersFacadeInterface,
) : BaseManualTask(listToUpdate, viewConvertersFacade) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {

        try {

            // The !! throws when the room is not stored locally, and the catch below turns that
            // into a silent no-op.
            var chatRoom = roomsDb.getChatRoom(chatRoomId)!!
            if (chatRoom.synchronizationToken != sessionParamsStorage.synchronizationToken) {
                // A token mismatch marks the stored copy as stale, so the server copy's flag is
                // the one that counts.
                chatRoom = instantMessagingWebService.getChatRoomWithUnreadCount(chatRoomId)
            }
            // Writes only when the stored flag differs from the room's flag, which avoids
            // redundant database updates.
            if (roomsDb.isChatHistoryAccessLimited(chatRoomId) != chatRoom.isChatHistoryAccessLimited) {
                roomsDb.setChatHistoryAccessLimited(chatRoomId, chatRoom.isChatHistoryAccessLimited)
            }

            // If the user row or its addedToChatRoomAt is missing, the !! throws after the flag
            // was already written, so only the message step is skipped.
            val user = roomsDb.getChatRoomUser(chatRoomId, currentUserProfileId)!!

            val myAddedAtDate = user.addedToChatRoomAt!!.toDate()
            if (chatRoom.isChatHistoryAccessLimited) {
                // The third argument tells the removal whether a gap already precedes the user's
                // join date.
                roomsDb.removeOldMessagesForUser(chatRoomId, currentUserProfileId, messagesDb.isGapPrevious(chatRoomId, myAddedAtDate))
            } else {
                // Throws, and is silently caught, when the room has no stored messages.
                val oldestMessage = messagesDb.getFirstMessage(chatRoomId)!!
                // A gap is added only if the oldest message is not itself a gap and no gap
                // precedes it. For example, with createdAt 1000 the gap goes at 999, 1 ms earlier,
                // so it sorts first.
                if (!oldestMessage.isGap && !messagesDb.isGapPrevious(chatRoomId, Date(oldestMessage.createdAt!!))) {
                    messagesDb.addGapMessage(chatRoomId, Date(oldestMessage.createdAt!! - 1))
                }
            }

        } catch (e: Exception) {
        }

        return ListManipulationOperation(listOf())
    }

}
