/*
 * Defines the view contract for the group chat edit screen. It adds fillData, which fills the
 * screen from a chat room and the current profile id, to the shared avatar-edit and uploading-file
 * view contracts.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.view

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.presentationLayer.common.utilityComponents.u441ommonDataWithAvatarEditPresenter.CommonDataWithAvatarEditViewInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.ViewForUploadingFileGetterInterface

interface GroupChatEditFragmentInterface : CommonDataWithAvatarEditViewInterface, ViewForUploadingFileGetterInterface
{
    fun fillData(chatRoom: ChatRoom, currentUserProfileId: String)
}
