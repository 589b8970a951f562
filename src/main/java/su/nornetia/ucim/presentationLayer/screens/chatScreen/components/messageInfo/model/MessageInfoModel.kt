/*
 * Loads what the message info screen shows: room members who have read the message, members who
 * have it delivered but not read, and the message itself as view list items. Each method runs its
 * work through coroutinesManager.launchFromUIWithException and passes the result to the caller's
 * callback. The room id and server id come from the injected screen params. Read and delivered
 * status is decided by comparing each member's lastReadAt and lastDeliveredAt with the message's
 * createdAt after toLocalClone. The imported compareTo supplies the >= and < used for that
 * comparison.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.model

import javax.inject.Inject
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.dateCalculator.DateCalculator
import su.nornetia.ucim.modelLayer.types.compareTo
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MessageInfoScreenParams
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.MessageDeliveryStatusCalculator
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.DateSeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.adapter.MessageInfoParticipant

@ActivityScope
class MessageInfoModel @Inject constructor(
    val screenParams: MessageInfoScreenParams,
    val roomsDb: RoomsDbServiceInterface,
    val messagesDb: MessagesDbServiceInterface,
    val keyValueStorageService: KeyValueStorageServiceInterface,
    val viewConvertersFacade: ViewConvertersFacadeInterface,
    coroutinesManager: CoroutinesUIManagerInterface)
:MvpCoroutinesModelBase(coroutinesManager), MessageInfoModelInterface
{
    // The Pair's first value lists readers other than the current user. The second value counts
    // the remaining members.
    override fun getReadUsers(resultCallback: (result: Pair<List<MessageInfoParticipant>, Int>?, exception: Exception?) -> Unit)
    {
        coroutinesManager.launchFromUIWithException(resultCallback) {
            val chatRoom = roomsDb.getChatRoom(screenParams.messageChatRoomId)
            // Removed members are dropped before anything is counted.
            val users = chatRoom?.users?.filter { !it.isRemoved }
            val message = messagesDb.getMessageByServerId(screenParams.messageServerId)
            val myUid = keyValueStorageService.getCurrentUserInfo().profileId
            // A member counts as read only when lastReadAt is at or after the message's creation
            // time. A null lastReadAt or a message missing from the database means not read.
            val usersThatReadMessage = users?.filter { it.profileId != myUid}
                ?.filter { it.lastReadAt?.let { time -> message != null && time >= message.createdAt.toLocalClone() } ?: false }
                ?.map { MessageInfoParticipant(it.profileId, it.name, it.avatarId) }
            // If the room is not found, users is null, so the list is empty and the count is 0.
            val readUsers = usersThatReadMessage ?: emptyList()
            // Room members not listed, excluding the current user
            val additionalUsers = if (users != null) users.size - readUsers.size - 1 else 0
            // Example: 5 active members including the current user, 2 of whom read it, gives 5 - 2
            // - 1 = 2 additional users.
            return@launchFromUIWithException Pair(readUsers, additionalUsers)
        }
    }

    // Returns members whose delivery is at or after the message's creation but who have not read
    // it. The second Pair value counts the members in neither group.
    override fun getDeliveredUsers(resultCallback: (result: Pair<List<MessageInfoParticipant>, Int>?, exception: Exception?) -> Unit)
    {
        coroutinesManager.launchFromUIWithException(resultCallback) {
            val chatRoom = roomsDb.getChatRoom(screenParams.messageChatRoomId)
            val users = chatRoom?.users?.filter { !it.isRemoved }
            val message = messagesDb.getMessageByServerId(screenParams.messageServerId)
            val myUid = keyValueStorageService.getCurrentUserInfo().profileId
            // The first time filter keeps only members who have not read the message. The second
            // requires delivery at or after creation, so a missing message leaves this list empty.
            val usersThatDeliveredMessage = users?.filter { it.profileId != myUid}
                ?.filter { it.lastReadAt?.let { time -> message == null || time < message.createdAt.toLocalClone() } ?: true }
                ?.filter { it.lastDeliveredAt?.let { time -> message != null && time >= message.createdAt.toLocalClone() } ?: false }
                ?.map { MessageInfoParticipant(it.profileId, it.name, it.avatarId) }
            val deliveredUsers = usersThatDeliveredMessage ?: emptyList()
            // Readers are recomputed here only so they can be subtracted from the count.
            val usersThatReadMessage = users?.filter { it.profileId != myUid}
                ?.filter { it.lastReadAt?.let { time -> message != null && time >= message.createdAt.toLocalClone() } ?: false }
            val readUsers = usersThatReadMessage ?: emptyList()
            // Room members neither delivered nor read, excluding the current user
            val additionalUsers = if (users != null) users.size - deliveredUsers.size - readUsers.size - 1 else 0
            // Example: 6 active members including the current user, 1 reader and 2 delivered-only
            // members gives 6 - 2 - 1 - 1 = 2.
            return@launchFromUIWithException Pair(deliveredUsers, additionalUsers)
        }
    }

    // Produces a date separator followed by the message itself, both converted to view items, in
    // the order they are shown.
    override fun getMessages(resultCallback: (result: List<ViewListItemBase>?, exception: Exception?) -> Unit) {
        coroutinesManager.launchFromUIWithException(resultCallback) {
            val loadedItems = mutableListOf<ViewListItemBase>()
            val message = messagesDb.getMessageByServerId(screenParams.messageServerId)
            // When the message is not in the database, the callback receives an empty list.
            message?.let {
                val date = it.createdAt.toLocalClone()
                val calculatedTypes = DateCalculator.calculateTypes(date)
                val dayMessageListItem = DateSeparatorListItem(date, calculatedTypes)
                loadedItems.add(viewConvertersFacade.toView(dayMessageListItem))
                // The item is always typed as the current user's message before its statuses are
                // filled in.
                val messageListItem = MessageListItem(it, ListItemType.CURRENT_USER_MESSAGE, null, false)
                // The single item goes through the shared status calculator with the room id and
                // the current profile id. The first element of the returned list is then used.
                val messageDeliveryStatus = MessageDeliveryStatusCalculator
                    .updateMessageStatuses(roomsDb, screenParams.messageChatRoomId,
                        keyValueStorageService.getProfileId()!!, listOf(messageListItem))
                loadedItems.add(viewConvertersFacade.toView(messageDeliveryStatus.first()))
            }
            return@launchFromUIWithException loadedItems
        }
    }
}
