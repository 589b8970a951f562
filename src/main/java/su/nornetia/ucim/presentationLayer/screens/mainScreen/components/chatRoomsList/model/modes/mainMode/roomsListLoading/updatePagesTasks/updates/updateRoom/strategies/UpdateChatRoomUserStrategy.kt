/*
 * Turns a ChatRoomUsersChangedEvent into a room change of kind UPDATE. Only updateChatRoom does
 * work, rebuilding the room's user list, while chatRoom and updateListItem throw.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.ChatRoomUsersChangedEvent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

/**
 * Applies a change of the room's users: removed users leave, updated ones replace their old
 * entry, added ones join.
 */
class UpdateChatRoomUserStrategy(private val event: ChatRoomUsersChangedEvent) : UpdateRoomStrategyInterface {

    override val chatRoomId: String
        get() = event.chatRoomId

    override val operation: EditOperationType
        get() = EditOperationType.UPDATE

    override val chatRoom: ChatRoom
        get() = throw UnsupportedOperationException("This operation is not supported")

    override fun updateChatRoom(room: ChatRoom): ChatRoom {
        // Every profileId named by the event is first dropped from the room, then updated and
        // added users are appended in that order. For example, users A, B, C with B removed, C
        // updated and D added give changedIds {B, C, D} and users A, C', D. An added user who is
        // already in the room replaces the old entry instead of appearing twice.
        val changedIds = (event.removedUsers + event.updatedUsers + event.addedUsers).map { it.profileId }.toSet()
        return room.copy(users = room.users.filter { it.profileId !in changedIds } + event.updatedUsers + event.addedUsers)
    }

    override fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem {
        throw UnsupportedOperationException("This operation is not supported")
    }
}
