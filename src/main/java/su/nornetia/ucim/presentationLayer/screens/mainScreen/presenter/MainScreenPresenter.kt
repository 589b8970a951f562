/*
 * The tab children register themselves through the attach methods, and the presenter keeps them in
 * nullable fields. Search text, header actions and settings results are forwarded only to the
 * child that matches the router's current story. onViewAttached registers on the event bus, shows
 * the start tab and reads both badge counts, and onViewDetached removes the registration and
 * cancels the model's queries. Every navigation call goes through screensRouter with the hosting
 * MainScreenActivity and is dropped when no such activity is available.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter

import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.enums.ContactType
import su.nornetia.ucim.modelLayer.enums.MainScreenStoryCode
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.enums.SettingsComponent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.autoStartPermissions.AutoStartPermissionHelperInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterSearchInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MainScreenParams
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileConsumerInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter.ChatRoomsListPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter.ConferencesPresenterLinkToParentI
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.presenter.SettingsPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.model.MainScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.router.MainScreenRouterInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.view.MainScreenActivity
import su.nornetia.ucim.presentationLayer.screens.mainScreen.view.MainScreenMvpView
import su.nornetia.ucim.presentationLayer.screens.mainScreen.view.MainScreenMvpViewForRouter

/**
 * Presenter of the main screen: switches the tabs (chats, contacts, events, settings) through the
 * router, sets the header for the current tab, passes header actions and search text to the tab
 * that handles them, keeps the tab badges and opens the screens the tabs ask for.
 */
