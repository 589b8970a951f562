/*
 * Presenter contract for the group chat edit fragment. It joins the base MVP presenter bound to
 * GroupChatEditFragmentInterface with the shared avatar-edit presenter contract, and it adds
 * setTempChatRoomName, through which the view hands over the typed room name.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.u441ommonDataWithAvatarEditPresenter.CommonDataWithAvatarEditPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.view.GroupChatEditFragmentInterface

interface GroupChatEditPresenterInterface : PresenterBaseInterface<GroupChatEditFragmentInterface>,
        CommonDataWithAvatarEditPresenterInterface {

    fun setTempChatRoomName(chatRoomName: String)

}
