/*
 * Loads a paged list of conferences for a view and keeps it current as events arrive. On attach it
 * registers on the event bus, starts the model's task processing and requests the first page.
 * Every load, whether a page, a reload or a single session update, goes through updateEventsList.
 * That method sets a loading flag, receives the new items from the model, works out the index of
 * the current event and hands the items to the view; its completion callback clears the flag.
 * Scroll callbacks use that index to choose a floating button and ask for earlier or later pages.
 * Invitation answers are stored locally first, then sent to the server.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter

import java.util.Date
import java.util.UUID

import javax.inject.Inject

import kotlin.properties.Delegates

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService.ConferenceInvitationWebServiceImpl
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.helpers.coroutines.CoroutineContextProvider
import su.nornetia.ucim.modelLayer.enums.ScrollDirection
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.UserProfileChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceCreatedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceInvitationEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceParticipantInvitationResponseEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceParticipantRemovedNotificationEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceParticipantRoleChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceRemovedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionFinishedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionInvitationEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionJoinDataChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionOnlineParticipantsCountChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionParticipantInvitationResponseEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionParticipantRemovedNotificationEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionRemovedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.InviteResponseType
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ParticipantSessionChangeRoleEvent
import su.nornetia.ucim.modelLayer.taskOperations.ListDataOperation
import su.nornetia.ucim.modelLayer.eventBus.comet.events.State
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesPresenterBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.DateSeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.NoDataStubType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems.ConferenceViewInfo
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems.ConferenceViewListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.ConferencesListModel
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.ConferencesListMvpView
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.viewModel.ConferencesListViewModel
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter.ConferencesPresenterLinkToConferencesList
import su.nornetia.ucim.presentationLayer.screens.mainScreen.view.MainScreenActivity

/**
 * Everything the presenter reaches is injected here; the two internal fields are the
 * connection-status panel and the web service that carries invitation answers.
 */