@ActivityScope
class MainScreenPresenter @Inject constructor(
    private val screenParams: MainScreenParams,
    private val resourcesService: ResourcesServiceInterface,
    private val router: MainScreenRouterInterface,
    private val model: MainScreenModelInterface,
    private val eventBusService: EventBusServiceInterface,
    private val screensRouter: ScreensRouterInterface,
    private val autoStartPermissionHelper: AutoStartPermissionHelperInterface,
) : MvpPresenterBase<MainScreenMvpView>(),
    MainScreenPresenterInterface,
    MainScreenPresenterLinkToChildInterface,
    UploadingFileConsumerInterface {

    /**
     * Each child reference stays null until that tab's presenter calls its attach method. Anything
     * forwarded to a null child is silently dropped.
     */
    private var chatRoomsList: ChatRoomsListPresenterLinkToParentInterface? = null
    private var contactsList: ContactsListPresenterSearchInterface? = null
    private var eventsList: ConferencesPresenterLinkToParentI? = null
    private var settings: SettingsPresenterLinkToParentInterface? = null

    /**
     * This is null when there is no view or when its activity is not a MainScreenActivity, and
     * every navigation method below then does nothing.
     */
    private val activity: MainScreenActivity?
        get() = view?.getActivity() as? MainScreenActivity

    /*
        View lifecycle
     */
    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        // The model's queries start before the badge reads below. The event bus registration comes
        // before the tab switch, so events that arrive from then on refresh the badges.
        model.initLongRunningQueries()
        eventBusService.register(this)
        // getStartTab keeps the tab the router already shows, so a reattached view returns to the
        // same tab.
        switchToStory(getStartTab())
        updateBadges()
        // The permission prompts are considered only on the first attach. Each helper returns null
        // when its prompt is not needed, and only the non-null prompts are shown.
        if (isFirstTime) {
            view?.requireContext()?.let { context ->
                autoStartPermissionHelper.createWorkInBackgroundPermissionIfNeeded(context)?.show()
                autoStartPermissionHelper.createDrawOverOtherAppsPermissionIfNeeded(context)?.show()
            }
        }
    }

    /**
     * Reverses onViewAttached: the event bus stops calling onCometEventReceived, then the model's
     * queries are cancelled.
     */
    override fun onViewDetached() {
        eventBusService.unregister(this)
        model.cancelLongRunningQueries()
    }

    /*
        MainScreenPresenterInterface
     */
    override fun getStartTab(): MainScreenStoryCode = when {
        // Priority runs from the router's current story, to the story in the screen params, to
        // CHAT_ROOMS. Example: router NONE and params CONTACTS give CONTACTS, while both NONE give
        // CHAT_ROOMS.
        router.currentStory != MainScreenStoryCode.NONE -> router.currentStory
        screenParams.startStoryCode != MainScreenStoryCode.NONE -> screenParams.startStoryCode
        else -> MainScreenStoryCode.CHAT_ROOMS
    }

    override fun onMenuItemSelected(code: MainScreenStoryCode) {
        // Choosing NONE or the tab already shown changes nothing, and the search is not reset.
        if (code == MainScreenStoryCode.NONE || code == router.currentStory) return
        // The search is reset only when the tab really changes, and before the switch.
        view?.resetSearch()
        switchToStory(code)
    }

    override fun onSearchTextChange(searchText: String) {
        // Only the chats and contacts tabs take search text. On any other tab the text is ignored.
        when (router.currentStory) {
            MainScreenStoryCode.CHAT_ROOMS -> chatRoomsList?.onSearchTextChange(searchText)
            MainScreenStoryCode.CONTACTS -> contactsList?.onSearchTextChange(searchText)
            else -> {}
        }
    }

    override fun onDialPadButtonPressed() {
        activity?.let { screensRouter.moveToDialPadScreen(it) }
    }

    override fun onAddButtonPressed() {
        // The add button creates a chat on the chats tab and opens adding a contact on the
        // contacts tab. Other tabs ignore it.
        when (router.currentStory) {
            MainScreenStoryCode.CHAT_ROOMS -> createChatRoom()
            MainScreenStoryCode.CONTACTS -> activity?.let { screensRouter.moveToAddContact(it) }
            else -> {}
        }
    }

    override fun onEnterEventButtonPressed() {
        // This reaches the events tab only after that tab has attached.
        eventsList?.onEnterConferenceButtonPressed()
    }

    override fun onScreenActive() {
        // On return to this screen, the navigation bar is shown and both counts are read again.
        view?.showNavBar()
        updateBadges()
    }

    override fun onScreenInactive() {}

    override fun onSettingsResult(isSaved: Boolean) {
        // The result reaches the settings tab only if it has attached.
        settings?.onSettingsResult(isSaved)
    }

    /*
        MainScreenPresenterLinkToChildInterface
     */
    override fun attachChatRoomsList(presenter: ChatRoomsListPresenterLinkToParentInterface) {
        // A later attach replaces the earlier child of the same kind.
        chatRoomsList = presenter
    }

    override fun attachContactsList(presenter: ContactsListPresenterSearchInterface) {
        contactsList = presenter
    }

    override fun attachEventsList(presenter: ConferencesPresenterLinkToParentI) {
        eventsList = presenter
    }

    override fun attachSettings(presenter: SettingsPresenterLinkToParentInterface) {
        settings = presenter
    }

    /**
     * A loaded page of rooms re-reads both counts, not only the chats badge.
     */
    override fun roomsPageLoaded() = updateBadges()

    override fun getChatRoomsIdsMovedFromMainScreen(): List<String> = screensRouter.getChatRoomsIdsMovedFromMainScreen()

    override fun createChatRoom() {
        activity?.let { screensRouter.moveToCreateChat(it) }
    }

    override fun moveToChatScreen(chatRoomId: String) {
        activity?.let { screensRouter.moveToChat(it, chatRoomId) }
    }

    override fun startVideoCall(chatRoomId: String) {
        activity?.let { screensRouter.moveToChat(it, chatRoomId, MediaState.AUDIO_VIDEO) }
    }

    override fun showGroupChatInfo(chatRoomId: String) {
        activity?.let { screensRouter.moveToGroupChatInfo(it, chatRoomId) }
    }

    override fun showP2PChatInfo(chatRoomId: String) {
        activity?.let { screensRouter.moveToP2PChatInfo(it, chatRoomId) }
    }

    /**
     * Delegates to moveToUserCard, so both paths open the same screen.
     */
    override fun showUserInfo(profileId: String) = moveToUserCard(profileId)

    /**
     * Delegates to moveToContactCardScreen with the same id and type.
     */
    override fun showContactInfo(contactId: String, contactType: ContactType) = moveToContactCardScreen(contactId, contactType)

    override fun moveToContactCardScreen(contactId: String, contactType: ContactType) {
        activity?.let { screensRouter.moveToContactCard(it, contactId, contactType) }
    }

    override fun moveToUserCard(profileId: String) {
        activity?.let { screensRouter.moveToUserCard(it, profileId) }
    }

    override fun moveToSettingsChildScreen(component: SettingsComponent) {
        activity?.let { screensRouter.moveToSettings(it, component) }
    }

    override fun moveToLoginScreen() {
        activity?.let { screensRouter.moveToLogin(it, null) }
    }

    /*
        Event bus: messages, read marks and invitations change the badges
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCometEventReceived(event: CometEventBase) = updateBadges()

    /*
        Methods
     */
    private fun switchToStory(code: MainScreenStoryCode) {
        // The router is told first. The header is then set from the same code even when the view
        // is not a MainScreenMvpViewForRouter and the cast yields null.
        router.switchToStory(code, view as? MainScreenMvpViewForRouter)
        updateHeader(code)
    }

    /**
     * Title and header buttons of each tab: chats and contacts can be searched, dialled and added
     * to; events offer entering an event by its id; settings offer nothing.
     */
    private fun updateHeader(code: MainScreenStoryCode) {
        // Without a view, the header is left as it is.
        val view = view ?: return
        when (code) {
            // Chats and contacts pass identical flags, so moving between them changes only the
            // title.
            MainScreenStoryCode.CHAT_ROOMS ->
                view.updateHeaderState(resourcesService.getString(R.string.main_screen_chats_title), true, true, true, false)
            MainScreenStoryCode.CONTACTS ->
                view.updateHeaderState(resourcesService.getString(R.string.main_screen_contacts_title), true, true, true, false)
            MainScreenStoryCode.CONFERENCE_LIST ->
                view.updateHeaderState(resourcesService.getString(R.string.main_screen_events_title), false, false, false, true)
            MainScreenStoryCode.SETTINGS ->
                view.updateHeaderState(resourcesService.getString(R.string.common_settings), false, false, false, false)
            // NONE leaves the previous header in place.
            MainScreenStoryCode.NONE -> {}
        }
    }

    /**
     * Called on attach, on return to the screen, after a rooms page loads, and on every comet
     * event of any kind.
     */
    private fun updateBadges() {
        // Each callback looks up the view when its count arrives, so a count delivered after the
        // view is gone is dropped. The two badges update independently of each other.
        model.getRoomsWithUnreadMessagesCount { view?.setBadgeValue(MainScreenStoryCode.CHAT_ROOMS, it) }
        model.getInvitationsCount { view?.setBadgeValue(MainScreenStoryCode.CONTACTS, it) }
    }
}
