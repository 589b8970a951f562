/*
 * Renders the info screen of a group chat and passes every user action to the presenter. Setup
 * runs in a fixed order: inject fills the two @Inject fields from the screen component, then
 * setupView builds the participants list and attaches the listeners that never change. After that
 * the presenter calls fillData with the room, the participant list and the current profile id.
 * fillData decides what to show from the current user's owner and admin flags, loads the avatar
 * and texts, sets the switches, and binds the role-dependent footer actions. The adapter field is
 * shared by the list setup, fillData and the expand button, so fillData only fills the list after
 * setupView has created it.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.databinding.ChatScreenGroupChatInfoBinding
import su.nornetia.ucim.helpers.utils.calculateAvatar
import su.nornetia.ucim.helpers.utils.calculateName
import su.nornetia.ucim.helpers.utils.isNotificationsAllowed
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.presentationLayer.common.extensions.setCheckedSilently
import su.nornetia.ucim.presentationLayer.common.extensions.setOnCheckedChangeSilentListener
import su.nornetia.ucim.presentationLayer.common.extensions.setDrawableColor
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisibility
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.extensions.toggleSilently
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.recyclerView.recyclerItemDecoration.DividerItemDecorationWithInset
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.MenuItemInfo
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.presenter.GroupChatInfoPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipant
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipantsAdapter
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection.GroupChatInfoScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.view.GroupChatInfoScreenActivity
import javax.inject.Inject

class GroupChatInfoFragment : MvpFragmentBase<GroupChatInfoFragmentInterface, GroupChatInfoPresenterInterface> (R.layout.chat_screen_group_chat_info, false), GroupChatInfoFragmentInterface
{
    //=====Companion object=========================================================================
    companion object
    {
        const val TAG = "Group chat info"

        // Attaches an empty Bundle so that arguments is never null for a fragment built through
        // this factory.
        fun create() = GroupChatInfoFragment().apply {
            arguments = Bundle()
        }
    }

    //=====Properties===============================================================================
    @Inject lateinit var avatarLoader: AvatarsLoaderInterface
    // Used here for the participant-count plural and for the divider inset dimension.
    @Inject lateinit var resourcesService: ResourcesServiceInterface

    // Bound from the fragment's view by the delegate, so it is only usable while that view exists.
    private val binding by viewBinding(ChatScreenGroupChatInfoBinding::bind)

    // Nullable and created lazily; because prepareParticipantsRecycler creates it only when it is
    // null, the same adapter and its expanded state are reused if the view is set up again.
    private var chatParticipantsAdapter: GroupChatParticipantsAdapter? = null

    //==============================================================================================
    //====Lifecycle methods=========================================================================
    override fun inject()
    {
        // Both injected fields are lateinit, so touching either of them before this call throws
        // UninitializedPropertyAccessException.
        App.injections.getComponent(GroupChatInfoScreenComponent::class).inject(this)
    }

    override fun setupView()
    {
        // The adapter must exist before fillData runs, because fillData calls setData through a
        // null-safe call that would otherwise do nothing.
        prepareParticipantsRecycler()
        setClickListeners()
    }

    override fun releaseInjection()
    {
    }

    //==============================================================================================
    //====GroupChatInfoFragment` methods============================================================
    override fun fillData(chatRoom: ChatRoom, participantsList: List<GroupChatParticipant>, currentUserProfileId: String)
    {
        // Re-applied on every fill, so the icon tint does not depend on the layout's default.
        binding.chatGalleryButton.setDrawableColor(R.color.colorGrayIcons)

        // The current profile must appear in participantsList; if it does not, the !! throws
        // NullPointerException and the whole fill fails.
        val userInChat = participantsList.find { it.profileId == currentUserProfileId }!!
        val isOwner = userInChat.isOwner
        val isAdmin = userInChat.isAdmin

        // Only owners and admins keep add-participants, the history switch and edit. For example,
        // a member with both flags false sees all five views set to gone.
        if (isOwner.not() && isAdmin.not())
        {
            setGone(binding.addParticipantsButton, binding.addParticipantsDivider, binding.chatHistorySwitch, binding.chatHistoryDivider, binding.header.editButton)
        }
        else
        {
            setVisible(binding.addParticipantsButton, binding.addParticipantsDivider, binding.chatHistorySwitch, binding.chatHistoryDivider, binding.header.editButton)
        }

        // The expand button is shown only for long lists that are not expanded yet
        val expandVisibility = if (participantsList.size > 5 && chatParticipantsAdapter?.isExpanded == false) View.VISIBLE else View.GONE
        // Example: with 6 participants and an adapter that is not expanded, the button is visible;
        // with 5 it is gone. If the adapter is null, null == false is false, so the button is also
        // gone.
        setVisibility(expandVisibility, binding.expandListButton, binding.expandListDivider)

        //=====Chat avatar==========================================================================
        val avatarUrlInfo = chatRoom.calculateAvatar(currentUserProfileId)
        avatarLoader.loadRoundInto(avatarUrlInfo, binding.chatAvatar, AvatarSize.MEDIUM, true)

        //=====Chat switches========================================================================
        binding.notificationsSwitch.setCheckedSilently(chatRoom.isNotificationsAllowed(currentUserProfileId))
        // Skips the thumb animation so the restored state appears instantly instead of sliding
        // into place.
        binding.notificationsSwitch.jumpDrawablesToCurrentState()

        // The meaning is inverted: checked means history access is not limited.
        binding.chatHistorySwitch.setCheckedSilently(chatRoom.isChatHistoryAccessLimited.not())
        binding.chatHistorySwitch.jumpDrawablesToCurrentState()

        //=====Texts================================================================================
        binding.chatName.text = chatRoom.calculateName(currentUserProfileId)

        // Counts only room users whose isRemoved is false, which can differ from
        // participantsList.size. Example: 4 active users give "4 " followed by the plural string
        // chosen for 4.
        val participants = chatRoom.users.filter { it.isRemoved.not() }.size
            .run {
            val participantsCountString = resourcesService.getQuantityString(R.plurals.group_chat_screen_participants_count, this)
            "$this $participantsCountString"
        }
        binding.participantsCount.text = participants

        //=====Chat participants====================================================================
        chatParticipantsAdapter?.setData(participantsList) { chatParticipant ->
            context?.let { context ->
                commonUIHelper.showCommonBottomSheetDialog(context, prepareBottomSheetDialogRows(chatParticipant, isOwner, isAdmin), binding.chatName.text.toString())
            }
        }

        // Owners get a warning whose two choices are "leave anyway" and "transfer". Only a true
        // result calls onLeaveChatClick, so choosing transfer just closes the dialog here.
        binding.footer.setOneClickListener {
            context?.let { context ->
                if (isOwner)
                    commonUIHelper.showYesNoDialog(context, resources.getString(R.string.group_chat_owner_leaving_warning_dialog), resources.getString(R.string.group_chat_owner_leaving_warning_dialog_leave_anyway), resources.getString(R.string.group_chat_owner_leaving_warning_dialog_transfer)) { isLeave ->
                        if (isLeave)
                        {
                            presenter.onLeaveChatClick()
                        }
                    }
                else
                    commonUIHelper.showYesNoDialog(context, resources.getString(R.string.group_chat_screen_leave_dialog_positive), resources.getString(R.string.group_chat_screen_leave_dialog_query), resources.getString(R.string.group_chat_screen_leave_dialog_positive), resources.getString(R.string.common_cancel)) { isLeave ->
                        if (isLeave)
                        {
                            presenter.onLeaveChatClick()
                        }
                    }
            }
        }

        // Delete and clear are owner-only actions; admins and members see neither footer.
        binding.deleteChatFooter.run {
            if (isOwner)
                setVisible(this)
            else
                setGone(this)
        }

        binding.clearChatFooter.run {
            if (isOwner)
                setVisible(this)
            else
                setGone(this)
        }

        // Unlike the other handlers, this one uses requireContext, which throws
        // IllegalStateException if the fragment is detached when the click arrives.
        binding.clearChatFooter.setOneClickListener {
            commonUIHelper.showYesNoDialog(requireContext(), resources.getString(R.string.main_screen_clear_dialog), resources.getString(R.string.main_screen_rooms_list_clear_group_menu_item), resources.getString(R.string.common_cancel)) { isClear ->
                if (isClear)
                {
                    presenter.onClearChatClick()
                }
            }
        }

        // Deletion happens only after a confirmation dialog returns true.
        binding.deleteChatFooter.setOneClickListener {
            context?.let { context ->
                commonUIHelper.showYesNoDialog(context, resources.getString(R.string.main_screen_delete_dialog), resources.getString(R.string.main_screen_rooms_list_delete_group_menu_item), resources.getString(R.string.common_cancel)) { isDelete ->
                    if (isDelete)
                    {
                        presenter.onDeleteChatClick()
                    }
                }
            }
        }
    }

    // Lets the presenter flip the switch from its side through the silent toggle, without waiting
    // for a user tap.
    override fun toggleNotificationsSwitch()
    {
        binding.notificationsSwitch.toggleSilently()
    }

    override fun toggleChatHistorySwitch()
    {
        binding.chatHistorySwitch.toggleSilently()
    }

    //==============================================================================================
    //====Helper methods============================================================================
    private fun prepareBottomSheetDialogRows(chatParticipant: GroupChatParticipant, isOwner: Boolean, isAdmin: Boolean): MutableList<MenuItemInfo>
    {
        // These three rows (profile, call, message) appear for every tapped participant, whatever
        // the current user's role.
        val rows = mutableListOf(
            MenuItemInfo(iconResId = R.drawable.ic_group_material, textResId = R.string.group_chat_screen_bottom_sheet_profile) { presenter.onShowProfileClick(chatParticipant, activity as GroupChatInfoScreenActivity) },
            MenuItemInfo(iconResId = R.drawable.ic_call_material_old, textResId = R.string.group_chat_screen_bottom_sheet_call) { presenter.onMakeCallClick(chatParticipant) },
            MenuItemInfo(iconResId = R.drawable.ic_send_material, textResId = R.string.group_chat_screen_bottom_sheet_send_msg) { presenter.onSendMessageClick(chatParticipant) }
        )

        val deleteText = R.string.group_chat_screen_bottom_sheet_delete

        // The admin branch is checked first. A user with both isAdmin and isOwner set gets only
        // the admin rows: a delete row for plain members and nothing for anyone else.
        if (isAdmin)
        {
            if (chatParticipant.isOwner.not() && chatParticipant.isAdmin.not())
            {
                rows.add(MenuItemInfo(iconResId = R.drawable.ic_delete_material, textResId = deleteText) {
                    context?.let { context ->
                        commonUIHelper.showYesNoDialog(context, resources.getString(R.string.group_chat_screen_bottom_sheet_delete_check_dialog), resources.getString(R.string.group_chat_screen_bottom_sheet_delete_check_dialog_yes), resources.getString(R.string.common_cancel)) { isDelete ->
                            if (isDelete)
                            {
                                presenter.onDeleteFromGroupClick(chatParticipant)
                            }
                        }
                    }
                })
            }
        }
        else if (isOwner)
        {
            // Exactly one of set-as-admin and remove-as-admin is added, depending on the
            // participant's admin flag.
            if (chatParticipant.isAdmin.not())
            {
                rows.add(MenuItemInfo(iconResId = R.drawable.ic_give_admin_material, textResId = R.string.group_chat_screen_bottom_sheet_set_as_admin) { presenter.onSetAsAdminClick(chatParticipant) })
            }

            if (chatParticipant.isAdmin)
            {
                rows.add(MenuItemInfo(iconResId = R.drawable.ic_remove_admin, textResId = R.string.group_chat_screen_bottom_sheet_remove_as_admin) { presenter.onRemoveAsAdminClick(chatParticipant) })
            }

            // Owners always get set-as-owner and delete, including when the target is an admin.
            rows.add(MenuItemInfo(iconResId = R.drawable.ic_set_owner, textResId = R.string.group_chat_screen_bottom_sheet_set_as_owner) { presenter.onSetAsOwnerClick(chatParticipant) })
            rows.add(MenuItemInfo(iconResId = R.drawable.ic_delete_material, textResId = deleteText) {
                context?.let { context ->
                    commonUIHelper.showYesNoDialog(context, resources.getString(R.string.group_chat_screen_bottom_sheet_delete_check_dialog), resources.getString(R.string.group_chat_screen_bottom_sheet_delete_check_dialog_yes), resources.getString(R.string.common_cancel)) { isDelete ->
                        if (isDelete)
                        {
                            presenter.onDeleteFromGroupClick(chatParticipant)
                        }
                    }
                }
            })
        }

        // Sizes that follow: 3 rows for a plain member, 4 when an admin taps a plain member, and 5
        // for an owner who is not an admin.
        return rows
    }

    private fun setClickListeners()
    {
        // Each of these casts assumes the host activity is GroupChatInfoScreenActivity; any other
        // host throws ClassCastException on click.
        binding.header.addEditButton { presenter.onEditButtonClick(activity as GroupChatInfoScreenActivity) }

        binding.addParticipantsButton.setOneClickListener { presenter.onAddParticipantClick(activity as GroupChatInfoScreenActivity) }

        // Both switches report the new checked state straight to the presenter, which then decides
        // what to do with it.
        binding.notificationsSwitch.setOnCheckedChangeSilentListener { _, isChecked ->
            presenter.onNotificationsSwitchStateChange(isChecked)
        }

        binding.chatHistorySwitch.setOnCheckedChangeSilentListener { _, isChecked ->
            presenter.onChatHistorySwitchStateChange(isChecked)
        }

        binding.header.setOnBackButtonClickListener {
            presenter.onBackButtonClick(activity as GroupChatInfoScreenActivity)
        }

        binding.chatGalleryButton.setOneClickListener {
            presenter.onGalleryButtonClick(activity as GroupChatInfoScreenActivity)
        }

        // The views are hidden here because fillData recomputes this visibility from the adapter's
        // isExpanded, which becomes true after expandList.
        binding.expandListButton.setOneClickListener {
            setGone(binding.expandListDivider, binding.expandListButton)
            chatParticipantsAdapter?.expandList()
        }
    }

    private fun prepareParticipantsRecycler()
    {
        // Reuses an existing adapter so that its data and expanded state survive a second setup.
        if (chatParticipantsAdapter == null)
        {
            chatParticipantsAdapter = GroupChatParticipantsAdapter(avatarLoader)
        }

        binding.usersList.apply {
            isNestedScrollingEnabled = false
            // The inset comes from a dimension resource, so the divider spacing can be changed
            // without touching this code.
            addItemDecoration(DividerItemDecorationWithInset(context, DividerItemDecoration.VERTICAL, resourcesService.getDimension(R.dimen.chat_screen_group_info_list_divider_inset)))
            layoutManager = LinearLayoutManager(context)
            adapter = chatParticipantsAdapter
        }
    }
}
