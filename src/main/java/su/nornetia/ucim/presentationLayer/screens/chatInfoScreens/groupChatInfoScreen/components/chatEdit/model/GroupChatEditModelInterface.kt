/*
 * Model contract for editing a group chat. The avatar upload methods come from
 * CommonDataWithAvatarEditModelInterface, and this interface adds loading the room and renaming
 * it, both reporting through callbacks.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.model

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.presentationLayer.common.utilityComponents.u441ommonDataWithAvatarEditPresenter.CommonDataWithAvatarEditModelInterface

interface GroupChatEditModelInterface : CommonDataWithAvatarEditModelInterface {

    fun getChatRoom(resultCallback: (ChatRoom?) -> Unit)

    fun setChatRoomName(
            chatRoomId: String,
            newName: String,
            resultCallback: (Exception?) -> Unit
    )

}
