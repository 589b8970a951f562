/*
 * Binds one ChatRoomViewListItem's viewInfo to a recycled row and sends its taps to the presenter.
 * init sets every view from viewInfo, showing or hiding each optional element explicitly so
 * nothing carries over from the room this holder showed before. It also installs fresh listeners
 * that capture the current room id. release clears those listeners, and the two RoomAction
 * extensions turn each possible action into the text and icon of a bottom sheet entry.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view.roomsList.viewHolders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.databinding.MainScreenRoomsListRoomBinding
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisibility
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.MenuItemInfo
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.RoomAction
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.viewListItems.ChatRoomViewListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter.ChatRoomsListPresenterListItemsInterface

/**
 * Row of one chat room: avatar, name, presence, last message with its time, unread counter, mute
 * mark and the join-call button. A tap opens the room, a long tap offers the room's actions.
 */
class ChatRoomViewHolder(
    private val context: Context,
    parentView: ViewGroup,
    private val avatarsLoader: AvatarsLoaderInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val commonUIHelper: CommonUIHelperInterface,
    private val userSessionManager: UserSessionManagingInterface,
) : ViewHolderBase<ChatRoomsListPresenterListItemsInterface, ViewListItemBase>(
    LayoutInflater.from(context).inflate(R.layout.main_screen_rooms_list_room, parentView, false)
) {

    /**
     * The binding is made once against the inflated itemView and reused for every init, so views
     * are not looked up again on each bind.
     */
    private val binding = MainScreenRoomsListRoomBinding.bind(itemView)

    override fun init(listItem: ViewListItemBase, presenter: ChatRoomsListPresenterListItemsInterface) {
        // The cast throws ClassCastException if the adapter gives this holder any other
        // ViewListItemBase type.
        val viewInfo = (listItem as ChatRoomViewListItem).viewInfo

        binding.roomName.text = viewInfo.name
        binding.roomLastMessageAt.text = viewInfo.lastMessageAt
        // A missing last message gives an empty text, so the reused view does not keep the
        // previous room's text.
        binding.roomLastMessage.text = viewInfo.lastMessageText?.text ?: ""
        // The attachment icon depends only on whether an attachment type is present, not on which
        // type it is.
        setVisibility(if (viewInfo.lastMessageAttachmentType != null) android.view.View.VISIBLE else android.view.View.GONE, binding.attachmentIcon)
        avatarsLoader.loadRoundInto(viewInfo.avatarId, binding.roomAvatar, AvatarSize.SMALL, viewInfo.isGroup)

        if (viewInfo.showStatus) {
            binding.roomStatus.setVisible()
            binding.roomStatus.setStatus(viewInfo.isStatusOnline)
        } else {
            binding.roomStatus.setGone()
        }
        // The mute mark is shown exactly when isNotificationsAllowed is false.
        if (viewInfo.isNotificationsAllowed) binding.muteIcon.setGone() else binding.muteIcon.setVisible()
        // Zero and negative counts both hide the counter. For example, 3 shows the counter with 3,
        // and 0 hides it.
        if (viewInfo.unreadMessagesCount > 0) {
            binding.roomUnreadCount.setVisible()
            binding.roomUnreadCount.setText(viewInfo.unreadMessagesCount)
        } else {
            binding.roomUnreadCount.setGone()
        }
        // A running call can be joined only while connected.
        if (viewInfo.isCallActive && userSessionManager.isConnected()) {
            binding.joinActiveCallButtonMainRooms.setVisible()
        } else {
            binding.joinActiveCallButtonMainRooms.setGone()
        }

        // Listeners are replaced on each bind and capture this bind's chatRoomId, so a recycled
        // row never reports the room it showed before.
        binding.joinActiveCallButtonMainRooms.setOneClickListener { presenter.onJoinCallButtonPressed(viewInfo.chatRoomId) }
        itemView.setOneClickListener { presenter.onChatRoomClick(viewInfo.chatRoomId) }
        itemView.setOnLongClickListener {
            // Menu entries follow the order of possibleActions, and each entry reports the room id
            // together with its own action. The room name is passed along as well.
            commonUIHelper.showCommonBottomSheetDialog(
                context,
                viewInfo.possibleActions.map { action ->
                    MenuItemInfo(
                        iconResId = action.iconResId(),
                        textResId = action.textResId(),
                        clickAction = { presenter.onChatRoomLongClick(viewInfo.chatRoomId, action) }
                    )
                },
                viewInfo.name
            )
            // Returning true marks the long press as handled, so Android does not also deliver a
            // normal click to the row.
            true
        }
    }

    /**
     * Drops the listeners set in init, whose lambdas hold the presenter and the bound viewInfo,
     * once the holder is released.
     */
    override fun release() {
        itemView.setOnClickListener(null)
        itemView.setOnLongClickListener(null)
        binding.joinActiveCallButtonMainRooms.setOnClickListener(null)
    }

    /**
     * With no else branch, each new RoomAction value must get a case here and in iconResId, or
     * these when expressions stop compiling.
     */
    private fun RoomAction.textResId(): Int = when (this) {
        RoomAction.SHOW_GROUP_CHAT_INFO, RoomAction.SHOW_P2P_CHAT_INFO -> R.string.common_info
        RoomAction.SHOW_USER_INFO -> R.string.group_chat_screen_bottom_sheet_profile
        RoomAction.START_CALL -> R.string.group_chat_screen_bottom_sheet_call
        RoomAction.MUTE_NOTIFICATIONS -> R.string.main_screen_rooms_list_mute_menu_item
        RoomAction.UNMUTE_NOTIFICATIONS -> R.string.main_screen_rooms_list_unmute_menu_item
        RoomAction.LEAVE_GROUP -> R.string.main_screen_leave_dialog_positive
        RoomAction.DELETE_CHAT -> R.string.main_screen_rooms_list_delete_group_menu_item
    }

    /**
     * Mute and unmute share one icon and differ only by text, and P2P info and user info also
     * share an icon.
     */
    private fun RoomAction.iconResId(): Int = when (this) {
        RoomAction.SHOW_GROUP_CHAT_INFO -> R.drawable.ic_group_material
        RoomAction.SHOW_P2P_CHAT_INFO, RoomAction.SHOW_USER_INFO -> R.drawable.ic_p2p_chat
        RoomAction.START_CALL -> R.drawable.ic_call_material_old
        RoomAction.MUTE_NOTIFICATIONS, RoomAction.UNMUTE_NOTIFICATIONS -> R.drawable.ic_sound_on
        RoomAction.LEAVE_GROUP -> R.drawable.ic_close_material
        RoomAction.DELETE_CHAT -> R.drawable.ic_delete_material
    }
}
