/*
 * Declares what callers can ask of the group chat info model. Every operation is asynchronous:
 * nothing is returned, and each result arrives through its callback. Lookups pass a contact, a
 * room that may be null, or a participant list, while changing operations pass an Exception?
 * instead.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.model

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipant
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserRole

interface GroupChatInfoModelInterface : MvpCoroutinesModelBaseInterface {
  fun getContact(profileId: String, resultCallback: (Contact) -> Unit)
  fun getChatRoom(resultCallback: (ChatRoom?) -> Unit)
  fun getChatRoomUsers(resultCallback: (List<GroupChatParticipant>) -> Unit)
  fun removeUserFromChatRoom(profileId: String, resultCallback: (Exception?) -> Unit)
  fun setNotificationsEnabled(enabled: Boolean, resultCallback: (Exception?) -> Unit)
  /**
   * The implementation names this parameter isLimited, so true means history access is limited,
   * not enabled.
   */
  fun setChatHistoryAccess(enabled: Boolean, resultCallback: (Exception?) -> Unit)
  fun deleteChatRoom(resultCallback: (Exception?) -> Unit)
  fun clearChat(resultCallback: (Exception?) -> Unit)
  fun setChatRole(profileId: String, chatRoomUserRole: ChatRoomUserRole, resultCallback: (Exception?) -> Unit)
}
