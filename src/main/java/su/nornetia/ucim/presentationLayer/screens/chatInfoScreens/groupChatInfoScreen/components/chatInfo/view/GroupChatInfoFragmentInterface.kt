/*
 * Lists what the presenter can ask of the view: flip either switch, fill the screen from a
 * ChatRoom, its participants and the current user's profile id, and reach the hosting Activity.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view

import android.app.Activity
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipant

interface GroupChatInfoFragmentInterface : ViewInterface {

    fun toggleNotificationsSwitch()
    fun toggleChatHistorySwitch()

    fun fillData(chatRoom: ChatRoom, participantsList: List<GroupChatParticipant>, currentUserProfileId: String)

    fun requireActivity(): Activity
}
