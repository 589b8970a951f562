/*
 * Reflects a call state change on a room's list item without touching the room itself. The
 * operation is UPDATE_LIST_ITEM, updateListItem is the only member that does work, and chatRoom
 * and updateChatRoom throw. It sets whether a call is running and, when one is given, the parsed
 * call start time.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies

import java.text.SimpleDateFormat

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.enums.CallState
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallStateChangeEvent
import su.nornetia.ucim.modelLayer.types.toServerBasedOnServer
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType

class UpdateCallStatusStrategy(
  private val event: CallStateChangeEvent
): UpdateRoomStrategyInterface {
  override val chatRoomId: String get() = event.chatRoomId

  override val operation: EditOperationType get() = EditOperationType.UPDATE_LIST_ITEM

  override val chatRoom: ChatRoom get() {
    throw UnsupportedOperationException("This operation is not supported")
  }

  override fun updateChatRoom(room: ChatRoom): ChatRoom {
    throw UnsupportedOperationException("This operation is not supported")
  }

  override fun updateListItem(listItem: ChatRoomListItem): ChatRoomListItem {
    // isCallActive is true only for ACTIVE or DIALING; any other CallState gives false.
    return listItem.copy(
      isCallActive = listOf(CallState.ACTIVE, CallState.DIALING).contains(event.state),
      activeCallStartedAt = event.callStartedAt?.let {
        // Timestamps may come with or without fractional seconds
        SimpleDateFormat(
          if(it.contains(".")) {
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
          }else{
            "yyyy-MM-dd'T'HH:mm:ssZ"
          }
        ).parse(it)!!.toServerBasedOnServer()
      }
    )
  }
}
