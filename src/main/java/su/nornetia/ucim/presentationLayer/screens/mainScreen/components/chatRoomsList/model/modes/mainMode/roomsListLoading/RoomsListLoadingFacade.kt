/*
 * Builds ordered lists of paging tasks for the chat rooms list and runs each list as one
 * PagingLoaderCore job on an AsyncQueue. Every task it creates works on the same roomsList, and
 * the same NextPageExistenceCalculator and error task are handed to each job. Page loads read from
 * the database first and can then show a loading indicator and fetch from the server. Incoming
 * events are mapped either to a one-row update strategy, a contact strategy that may touch several
 * rows, or a clear-and-reload from the database. executeTasks needs a queue, so
 * startTasksProcessing must run before any load or update call, and cancelLoading or a later
 * startTasksProcessing drops queued work.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading

import javax.inject.Inject

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacadeInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueue
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueCompleteInterface
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueProducerInterface
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueTaskEmptyInfo
import su.nornetia.ucim.helpers.smartList.SmartArrayList
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.eventBus.ChatRoomSyncFinishedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.AddMessageToChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomClearHistoryEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomDeleteEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomLastReadAtChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomMessageEditEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomUpdateEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ContactOnlineStatusChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CreateChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveMessageFromChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.ChatRoomOwnerChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.ChatRoomUsersChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.NewChatRoomAdminEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.RemoveTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.typingUsers.TypingUsersInfoEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.PagingLoaderCore
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.nextPageExistenceCalculator.NextPageExistenceCalculator
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseManualTask
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.ClearAllTask
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelController
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.LoadFromDbTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.LoadFromServerTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.PreLoadingCalculationsTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.RemoveLoadingIndicatorTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.ScrollToChatRoomTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.ShowLoadingIndicatorTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateContact.ProcessCometMessageForUpdateContactTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateContact.strategies.ContactChangedStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateContact.strategies.ContactOnlineStatusChangedStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateContact.strategies.UpdateContactStrategyInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.EditOperationType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.UpdateOneRoomTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.AddMessageToChatRoomStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.AddUserToChatRoomStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.ChatRoomClearHistoryStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.ChatRoomMessageUpdateStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.ChatRoomReloadStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.ChatRoomUpdateStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.CreateChatRoomStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.DeleteChatRoomStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.RemoveChatRoomStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.RemoveMessageFromChatRoomStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.RemoveUserFromChatRoomStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.SendMessageCompletedStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.UpdateCallStatusStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.UpdateChatRoomAdminStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.UpdateChatRoomOwnerStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.UpdateChatRoomUserStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.UpdateRoomStrategyInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.UpdateTypingStatusStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.updates.updateRoom.strategies.UpdateUnreadMessagesCountStrategy

/**
 * Most injected services are not used here directly; they are passed into task constructors.
 * roomsDb is the exception: the reload, add-message and send-completed strategies also receive it.
 * Each public method only builds a task list and enqueues it, so none of them changes the list on
 * the caller's thread.
 */
