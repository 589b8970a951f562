/*
 * A manual paging task that deletes locally stored messages older than the room's chatHistoryFrom
 * cut-off and records in the TasksContext that gaps exist before and after the loaded messages.
 * The room is read from the database and replaced by the server copy when the synchronization
 * tokens differ. If that refresh fails, the last stored copy is used and the failure is logged.
 * Only the refresh is guarded by try/catch, so errors from the later database calls propagate. The
 * returned operation is always empty, and callers read the outcome from the context flags.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks

import su.nornetia.services.logger.Logger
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
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.ContextKeys

/**
 * This is a top-level public constant, so it is visible to the whole package, not only to this
 * class.
 */
const val LOG_TAG = "ClearChatHistoryByDateTask"

class ClearChatHistoryByDateTask(
    private val chatRoomId: String,
    listToUpdate: SmartList<CalculatedItemBase>,
    private val roomsDb: RoomsDbServiceInterface,
    private val messagesDb: MessagesDbServiceInterface,
    private val instantMessagingWebService: InstantMessagingWebServiceInterface,
    private val sessionParamsStorage: UserSessionParamsStorageInterface,
    viewConvertersFacade: ViewConvertersFacadeInterface,
) : BaseManualTask(listToUpdate, viewConvertersFacade) {

    override suspend fun execute(tasksContext: TasksContext): OperationBase {

        var chatRoom = roomsDb.getChatRoom(chatRoomId)
        try {
            // Throws when the room is not stored. The catch leaves chatRoom null, and the clearing
            // step is then skipped.
            chatRoom!!
            if (chatRoom.synchronizationToken != sessionParamsStorage.synchronizationToken) {
                chatRoom = instantMessagingWebService.getChatRoomWithUnreadCount(chatRoomId)
            }
        } catch (e: Exception) {
            Logger.log(LOG_TAG, "actualization chat room failed. Clearing by last known chatHistoryFrom")
        }
        // A room without a chatHistoryFrom cut-off has nothing to clear.
        if (chatRoom != null && chatRoom.chatHistoryFrom != null) {
            val oldestMessage = messagesDb.getFirstMessage(chatRoom.chatRoomId)
            if (oldestMessage == null) {
                // With no stored messages, both gap flags are set, the same as after a clearing.
                tasksContext.put(ContextKeys.IS_GAP_PREVIOUS, true)
                tasksContext.put(ContextKeys.IS_GAP_NEXT, true)
            } else if (!oldestMessage.isGap && oldestMessage.createdAt != null && oldestMessage.createdAt!! < chatRoom.chatHistoryFrom!!.toDate().time) {
                messagesDb.removeMessagesFromChatRoomBeforeDate(chatRoom.chatRoomId, chatRoom.chatHistoryFrom!!.toDate())
                tasksContext.put(ContextKeys.IS_GAP_PREVIOUS, true)
                tasksContext.put(ContextKeys.IS_GAP_NEXT, true)
            }
        }

        // Changes to the list are signalled only through the context flags set above.
        return ListManipulationOperation(listOf())
    }

}
