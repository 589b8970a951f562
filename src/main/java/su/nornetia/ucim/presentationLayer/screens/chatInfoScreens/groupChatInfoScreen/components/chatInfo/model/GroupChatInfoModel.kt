/*
 * Serves the group chat info screen's data and actions for the single room whose id is injected
 * under CHAT_ROOM_ID. Reads come from the local rooms database or the contacts service, and
 * changes go through the instant messaging web service. Every method runs its work through the
 * inherited coroutines manager and gives the outcome to a callback instead of returning it.
 * Queries pass their value, while actions pass an Exception? to the callback.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.model

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipant
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserRole

/**
 * One instance is shared across the activity scope, so every call targets the same room id for
 * this model's whole life.
 */
@ActivityScope
class GroupChatInfoModel @Inject constructor(
  @Named("CHAT_ROOM_ID")
  private val chatRoomId: String,
  private val contactsService: ContactFacadeServiceInterface,
  private val instantMessagingService: InstantMessagingWebServiceInterface,
  private val roomsDb: RoomsDbServiceInterface,
  coroutinesManager: CoroutinesUIManagerInterface)
  : MvpCoroutinesModelBase(coroutinesManager), GroupChatInfoModelInterface {

  override fun getContact(profileId: String, resultCallback: (Contact) -> Unit) {
    coroutinesManager.launchFromUI(resultCallback) {
      // Looks the contact up locally first, and asks the server only when the local lookup yields
      // null.
      contactsService.getContactByProfileId(profileId) ?: contactsService.getContactFromServerById(profileId)
    }
  }

  override fun getChatRoom(resultCallback: (ChatRoom?) -> Unit) {
    coroutinesManager.launchFromUI(resultCallback) {
      roomsDb.getChatRoom(chatRoomId)
    }
  }

  override fun getChatRoomUsers(resultCallback: (List<GroupChatParticipant>) -> Unit) {
    coroutinesManager.launchFromUI(resultCallback, emptyList()) {
      // Rereads the room from the database on each call, so the list reflects what is stored now
      // rather than a cached copy.
      val users: List<ChatRoomUser>? = roomsDb.getChatRoom(chatRoomId)?.users

      // Removed users are dropped. Each remaining user becomes a participant whose two flags tell
      // whether its role equals OWNER or ADMIN, so an ADMIN user gets false, true. When the room
      // or its users list is null, the block yields an empty list.
      users?.let { definedUsers ->
        definedUsers
          .filter { !it.isRemoved }
          .map { user -> GroupChatParticipant(
            user.profileId,
            user.name,
            user.avatarId,
            user.role == ChatRoomUserRole(ChatRoomUserRole.Value.OWNER),
            user.role == ChatRoomUserRole(ChatRoomUserRole.Value.ADMIN))
        }
      } ?: emptyList()
    }
  }

  override fun setNotificationsEnabled(enabled: Boolean, resultCallback: (Exception?) -> Unit) {
    coroutinesManager.launchFromUIWithException(resultCallback) {
      instantMessagingService.setChatRoomNotificationsAllowed(chatRoomId, enabled)
    }
  }

  override fun setChatHistoryAccess(isLimited: Boolean, resultCallback: (Exception?) -> Unit) {
    // Passes isLimited through unchanged, so true asks the server to limit history access for this
    // room.
    coroutinesManager.launchFromUIWithException(resultCallback) {
      instantMessagingService.setChatHistoryAccessLimited(chatRoomId, isLimited)
    }
  }

  override fun removeUserFromChatRoom(profileId: String, resultCallback: (Exception?) -> Unit) {
    coroutinesManager.launchFromUIWithException(resultCallback) {
      // The service takes a list of profile ids, so the single id is wrapped in a one-element
      // list.
      instantMessagingService.removeUsersFromChat(chatRoomId, listOf(profileId))
    }
  }

  override fun deleteChatRoom(resultCallback: (Exception?) -> Unit) {
    coroutinesManager.launchFromUIWithException(resultCallback) {
      instantMessagingService.deleteChat(chatRoomId)
    }
  }

  override fun clearChat(resultCallback: (Exception?) -> Unit) {
    coroutinesManager.launchFromUIWithException(resultCallback) {
      instantMessagingService.clearChat(chatRoomId)
    }
  }

  override fun setChatRole(profileId: String, chatRoomUserRole: ChatRoomUserRole, resultCallback: (Exception?) -> Unit) {
    coroutinesManager.launchFromUIWithException(resultCallback) {
      // The role is set for the given profile in this model's room, not in a room chosen by the
      // caller.
      instantMessagingService.setChatRole(chatRoomId, profileId, chatRoomUserRole)
    }
  }
}