@ActivityScope
class RoomsListLoadingFacade @Inject constructor(
        private val roomsDb: RoomsDbServiceInterface,
        private val messagesDb: MessagesDbServiceInterface,
        private val userSessionManager: UserSessionManagingInterface,
        private val sessionParams: UserSessionParamsStorageReadInterface,
        private val instantMessagingService: InstantMessagingWebServiceInterface,
        private val viewConvertersFacade: ViewConvertersFacadeInterface,
        private val contactFacadeService: ContactFacadeServiceInterface,
        private val keyValueStorageService: KeyValueStorageServiceInterface,
        private val chatSyncFacade: ChatSyncFacadeInterface,
        private val incomingMessagePanelController: IncomingMessagePanelController
) : RoomsListLoadingFacadeInterface {

    /**
     * Tag for the Logger calls in reloadAll and updateOnChatRoomDeleteEventReceived.
     */
    companion object {
        const val LOG_TAG = "RoomsListLoadingFacade"
    }

    /**
     * Stays null until startTasksProcessing runs, and is replaced by a new AsyncQueue each time
     * that method runs. Only the producer interface is kept, and executeTasks casts it to
     * AsyncQueueCompleteInterface for the loader core.
     */
    private var tasksQueue: AsyncQueueProducerInterface<AsyncQueueTaskEmptyInfo>? = null

    /**
     * One page is 20 rooms. The database and server load tasks use this value, and so does the
     * next-page calculator, which needs it to tell whether a further page can exist.
     */
    private val pageSize = 20
    /**
     * The single list that all tasks built below read and change. ClearAllTask empties it, the
     * load and update tasks fill it, and updateOnAddMessageToChatRoomEventReceived searches it
     * directly.
     */
    private val roomsList: SmartList<CalculatedItemBase> =
        SmartArrayList()
    /**
     * Reads the same list instance and page size, so its answer follows whatever the queued tasks
     * have put into roomsList.
     */
    private val nextPageExistenceCalculator = NextPageExistenceCalculator(roomsList, pageSize)

    /**
     * Built once and shared by every PagingLoaderCore that executeTasks creates. All other tasks
     * are created fresh for each call.
     */
    private val clearOnErrorTask = RemoveLoadingIndicatorTask(roomsList, viewConvertersFacade)

    /**
     * Clears any earlier queue with stopQueue set to true before replacing it, so jobs queued on
     * the old queue are dropped. Calling this a second time restarts processing with an empty
     * queue.
     */
    override fun startTasksProcessing() {
        tasksQueue?.clearAll(true)
        tasksQueue = AsyncQueue("rooms_list_thread")
    }

    /**
     * Delegates to the calculator, which counts roomsList against pageSize to decide whether
     * scrolling to this position should request another page.
     */
    override fun canLoadNextPage(lastVisiblePosition: Int): Boolean {
        return nextPageExistenceCalculator.canLoadNextRoomPage(lastVisiblePosition)
    }

    /**
     * Order matters here. Local rows are loaded before the loading indicator is shown, and the
     * server request comes after both. PreLoadingCalculationsTask runs first, as it does in every
     * task list this class builds.
     */
    override fun loadPage(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
        executeTasks(listOf(
            createPreLoadingCalculationsTask(),
            createLoadFromDbTask(pageSize),
            createShowLoadingIndicatorTask(),
            createLoadFromServerTask(pageSize)
        ), updateCallback, completeCallback)
    }

    /**
     * Loads one page from the database only. It shows no loading indicator and sends no server
     * request, and it does not clear existing rows first.
     */
    override fun loadFirstPage(
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        executeTasks(listOf(
            createPreLoadingCalculationsTask(),
            createLoadFromDbTask(pageSize)

        ), updateCallback, completeCallback)
    }

    /**
     * Same sequence as loadPage, but ClearAllTask runs first, so the database and server pages
     * fill an empty list.
     */
    override fun reloadAll(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
        Logger.log(LOG_TAG, "reloadAll")
        executeTasks(listOf(
            createClearAllTask(),
            createPreLoadingCalculationsTask(),
            createLoadFromDbTask(pageSize),
            createShowLoadingIndicatorTask(),
            createLoadFromServerTask(pageSize)

        ), updateCallback, completeCallback)
    }

    /**
     * This and most of the update methods below follow one pattern. They wrap the event in an
     * UpdateRoomStrategyInterface implementation and enqueue PreLoadingCalculationsTask followed
     * by UpdateOneRoomTask.
     */
    override fun updateOnCreateChatRoomEventReceived(
        event: CreateChatRoomEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        executeTasks(createUpdateOneRoomTasksList(CreateChatRoomStrategy(event)), updateCallback, completeCallback)
    }

    override fun updateOnChatRoomSyncFinishedEventReceived(
        event: ChatRoomSyncFinishedEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Only the room id is taken from the event; the strategy is given roomsDb.
        executeTasks(createUpdateOneRoomTasksList(ChatRoomReloadStrategy(event.chatRoomId, roomsDb)), updateCallback, completeCallback)
    }

    override fun updateOnChatRoomAdminChangedEventReceived(
        event: NewChatRoomAdminEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit

    ) {
        executeTasks(createUpdateOneRoomTasksList(UpdateChatRoomAdminStrategy(event)), updateCallback, completeCallback)
    }

    override fun updateOnChatRoomOwnerChangedEventReceived(
        event: ChatRoomOwnerChangedEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit

    ) {
        executeTasks(createUpdateOneRoomTasksList(UpdateChatRoomOwnerStrategy(event)), updateCallback, completeCallback)
    }

    override fun updateOnRemoveChatRoomEventReceived(
        event: RemoveChatRoomEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        executeTasks(createUpdateOneRoomTasksList(RemoveChatRoomStrategy(event)), updateCallback, completeCallback)
    }

    override fun updateOnAddMessageToChatRoomEventReceived(
        event: AddMessageToChatRoomEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Decides whether the room needs a new row or an existing one changes. For example, if a
        // ChatRoomListItem with chatRoomId "42" is present and the event is for "42", the result
        // is UPDATE; if no such row exists, it is INSERT. Items that are not ChatRoomListItem fail
        // the safe cast and never match. The check reads roomsList when the event arrives, not
        // when the queued task later runs.
        val editType = if (roomsList.getFirstItem { (it as? ChatRoomListItem)?.room?.chatRoomId == event.chatRoomId } != null) {
            EditOperationType.UPDATE
        }
        else {
            EditOperationType.INSERT
        }
        executeTasks(createUpdateOneRoomTasksList(AddMessageToChatRoomStrategy(event, roomsDb, editType)), updateCallback, completeCallback)
    }

    override fun updateOnSendMessageCompletedEventReceived(
        chatRoomId: String,
        message: ChatRoomMessage,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // The operation type is always UPDATE here, so the strategy is told the room's row is
        // already in the list.
        executeTasks(createUpdateOneRoomTasksList(SendMessageCompletedStrategy(
            chatRoomId = chatRoomId,
            message = message,
            roomsDb = roomsDb,
            operationType = EditOperationType.UPDATE
        )), updateCallback, completeCallback)
    }

    override fun onChatRoomClearHistoryEventReceived(
        event: ChatRoomClearHistoryEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        executeTasks(createUpdateOneRoomTasksList(ChatRoomClearHistoryStrategy(event)), updateCallback, completeCallback)
    }

    override fun updateOnChatRoomLastReadAtChangeEventReceived(
        event: ChatRoomLastReadAtChangeEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        executeTasks(createUpdateOneRoomTasksList(UpdateUnreadMessagesCountStrategy(event)), updateCallback, completeCallback)
    }

    /**
     * Does not update a single row. It clears the list and reloads the first page from the
     * database, with no server request.
     */
    override fun updateOnRemoveMessageFromChatRoomLocalEventReceived(
        event: RemoveTextMessageCompletedEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        executeTasks(listOf(
            createClearAllTask(),
            createPreLoadingCalculationsTask(),
            createLoadFromDbTask(pageSize)

        ), updateCallback, completeCallback)
    }

    /**
     * Chooses between a full rebuild and a single-row update, based on two flags carried by the
     * event.
     */
    override fun updateOnRemoveMessageFromChatRoomEventReceived(
        event: RemoveMessageFromChatRoomEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit

    ) {
        // If the last message or the unread count changed, the list is cleared and the first page
        // reloaded from the database. Otherwise only the affected row is changed through
        // RemoveMessageFromChatRoomStrategy. For example, an event with
        // lastMessageWasUpdated=false and unreadCountWasUpdated=true still takes the rebuild
        // branch.
        if (event.lastMessageWasUpdated || event.unreadCountWasUpdated) {
            executeTasks(
                listOf(
                    createClearAllTask(),
                    createPreLoadingCalculationsTask(),
                    createLoadFromDbTask(pageSize)

                ), updateCallback, completeCallback
            )
        }
        else {
            executeTasks(createUpdateOneRoomTasksList(RemoveMessageFromChatRoomStrategy(event)), updateCallback, completeCallback)
        }
    }

    override fun updateOnChatRoomUpdateEventReceived(
        event: ChatRoomUpdateEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        executeTasks(createUpdateOneRoomTasksList(ChatRoomUpdateStrategy(event)), updateCallback, completeCallback)
    }

    /**
     * The three ChatRoomUsersChangedEvent handlers differ only in the strategy they pass on: user
     * change, user add or user remove.
     */
    override fun updateOnChatRoomUserChangeEventReceived(
        event: ChatRoomUsersChangedEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        executeTasks(createUpdateOneRoomTasksList(UpdateChatRoomUserStrategy(event)), updateCallback, completeCallback)
    }

    override fun updateOnEditChatRoomMessageEventReceived(
        event: ChatRoomMessageEditEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        executeTasks(createUpdateOneRoomTasksList(ChatRoomMessageUpdateStrategy(event)), updateCallback, completeCallback)
    }

    /**
     * The only update handler besides reloadAll that writes a log line before enqueuing.
     */
    override fun updateOnChatRoomDeleteEventReceived(
        event: ChatRoomDeleteEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
        ) {
        Logger.log(LOG_TAG, "deleteChat")
        executeTasks(createUpdateOneRoomTasksList(DeleteChatRoomStrategy(event)), updateCallback, completeCallback)
    }

    override fun updateOnAddUserToChatRoomEventReceived(
        event: ChatRoomUsersChangedEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        executeTasks(createUpdateOneRoomTasksList(AddUserToChatRoomStrategy(event)), updateCallback, completeCallback)
    }

    override fun updateOnRemoveUserFromChatRoomEventReceived(
        event: ChatRoomUsersChangedEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        executeTasks(createUpdateOneRoomTasksList(RemoveUserFromChatRoomStrategy(event)), updateCallback, completeCallback)
    }

    /**
     * Contact events go through createUpdateManyRoomsTasksList, not the one-room list, because the
     * contact task may touch several rows instead of one room chosen by id.
     */
    override fun updateOnContactChangedEventReceived(
        event: ContactChangedEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        executeTasks(createUpdateManyRoomsTasksList(ContactChangedStrategy(event)), updateCallback, completeCallback)
    }

    override fun updateOnContactOnlineStatusChangedEventReceived(
        event: ContactOnlineStatusChangedEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        executeTasks(createUpdateManyRoomsTasksList(ContactOnlineStatusChangedStrategy(event)), updateCallback, completeCallback)
    }

    override fun updateOnTypingUsersInfoEventReceived(
        event: TypingUsersInfoEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        executeTasks(createUpdateOneRoomTasksList(UpdateTypingStatusStrategy(event)), updateCallback, completeCallback)
    }

    /**
     * Despite the method name, the strategy receives the whole CallStateChangeEvent and makes its
     * own decisions from it.
     */
    override fun updateOnCallChangedToActiveEventReceived(
        event: CallStateChangeEvent,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        executeTasks(createUpdateOneRoomTasksList(UpdateCallStatusStrategy(event)), updateCallback, completeCallback)
    }

    /**
     * Enqueues the same clear, recalculate and database-load sequence as the local message-removal
     * handler. The task list is built as a mutable list, but executeTasks only reads it.
     */
    override fun updateRoomsState(
        chatRoomIds: List<String>,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        val tasks: MutableList<BaseManualTask> = mutableListOf()
        tasks.add(createClearAllTask())
        tasks.add(createPreLoadingCalculationsTask())
        tasks.add(createLoadFromDbTask(pageSize))
        executeTasks(tasks, updateCallback, completeCallback)
    }

    /**
     * Forwards stopQueue unchanged. startTasksProcessing makes the same call with true before it
     * replaces the queue.
     */
    override fun cancelLoading(stopQueue: Boolean) {
        tasksQueue?.clearAll(stopQueue)
    }

    /**
     * Each call becomes exactly one queue job. The PagingLoaderCore receives the task list in
     * order, together with the shared calculator, the shared error task, both callbacks and the
     * queue as its completion interface. The cast needs the object in tasksQueue to also implement
     * AsyncQueueCompleteInterface, which the AsyncQueue created in startTasksProcessing does.
     */
    private fun executeTasks(
        manualTasks: List<BaseManualTask>,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        val loaderCore = PagingLoaderCore(
            manualTasks,
            nextPageExistenceCalculator,
            clearOnErrorTask,
            updateCallback,
            completeCallback,
            tasksQueue as AsyncQueueCompleteInterface
        )
        tasksQueue?.put(loaderCore)
    }

    /**
     * The update task always comes after PreLoadingCalculationsTask, which matches the load
     * sequences above.
     */
    private fun createUpdateOneRoomTasksList(updateStrategy: UpdateRoomStrategyInterface): List<BaseManualTask> {
        return listOf(
            createPreLoadingCalculationsTask(),
            createUpdateOneRoomTask(updateStrategy)
        )
    }

    /**
     * Same two-step shape as the one-room list, but with ProcessCometMessageForUpdateContactTask,
     * which is given contactFacadeService and no profile id.
     */
    private fun createUpdateManyRoomsTasksList(updateStrategy: UpdateContactStrategyInterface): List<BaseManualTask> {
        return listOf(
            createPreLoadingCalculationsTask(),
            createProcessCometMessageForManyRoomsTask(updateStrategy)
        )
    }

    /**
     * A new ClearAllTask over the shared list on each call, so separate jobs never share a task
     * instance.
     */
    private fun createClearAllTask(): ClearAllTask {
        return ClearAllTask(roomsList, viewConvertersFacade)
    }

    /**
     * Created fresh for every task list. Every sequence in this class starts with one, except the
     * clearing sequences, which put ClearAllTask before it.
     */
    private fun createPreLoadingCalculationsTask(): PreLoadingCalculationsTask {
        return PreLoadingCalculationsTask(roomsList, viewConvertersFacade)
    }

    /**
     * The profile id is read from key-value storage when the task is built, not when it runs. A
     * profile change therefore only affects tasks created afterwards.
     */
    private fun createLoadFromDbTask(pageSize: Int): LoadFromDbTask {
        return LoadFromDbTask(
            pageSize, roomsList, viewConvertersFacade, roomsDb, contactFacadeService, keyValueStorageService.getProfileId())
    }

    /**
     * Only loadPage and reloadAll place this task, in both cases between the database load and the
     * server load.
     */
    private fun createShowLoadingIndicatorTask(): ShowLoadingIndicatorTask {
        return ShowLoadingIndicatorTask(roomsList, viewConvertersFacade)
    }

    /**
     * The server task needs more dependencies than any other task here: the messages database, the
     * session services, the web service, chat sync and the incoming-message panel controller. Like
     * the database task, it gets the profile id at build time.
     */
    private fun createLoadFromServerTask(pageSize: Int): LoadFromServerTask {
        return LoadFromServerTask(
            pageSize, roomsList, viewConvertersFacade, roomsDb, messagesDb,
            userSessionManager, sessionParams, instantMessagingService, contactFacadeService, keyValueStorageService.getProfileId(),
            chatSyncFacade, incomingMessagePanelController)
    }

    /**
     * Pairs the strategy with the shared list, the converters, the contact service and the current
     * profile id. The strategy decides what changes, and this task applies the change to
     * roomsList.
     */
    private fun createUpdateOneRoomTask(updateStrategy: UpdateRoomStrategyInterface): UpdateOneRoomTask {
        return UpdateOneRoomTask(
            updateStrategy, roomsList, viewConvertersFacade, contactFacadeService, keyValueStorageService.getProfileId())
    }

    private fun createProcessCometMessageForManyRoomsTask(
        updateStrategy: UpdateContactStrategyInterface
    ): ProcessCometMessageForUpdateContactTask {
        return ProcessCometMessageForUpdateContactTask(
            updateStrategy, roomsList, viewConvertersFacade, contactFacadeService)
    }

    /**
     * Builds a ScrollToChatRoomTask for the given room id over the shared list and converters.
     */
    private fun createScrollToChatRoomTask(chatRoomId: String): ScrollToChatRoomTask {
        return ScrollToChatRoomTask(chatRoomId, roomsList, viewConvertersFacade)
    }
}
