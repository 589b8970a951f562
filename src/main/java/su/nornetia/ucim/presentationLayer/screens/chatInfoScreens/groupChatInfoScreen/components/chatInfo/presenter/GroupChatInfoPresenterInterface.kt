/*
 * Declares the user actions that the group chat info view passes to its presenter, typed through
 * PresenterBaseInterface against GroupChatInfoFragmentInterface. The calls fall into four groups:
 * switch changes, screen buttons, actions on one chosen GroupChatParticipant and actions on the
 * whole chat. Calls that need the hosting GroupChatInfoScreenActivity receive it as an argument.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.GroupChatInfoFragmentInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipant
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.view.GroupChatInfoScreenActivity

interface GroupChatInfoPresenterInterface : PresenterBaseInterface<GroupChatInfoFragmentInterface> {

    /**
     * Both switch handlers receive the switch's checked state as a plain boolean.
     */
    fun onNotificationsSwitchStateChange(checked: Boolean)
    fun onChatHistorySwitchStateChange(isChecked: Boolean)
    fun onEditButtonClick(activity: GroupChatInfoScreenActivity)

    fun onGalleryButtonClick(activity: GroupChatInfoScreenActivity)
    fun onAddParticipantClick(activity: GroupChatInfoScreenActivity)

    /**
     * Each per-participant action takes the GroupChatParticipant the user picked, and of these
     * only onShowProfileClick also receives the activity.
     */
    fun onSendMessageClick(chatParticipant: GroupChatParticipant)
    fun onShowProfileClick(chatParticipant: GroupChatParticipant, activity: GroupChatInfoScreenActivity)
    fun onMakeCallClick(chatParticipant: GroupChatParticipant)
    fun onSetAsOwnerClick(chatParticipant: GroupChatParticipant)
    fun onSetAsAdminClick(chatParticipant: GroupChatParticipant)
    fun onRemoveAsAdminClick(chatParticipant: GroupChatParticipant)
    fun onDeleteFromGroupClick(chatParticipant: GroupChatParticipant)

    fun onClearChatClick()
    fun onLeaveChatClick()
    fun onDeleteChatClick()

    fun onBackButtonClick(activity: GroupChatInfoScreenActivity)
}
