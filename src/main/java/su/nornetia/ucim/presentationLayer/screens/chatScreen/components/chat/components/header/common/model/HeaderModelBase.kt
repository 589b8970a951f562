package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.common.model

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.helpers.utils.calculateAvatar
import su.nornetia.ucim.helpers.utils.calculateName
import su.nornetia.ucim.helpers.utils.getInterlocutor
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase

/**
 * Shared part of the chat header models: the room id, the rooms storage and the room name, avatar
 * and interlocutor as seen by the current user.
 */
abstract class HeaderModelBase(
    protected val chatRoomId: String,
    protected val roomsDb: RoomsDbServiceInterface,
    coroutinesManager: CoroutinesUIManagerInterface,
) : MvpCoroutinesModelBase(coroutinesManager), HeaderModelBaseInterface {

    /**
     * Counts the rooms with unread messages other than this one; nothing is reported on failure.
     */
    override fun getRoomsWithUnreadMessagesCount(resultCallback: (Int) -> Unit) {
        coroutinesManager.launchFromUI({ count: Int? -> count?.let(resultCallback) }) {
            roomsDb.getChatRoomsWithUnreadMessages().count { it != chatRoomId }
        }
    }

    protected fun getInterlocutor(room: ChatRoom, currentUserProfileId: String): ChatRoomUser? =
        room.getInterlocutor(currentUserProfileId)

    protected fun calculateName(room: ChatRoom, currentUserProfileId: String): String =
        room.calculateName(currentUserProfileId) ?: ""

    protected fun calculateAvatar(room: ChatRoom, currentUserProfileId: String): String? =
        room.calculateAvatar(currentUserProfileId)
}
