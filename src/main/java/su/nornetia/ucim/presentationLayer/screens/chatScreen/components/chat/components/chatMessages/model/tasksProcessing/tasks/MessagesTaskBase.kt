/*
 * Classifies chat messages and existing list items for the message-list tasks that extend this
 * class, on top of BaseManualTask's shared list and view converters. A message's item type comes
 * from three checks in order: whether it is a system message, whether its author's profileId
 * equals currentUserProfileId, and its ChatMessageState. The same profile id is passed on when
 * delivery statuses are recalculated, so ownership and statuses are judged against one user.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseManualTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.MessageDeliveryStatusCalculator

/**
 * Subclasses get the type mapping and item checks as protected helpers; currentUserProfileId is
 * fixed per task instance and is the only state this class adds.
 */
abstract class MessagesTaskBase(
    listToUpdate: SmartList<CalculatedItemBase>,
    viewConvertersFacade: ViewConvertersFacadeInterface,
    private val currentUserProfileId: String
) : BaseManualTask(listToUpdate = listToUpdate, viewConvertersFacade = viewConvertersFacade) {
    // Item types: 0 own, 1 own unsent, 3 other's, 4 system, 5 own removed, 6 other's removed
    protected fun getMessageType(message: ChatRoomMessage) : Int {
        // The system check runs first, so a message with a systemMessageType is SYSTEM_MESSAGE
        // even when the current user is its author or it is removed.
        if (message.systemMessageType != null) {
            return ListItemType.SYSTEM_MESSAGE
        }
        // Ownership is a plain string comparison of profile ids; a message whose author id differs
        // in any way counts as the interlocutor's.
        if (message.author.profileId == currentUserProfileId) {
            return when(message.state) {
                // Only the NEW state marks an own message as not sent; every other state that is
                // not a removal, for example a delivered one, maps to CURRENT_USER_MESSAGE.
                ChatMessageState.NEW -> ListItemType.CURRENT_USER_MESSAGE_NOT_SEND
                ChatMessageState.REMOVED, ChatMessageState.REMOVED_FROM_OFFLINE -> ListItemType.CURRENT_USER_MESSAGE_REMOVED
                else -> ListItemType.CURRENT_USER_MESSAGE
            }
        }
        else {
            // Interlocutor messages have no not-sent variant, so a NEW message from another user
            // maps to INTERLOCUTOR_MESSAGE.
            return when(message.state) {
                ChatMessageState.REMOVED, ChatMessageState.REMOVED_FROM_OFFLINE -> ListItemType.INTERLOCUTOR_MESSAGE_REMOVED
                else -> ListItemType.INTERLOCUTOR_MESSAGE
            }
        }
    }

    /**
     * Returns true for exactly the six types getMessageType can produce; separators and loading
     * items return false.
     */
    protected fun isMessage(listItem: CalculatedItemBase) : Boolean {
        return listItem.itemType == ListItemType.CURRENT_USER_MESSAGE
            || listItem.itemType == ListItemType.CURRENT_USER_MESSAGE_NOT_SEND
            || listItem.itemType == ListItemType.CURRENT_USER_MESSAGE_REMOVED
            || listItem.itemType == ListItemType.INTERLOCUTOR_MESSAGE
            || listItem.itemType == ListItemType.INTERLOCUTOR_MESSAGE_REMOVED
            || listItem.itemType == ListItemType.SYSTEM_MESSAGE
    }

    protected fun isDateSeparator(listItem: CalculatedItemBase) : Boolean {
        return listItem.itemType == CommonListItemType.SEPARATOR
    }

    /**
     * Public, unlike the helpers above, and delegates the whole calculation to
     * MessageDeliveryStatusCalculator, adding only this task's chat-independent profile id to the
     * call.
     */
    fun updateMessageStatuses(
        roomsDb: RoomsDbServiceInterface,
        chatRoomId: String,
        calculatedItems : List<CalculatedItemBase>,
    ): List<CalculatedItemBase> {
        return MessageDeliveryStatusCalculator.updateMessageStatuses(roomsDb, chatRoomId, currentUserProfileId, calculatedItems)
    }
}
