/*
 * Connects a group chat info view to a model of chat room operations and a screens router.
 * Attaching the view registers on the event bus, hides the connection panel and loads the room;
 * detaching undoes the first two. updateView fetches the room, drops removed members, sorts the
 * rest, hands them to the view and records chatRoomId, which later actions and event filters check
 * before use. Member actions call the model with a callback that gets an error or null. Errors
 * reach showError only when the view implements ViewFragmentInterface.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.presenter

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomUpdateEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.UserProfileChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.ChatRoomUsersChangedEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewFragmentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.PopupMessageType
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.model.GroupChatInfoModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.GroupChatInfoFragmentInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipant
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.view.GroupChatInfoScreenActivity
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserRole

/**
 * One instance per activity scope, so chatRoomId and the event bus registration outlive a single
 * view attach.
 */
@ActivityScope
class GroupChatInfoPresenter @Inject constructor(private val model: GroupChatInfoModelInterface,
                                                 private val router: ScreensRouterInterface,
                                                 private val eventBusService: EventBusServiceInterface,
                                                 private val uiHelper: CommonUIHelperInterface,
                                                 private val keyValueStorageService: KeyValueStorageServiceInterface,
                                                 private val connectionPanelController: ConnectionPanelControllerInterface) : MvpPresenterBase<GroupChatInfoFragmentInterface>(), GroupChatInfoPresenterInterface {
    /**
     * Assigned only inside updateView once the model returns a room, so every reader checks
     * isInitialized first.
     */
    private lateinit var chatRoomId: String

    override fun onLeaveChatClick() {
        // Uses the stored profile id with !!, which throws if storage holds none; on success the
        // screen is closed with the true flag.
        model.removeUserFromChatRoom(keyValueStorageService.getProfileId()!!) {
            if (it == null)
                // The callback may run after the view has detached, so the screen is closed only
                // while a view is still attached.
                view?.let { router.closeGroupChatInfoScreen(it.requireActivity(), true) }
            else
                (view as? ViewFragmentInterface)?.showError(it)
        }
    }

    override fun onDeleteChatClick() {
        model.deleteChatRoom {
            if (it != null) {
                (view as? ViewFragmentInterface)?.showError(it)
            } else {
                view?.let { router.closeGroupChatInfoScreen(it.requireActivity(), true) }
            }
        }
    }

    override fun onClearChatClick() {
        model.clearChat {
            if (it != null) {
                (view as? ViewFragmentInterface)?.showError(it)
            } else {
                // The popup text is the current user's name, a space and the clear_chat string,
                // shown only while a view is attached.
                if (view != null)
                    uiHelper.showMessage(keyValueStorageService.getCurrentUserInfo().name
                            + " "
                            + App.context.getString(R.string.clear_chat), PopupMessageType.INFO)
            }
        }
    }

    override fun onEditButtonClick(activity: GroupChatInfoScreenActivity) {
        router.moveToEditGroupChatScreen(activity)
    }

    override fun onAddParticipantClick(activity: GroupChatInfoScreenActivity) {
        model.getChatRoomUsers {
            // If no room has loaded yet, the click does nothing; the participant list from the
            // model is cast to ArrayList for the router.
            if (::chatRoomId.isInitialized)
                router.moveToAddGroupChatParticipant(activity, chatRoomId, it as ArrayList<GroupChatParticipant>)
        }
    }

    override fun onBackButtonClick(activity: GroupChatInfoScreenActivity) {
        router.closeGroupChatInfoScreen(activity, false)
    }

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        super.onViewAttached(args, isFirstTime)
        // Registering here and unregistering in onViewDetached limits comet handling to the time a
        // view is attached.
        eventBusService.register(this)
        updateView()
        // The connection panel stays suppressed while this screen is attached and is allowed again
        // in onViewDetached.
        connectionPanelController.canNotShow()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        eventBusService.unregister(this)
        connectionPanelController.canShow()
    }

    override fun onViewActive() {
        super.onViewActive()
        // Reloads on each activation, so changes made while the view was inactive are shown.
        updateView()
    }

    override fun onShowProfileClick(chatParticipant: GroupChatParticipant, activity: GroupChatInfoScreenActivity) {
        // No contact for the profile opens the user card by profile id; an existing contact opens
        // its contact card as FOREIGN.
        model.getContact(chatParticipant.profileId) {
            if (it == null) {
                router.moveToUserCard(activity, chatParticipant.profileId)
            } else {
                router.moveToContactCard(activity, it.contactId, ContactType.FOREIGN)
            }
        }
    }

    override fun onMakeCallClick(chatParticipant: GroupChatParticipant) {
        // The view is captured at click time, so the call starts only if a view is attached then.
        view?.let { fragmentView ->
            model.getContact(chatParticipant.profileId) {
                if (it == null) {
                    router.moveToChatByProfile(fragmentView.requireActivity(), chatParticipant.profileId, MediaState.AUDIO_VIDEO)
                } else {
                    router.moveToChat(fragmentView.requireActivity(), listOf(it), MediaState.AUDIO_VIDEO)
                }
            }
        }
    }

    override fun onSendMessageClick(chatParticipant: GroupChatParticipant) {
        view?.let { fragmentView ->
            model.getContact(chatParticipant.profileId) {
                // A message opens the chat with a null media state, unlike a call, which passes
                // AUDIO_VIDEO.
                if (it != null) router.moveToChat(fragmentView.requireActivity(), listOf(it), null)
                else router.moveToChatByProfile(fragmentView.requireActivity(), chatParticipant.profileId)
            }
        }
    }

    override fun onDeleteFromGroupClick(chatParticipant: GroupChatParticipant) {
        model.removeUserFromChatRoom(chatParticipant.profileId) {
            // Success does nothing here; the list changes only when updateView runs again, for
            // example on a comet event or reactivation.
            if (it != null)
                (view as? ViewFragmentInterface)?.showError(it)
        }
    }

    override fun onSetAsAdminClick(chatParticipant: GroupChatParticipant) {
        // Admin, regular and owner clicks differ only in the role value sent to setChatRole.
        model.setChatRole(chatParticipant.profileId, ChatRoomUserRole(ChatRoomUserRole.Value.ADMIN)) {
            if (it != null)
                (view as? ViewFragmentInterface)?.showError(it)
        }
    }

    override fun onRemoveAsAdminClick(chatParticipant: GroupChatParticipant) {
        model.setChatRole(chatParticipant.profileId, ChatRoomUserRole(ChatRoomUserRole.Value.REGULAR)) {
            if (it != null)
                (view as? ViewFragmentInterface)?.showError(it)
        }
    }

    override fun onSetAsOwnerClick(chatParticipant: GroupChatParticipant) {
        model.setChatRole(chatParticipant.profileId, ChatRoomUserRole(ChatRoomUserRole.Value.OWNER)) {
            if (it != null)
                (view as? ViewFragmentInterface)?.showError(it)
        }
    }

    override fun onNotificationsSwitchStateChange(checked: Boolean) {
        model.setNotificationsEnabled(checked) {
            if (it != null) {
                (view as? ViewFragmentInterface)?.showError(it)
                // On failure the switch is flipped back, so it again matches the value that failed
                // to save.
                view?.toggleNotificationsSwitch()
            }
        }
    }

    override fun onChatHistorySwitchStateChange(isChecked: Boolean) {
        // The checked state is sent negated: checked true calls setChatHistoryAccess(false).
        model.setChatHistoryAccess(!isChecked) {
            if (it != null) {
                (view as? ViewFragmentInterface)?.showError(it)
                view?.toggleChatHistorySwitch()
            }
        }
    }

    override fun onGalleryButtonClick(activity: GroupChatInfoScreenActivity) {
        if (::chatRoomId.isInitialized)
            router.openChatGallery(activity, chatRoomId)
    }

    /**
     * Delivered on the main thread; subtypes of CometEventBase not matched by the when below are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCometEventReceived(event: CometEventBase) {
        when (event) {
            is ChatRoomUpdateEvent -> {
                if (::chatRoomId.isInitialized && chatRoomId == event.chatRoomId) {
                    updateView()
                }
            }
            is ContactChangedEvent -> {
                if (::chatRoomId.isInitialized && event.chatRoomsIds.contains(chatRoomId)) {
                    updateView()
                }
            }
            is UserProfileChangedEvent -> {
                // This event carries no room id, so the room is fetched and updateView runs only
                // if the changed profile is its author or one of its users. If the model returns
                // null, neither match holds and the handler returns early.
                model.getChatRoom {
                    if (it?.authorProfileId != event.profileId && it?.users?.firstOrNull { it.profileId == event.profileId } == null) {
                        return@getChatRoom
                    }
                    updateView()
                }
            }
            is ChatRoomUsersChangedEvent -> {
                if (::chatRoomId.isInitialized && chatRoomId == event.chatRoomId) {
                    updateView()
                }
            }
        }
    }

    // Current user first, then by role (owner, admin, regular), then by name within the same role
    private fun rolesComparator() = Comparator<ChatRoomUser> { u1, u2 ->
        val profileId = keyValueStorageService.getProfileId()!!
        // The current user always sorts first, whichever argument holds them.
        if (u1.profileId == profileId) {
            return@Comparator -1
        }
        if (u2.profileId == profileId) {
            return@Comparator 1
        }
        // True only for owner over admin, owner over regular and admin over regular. For example,
        // owner vs admin gives -1 and admin vs owner falls through to 1.
        val moreportent = u1.role.mValue == ChatRoomUserRole.Value.OWNER && u2.role.mValue == ChatRoomUserRole.Value.ADMIN
                || u1.role.mValue == ChatRoomUserRole.Value.OWNER && u2.role.mValue == ChatRoomUserRole.Value.REGULAR
                || u1.role.mValue == ChatRoomUserRole.Value.ADMIN && u2.role.mValue == ChatRoomUserRole.Value.REGULAR
        if (moreportent)
            return@Comparator -1
        else if (u1.role.mValue == u2.role.mValue)
            // Within one role, names use case-sensitive String.compareTo, so "Bob" sorts before
            // "alice".
            return@Comparator u1.name.compareTo(u2.name)
        else return@Comparator 1
    }

    fun updateView(){
        model.getChatRoom {
            if (it != null) {
                // Members flagged isRemoved are hidden before sorting.
                val users = it.users.filter {!it.isRemoved}.sortedWith(rolesComparator())
                // The last two constructor arguments come from comparing the user's role with new
                // OWNER and ADMIN role objects.
                val participants = users.map { user ->
                    GroupChatParticipant(
                            user.profileId,
                            user.name,
                            user.avatarId,
                            user.role == ChatRoomUserRole(ChatRoomUserRole.Value.OWNER),
                            user.role == ChatRoomUserRole(ChatRoomUserRole.Value.ADMIN)
                    )
                }
                view?.fillData(it, participants, keyValueStorageService.getProfileId()!!)
                // Set after fillData; from here on the gallery, add participant and comet event
                // filters can use the room id.
                chatRoomId = it.chatRoomId
            }
        }
    }
}