class ConferencesListPresenterImpl @Inject constructor(
    private val model: ConferencesListModel,
    private val conferenceDbService: ConferenceDbService,
    private val conferencesViewModel: ConferencesListViewModel,
    private val eventBusService: EventBusServiceInterface,
    private val screensRouter: ScreensRouterInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val systemStateMonitoringService: SystemStateMonitoringServiceInterface,
    private val conferences: ConferencesPresenterLinkToConferencesList,
    internal val connectionPanelController: ConnectionPanelControllerInterface,
    internal val conferenceInvitationWebService: ConferenceInvitationWebServiceImpl,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val coroutinesUIManagerInterface: CoroutinesUIManagerInterface
) : MvpCoroutinesPresenterBase<ConferencesListMvpView>(coroutineContextProvider)
    , ConferencesListPresenter {

    /**
     * This is true from the start of a load until its completion callback runs. While it is set,
     * onScrollConferencesList returns at once, so scrolling during a load neither requests another
     * page nor changes the buttons.
     */
    internal var isLoadingProcess = false
    /**
     * This is the last position reported by an accepted scroll. Both reload variants pass it to
     * the model as the anchor for rebuilding the list.
     */
    private var visibleItemPosition: Int = 0
    /**
     * Reading this before the first update callback throws IllegalStateException, because of the
     * notNull delegate. After a load of an empty list it holds -1, since indexOf(null) finds
     * nothing.
     */
    private var currentEventPosition: Int by Delegates.notNull()
    /**
     * Both flags start as true and are recomputed on every scroll that is not ignored.
     */
    private var isScrollInBottomPosition = true
    private var isScrollInTopPosition = true

    companion object {
        const val LOG_TAG = "ConferencesListPresenter"
    }

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        super.onViewAttached(args, isFirstTime)

        // Registering before the first load means comet events that arrive while the first page is
        // loading still trigger updates.
        eventBusService.register(this)

        model.startTasksProcessing()

        // The list is initialised here, before updateEventsList can call updateConferencesList on
        // it.
        view?.initConferencesList()

        updateEventsList(
            isFirstVisibleItemChanged = true,
            showNetworkIndicator = true,
            dataLoadAction = model::loadFirstPage
        )
    }

    override fun onViewDetached() {
        // view!! throws if the view is already gone. The bottom position is saved before the list
        // is detached, while the view can still report it.
        conferencesViewModel.memorizeScrollPosition(view!!.bottomScrollPosition)

        view?.detachConferencesList()

        conferencesViewModel.detachView()

        eventBusService.unregister(this)
    }

    override fun onScrollConferencesList(
        scrollDirection: ScrollDirection,
        visibleItemPosition: Int,
        itemPositionUpdated: Boolean
    ) {
        if (isLoadingProcess) return

        this.visibleItemPosition = visibleItemPosition

        // A downward scroll clears the bottom flag without asking the view, and an upward scroll
        // clears the top flag. Otherwise the view reports whether it sits at that edge.
        view?.apply {
            isScrollInBottomPosition =
                if (scrollDirection == ScrollDirection.DOWN) false
                else isScrollInBottomPosition()
            isScrollInTopPosition =
                if (scrollDirection == ScrollDirection.UP) false
                else isScrollInTopPosition()
        }
        updateFab()

        // When the item position did not change, only the floating button is refreshed and no page
        // is requested.
        if (!itemPositionUpdated) return

        insertNewEventsBasedOnScrollDirection(scrollDirection, visibleItemPosition)
    }

    override fun scrollToCurrentConferences() {
        // This throws if no load has completed yet, because currentEventPosition is still unset.
        // After an empty list it scrolls to -1.
        view?.scrollToPosition(currentEventPosition)

        hideFab()
    }

    /**
     * Once the end date has passed, only an ACTIVE conference can still be opened. For example, if
     * it ended an hour ago and its state is PAUSE, the user sees the finished message and the when
     * block is skipped.
     */
    override fun onConferenceClick(viewInfo: ConferenceViewInfo) {
        viewInfo.endDate?.also { date ->
            val endDate = date.toDate()
            val now = Date()
            if (now.after(endDate)) {
                if (viewInfo.state != State.ACTIVE) {
                    view?.showMessage(R.string.conference_session_finished)
                    return
                }
            }
        }

        // An ACTIVE item without a session id shows a not-found error. A null state throws, so a
        // list item must always carry a state.
        when (viewInfo.state) {
            State.ACTIVE -> {
                viewInfo.conferenceSessionId?.also { id ->
                    onActiveConferenceClick(conferenceSessionId = id)
                } ?: view?.showError(R.string.conference_not_found)
            }
            State.NO_STARTED -> {
                view?.showMessage(R.string.conference_session_not_started)
            }
            State.PAUSE, State.STOPPED -> {
                view?.showMessage(R.string.conference_session_finished)
            }
            null -> throw IllegalArgumentException("State of the conference ${viewInfo.name} should not be null!")
        }
    }

    /**
     * The model records the answer locally first, and the list is then rebuilt offline. Only after
     * that is the web call launched, and any exception it raises goes to onInvitationResponseSent.
     * The update callback is empty because the refresh happens through localUpdateEvents.
     */
    override fun onAcceptInvitationButtonClick(conferenceId: String) {
        model.updateConferenceOnConferenceInvitationResponse(
            conferenceId = conferenceId,
            inviteResponseType = InviteResponseType.APPROVE,
            updateCallback = {},
            completeCallback = {
                localUpdateEvents()
                coroutinesUIManagerInterface.launchFromUIWithException(::onInvitationResponseSent) {
                    conferenceInvitationWebService.acceptInvitation(UUID.fromString(conferenceId))
                }
            }
        )
    }

    /**
     * This follows the same order as accepting: local REJECT answer, offline refresh, then the
     * server call.
     */
    override fun onRejectInvitationButtonClick(conferenceId: String) {
        model.updateConferenceOnConferenceInvitationResponse(
            conferenceId = conferenceId,
            inviteResponseType = InviteResponseType.REJECT,
            updateCallback = {},
            completeCallback = {
                localUpdateEvents()
                coroutinesUIManagerInterface.launchFromUIWithException(::onInvitationResponseSent) {
                    conferenceInvitationWebService.rejectInvitation(UUID.fromString(conferenceId))
                }
            }
        )
    }

    /**
     * This follows the same order with a MAYBE answer and its own server endpoint.
     */
    override fun onMaybeInvitationButtonClick(conferenceId: String) {
        model.updateConferenceOnConferenceInvitationResponse(
            conferenceId = conferenceId,
            inviteResponseType = InviteResponseType.MAYBE,
            updateCallback = {},
            completeCallback = {
                localUpdateEvents()
                coroutinesUIManagerInterface.launchFromUIWithException(::onInvitationResponseSent) {
                    conferenceInvitationWebService.respondMaybeOnInvitation(UUID.fromString(conferenceId))
                }
            }
        )
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the view calls below run there.
     * Session-level events are applied by the model one by one. ConferenceChangedEvent reloads
     * from the server, and the remaining conference events reload offline. Event types not listed
     * here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: CometEventBase) {
        when (event) {
            is ConferenceSessionChangedEvent,
            is ConferenceSessionOnlineParticipantsCountChangeEvent,
            is ConferenceSessionFinishedEvent,
            is ConferenceSessionParticipantInvitationResponseEvent,
            is ConferenceSessionJoinDataChangedEvent,
            is ConferenceSessionRemovedEvent,
            is ConferenceSessionParticipantRemovedNotificationEvent -> {
                updateEventsList(
                    isFirstVisibleItemChanged = true,
                    showNetworkIndicator = true,
                    dataLoadAction = { updateAction, completeAction ->
                        model.updateConferenceSession(event, updateAction, completeAction)
                    }
                )
            }
            is ConferenceChangedEvent -> networkUpdateEvents()
            is ParticipantSessionChangeRoleEvent,
            is ConferenceSessionInvitationEvent,
            is ConferenceParticipantRoleChangeEvent,
            is ConferenceParticipantInvitationResponseEvent,
            is ConferenceRemovedEvent,
            is ConferenceParticipantRemovedNotificationEvent -> localUpdateEvents()
            is ContactChangedEvent -> {
                // A contact change triggers a reload only when the profile id is present and the
                // model reports that the contact appears in a conference.
                val contactProfileId = event.contact.profileId
                if (contactProfileId != null && model.isContactAffectConference(contactProfileId)) {
                    localUpdateEvents()
                }
            }
            is UserProfileChangedEvent -> {
                if (model.isContactAffectConference(event.profileId)) localUpdateEvents()
            }
            is ConferenceCreatedEvent -> {
                // also returns the non-null schedule, so the elvis branch runs only when there is
                // no schedule. A scheduled conference is fetched from the server, and one without
                // a schedule is rebuilt from local data.
                event.conferenceSession.schedule?.also { networkUpdateEvents() }
                    ?: localUpdateEvents()
            }
            is ConferenceInvitationEvent -> {
                event.conferenceSession.schedule?.also { networkUpdateEvents() }
                    ?: localUpdateEvents()
            }
        }
    }

    /**
     * Reloads every item from the server, anchored at the last visible position.
     */
    private fun networkUpdateEvents() {
        updateEventsList(
            isFirstVisibleItemChanged = true,
            showNetworkIndicator = true,
            dataLoadAction = { updateAction, completeAction ->
                model.reloadAll(visibleItemPosition, updateAction, completeAction)
            }
        )
    }

    /**
     * Rebuilds the list from local data only, anchored at the last visible position.
     */
    private fun localUpdateEvents() {
        updateEventsList(
            isFirstVisibleItemChanged = true,
            showNetworkIndicator = true,
            dataLoadAction = { updateAction, completeAction ->
                model.reloadAllOffline(visibleItemPosition, updateAction, completeAction)
            }
        )
    }

    private fun insertNewEventsBasedOnScrollDirection(
        scrollDirection: ScrollDirection,
        firstVisibleItemPosition: Int
    ) {
        // A downward scroll asks for the previous page, and any other direction asks for the next
        // one. Each request first checks that the model has such a page relative to the visible
        // position.
        if (scrollDirection == ScrollDirection.DOWN) {
            if (!model.canLoadPreviousPage(firstVisibleItemPosition)) return

            updateEventsList(
                isFirstVisibleItemChanged = true,
                showNetworkIndicator = true,
                dataLoadAction = model::loadPreviousPage
            )
        } else {
            if (!model.canLoadNextPage(firstVisibleItemPosition)) return

            updateEventsList(
                isFirstVisibleItemChanged = true,
                showNetworkIndicator = true,
                dataLoadAction = model::loadNextPage
            )
        }
    }

    /**
     * The data loader gets two callbacks: one per delivered list and one on completion.
     * postUpdateAction and postCompleteAction run inside them, and both default to doing nothing.
     */
    private fun updateEventsList(
        isFirstVisibleItemChanged: Boolean,
        showNetworkIndicator: Boolean,
        dataLoadAction: (updateAction: (UpdateListData) -> Unit, completeAction: () -> Unit) -> Unit,
        postUpdateAction: () -> Unit = {},
        postCompleteAction: () -> Unit = {}
    ) {
        // The moment is captured once, so every item in this load is compared against the same
        // time, even if several updates arrive.
        val now = Date()

        if (showNetworkIndicator) {
            connectionPanelController.dataLoadingStarted()
        }

        // The flag is set before the loader starts and is cleared only in the completion callback.
        isLoadingProcess = true
        // The result's operation is cast to ListDataOperation, which throws for any other type.
        // The current event is the first item dated after now, falling back to the last item.
        // Example: [separator yesterday, meeting yesterday, separator tomorrow, meeting tomorrow]
        // gives 2. If nothing lies ahead it gives 3, and an empty list gives -1.
        dataLoadAction(
            { result ->
                val listItems = (result.operation as ListDataOperation).items
                // first item starting after now, otherwise the last item
                currentEventPosition = listItems.indexOf(
                    listItems.firstOrNull { listItem ->
                        when (listItem) {
                            is ConferenceViewListItem -> {
                                // A conference item with no start date throws here.
                                val startDate = listItem.viewInfo.startDate!!.toDate()
                                startDate.after(now)
                            }
                            is DateSeparatorListItem -> {
                                val date = listItem.date.toDate()
                                date.after(now)
                            }
                            else -> false
                        }
                    } ?: listItems.lastOrNull()
                )
                // The view shows the normal empty stub only when the result reports no data.
                val stubType =
                    if (result.hasData) NoDataStubType.NO_STUB
                    else NoDataStubType.NORMAL
                view?.updateConferencesList(listItems, stubType)

                // The optional hook runs after the view has received the new items.
                postUpdateAction()
            },
            {
                postCompleteAction()
                // The scroll position is restored after the hook and before loading is marked
                // finished, so scroll callbacks caused by it are still ignored.
                view?.updateScrollPosition()

                isLoadingProcess = false
                // The panel is told loading finished only when this load started it, keeping start
                // and completion calls paired.
                if (showNetworkIndicator) {
                    connectionPanelController.dataLoadingCompleted()
                }
            }
        )
    }

    /**
     * Negative visible positions hide both buttons. Otherwise the button points toward the current
     * event when it lies outside the visible range. Example: top 5 and bottom 12 show the upward
     * button for 3, the downward button for 20 and nothing for 8.
     */
    private fun updateFab() {
        view?.apply {
            if (topScrollPosition < 0 || bottomScrollPosition < 0) hideFab()
            else if (currentEventPosition < topScrollPosition) showUpwardsFab()
            else if (currentEventPosition > bottomScrollPosition) showDownwardsFab()
            else hideFab()
        }
    }

    /**
     * Both directions are hidden together, since at most one should be visible.
     */
    private fun hideFab() = view?.run {
        hideDownwardsFab()
        hideUpwardsFab()
    }

    private fun onJoinSuccess(conferenceSessionId: UUID) {
        // The view's context must be a MainScreenActivity; the cast throws otherwise. Nothing
        // happens when the view is already gone.
        val context = view?.requireContext() ?: return
        screensRouter.enterTheEvent(
            context as MainScreenActivity,
            conferenceSessionId
        )
    }

    /**
     * The answer is already stored locally; when the server did not record it, the user is told and
     * the list is reloaded from the server, so it shows the answer the server holds.
     */
    private fun onInvitationResponseSent(exception: Exception?) {
        if (exception != null) {
            view?.showError(R.string.common_error_message)
            networkUpdateEvents()
        }
    }

    private fun onActiveConferenceClick(conferenceSessionId: String) {
        // The session string is parsed with UUID.fromString, which throws on a malformed id. The
        // join runs through the coroutine manager and its result arrives in resultCallback.
        coroutinesUIManagerInterface.launchFromUI(
            action = {
                model.joinConferenceSession(UUID.fromString(conferenceSessionId), null)
            },
            resultCallback = { result ->
                when (result) {
                    is Result.Success -> {
                        // A success without a session id throws here; otherwise the user is taken
                        // to the session screen.
                        result.value.conferenceSessionId!!.also(::onJoinSuccess)
                    }
                    is Result.Failure.Error -> {
                        // A plain failure is logged, and its error object is passed straight to
                        // the view.
                        Logger.logException(result.error)

                        view?.showError(result.error)
                    }
                    is Result.Failure.HttpError -> {
                        // An HTTP failure is logged, and its message comes from the parent
                        // conferences presenter's mapping.
                        Logger.logException(result.error)

                        view?.showError(conferences.mapToErrorString(result))
                    }
                }
            }
        )
    }

    override fun onConferencesLongClick(conferenceId: String) {

    }

}
