/*
 * Turns each chat-screen request into an ordered list of list-editing tasks and runs that list on
 * one serial AsyncQueue, wrapped in a new PagingLoaderCore. Requests include paging, full reload,
 * sending, upload progress, edits, removals, pushed comet changes and audio state. Every task
 * built here edits the same SmartList of calculated items through the shared viewConvertersFacade.
 * Each core also gets the shared NextPageExistenceCalculator and a shared
 * RemoveLoadingIndicatorTask to run on error. startTasksProcessing has to run before any other
 * request, because executeTasks needs a non-null queue that also implements
 * AsyncQueueCompleteInterface.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing

import java.util.Date

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacadeInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClip
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueue
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueCompleteInterface
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueProducerInterface
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueTaskEmptyInfo
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessagePrepareCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.attachments.SendAttachmentMessageProgressEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.EditTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.RemoveTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.ResendTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.sync.text.SendTextMessageCompletedEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.PagingLoaderCore
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.nextPageExistenceCalculator.NextPageExistenceCalculator
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.ClearAllTask
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.TaskInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.MessageError
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.ChatMessagesModel
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.AddMessageFromCometTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.CheckIsChatHistoryAccessLimitedTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.ClearChatHistoryByDateTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.LoadFromDbTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.LoadFromServerTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.PreLoadingCalculationsTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.RemoveLoadingIndicatorTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.ShowErrorTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.ShowLoadingIndicatorTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.StopAllAudioTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.SyncChatTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.audio.ShowLoadingAudioTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.audio.ShowPlayingAudioErrorTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.audio.StartPlayingAudioTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.audio.StopPlayingAudioTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.remove.RemoveMessageByCometTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.remove.RemoveMessageByUserCompletedTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.remove.RemoveMessageByUserStartTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.remove.RemoveUnreadSeparatorTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.ResendMessageCompleteTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.SendMessageCompleteTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.SendMessageStartTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.ShowUnsentMessagesTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.attachment.CancelMessageWithAttachmentTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.attachment.SendMessageWithAttachmentCompletedTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.attachment.SendMessageWithAttachmentPrepareCompletedTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.attachment.SendMessageWithAttachmentStartTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.attachment.ShowFatalErrorMessageWithAttachmentTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.attachment.ShowRecoverableErrorMessageWithAttachmentTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.send.attachment.UpdateProgressMessageWithAttachmentTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.update.EditMessageByUserCompleteTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.update.EditMessageByUserStartTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.update.UpdateAuthorNameTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.update.UpdateExpandedStateTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.update.UpdateMessageByCometTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.update.UpdateMessagesDeliveryStateTask
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.unreadMessages.UnreadMessagesMarkerInterface

/**
 * Activity-scoped, so one instance and one queue serve all message-list work for the chat room
 * injected under CHAT_ROOM_ID. Every task below receives that room id except
 * UpdateMessagesDeliveryStateTask, which takes the id passed to its method.
 */
@ActivityScope
internal class TasksProcessingFacade @Inject constructor(
    @Named(value = "CHAT_ROOM_ID")
    val chatRoomId: String,
    private val viewConvertersFacade: ViewConvertersFacadeInterface,
    private val userSessionManager: UserSessionManagingInterface,
    private val instantMessagingService: InstantMessagingWebServiceInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val messagesDb: MessagesDbServiceInterface,
    private val roomsDb: RoomsDbServiceInterface,
    private val unreadMessagesMarker: UnreadMessagesMarkerInterface,
    private val messagesList: SmartList<CalculatedItemBase>,
    private val resourcesService: ResourcesServiceInterface,
    private val messagesSynchronization: MessagesSynchronizationFacadeInterface,
    private val chatSyncFacade: ChatSyncFacadeInterface,
    private val sessionParamsStorage: UserSessionParamsStorageInterface,
    private val sessionParams: UserSessionParamsStorageReadInterface
) : TasksProcessingFacadeInterface {

    /**
     * Stays null until startTasksProcessing assigns it. The same object is used both to enqueue
     * cores and, after a cast, as the completion interface each core reports to.
     */
    private var tasksQueue: AsyncQueueProducerInterface<AsyncQueueTaskEmptyInfo>? = null

    /**
     * One page size is passed to the next-page calculator, LoadFromDbTask and LoadFromServerTask,
     * so page counting agrees across the database, the server and the existence checks.
     */
    private val pageSize = ChatMessagesModel.MESSAGES_PAGE_SIZE

    /**
     * Built once over the same messagesList, database and room id the tasks use. Its answers
     * reflect whatever the tasks have already written into the list, and the same instance is
     * handed to every PagingLoaderCore.
     */
    private val nextPageExistenceCalculator =
        NextPageExistenceCalculator(messagesList, messagesDb, chatRoomId, pageSize)

    /**
     * A single RemoveLoadingIndicatorTask instance is shared as the error clean-up step of every
     * core this facade creates. It works on the same list the loading-indicator tasks add to.
     */
    private val clearOnErrorTask =
        RemoveLoadingIndicatorTask(messagesList, viewConvertersFacade)

    /**
     * Read on first use only, and the !! requires getProfileId to return non-null at that moment.
     * After that the value is fixed for this facade's lifetime, so a later change in storage is
     * not seen.
     */
    private val currentUserProfileId by lazy {
        keyValueStorageService.getProfileId()!!
    }

    /**
     * If a queue already exists, it is cleared with clearAll(true) and then replaced by a fresh
     * AsyncQueue, so later cores go only to the new queue. Calling this twice is therefore allowed
     * and starts over.
     */
    override fun startTasksProcessing() {
        tasksQueue?.clearAll(true)
        tasksQueue = AsyncQueue("messages_list_thread")
    }

    // loading

    override fun canLoadPreviousPage(lastVisiblePosition: Int): Boolean =
        nextPageExistenceCalculator.canLoadNextRoomPage(lastVisiblePosition)

    /**
     * Forwards to the shared calculator, as canLoadPreviousPage does through canLoadNextRoomPage.
     * Both answers depend on the list contents the queued tasks have produced so far.
     */
    override fun canLoadNextPage(lastVisiblePosition: Int): Boolean =
        nextPageExistenceCalculator.canLoadNextPage(lastVisiblePosition)

    /**
     * Requests one more page in the direction set by loadPrevious, without clearing the list
     * first. Nothing here checks canLoadPreviousPage or canLoadNextPage, so callers are expected
     * to consult them before calling.
     */
    override fun loadNextPage(
        lastReadAt: Date?,
        loadPrevious: Boolean,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // The order is pre-calculations, database page, loading indicator, then server fetch, so
        // stored rows can appear before the network call starts. loadPrevious is passed as
        // LoadFromDbTask's loadLastPage with unreadCount 0. For example, loadPrevious=false yields
        // LoadFromDbTask(loadLastPage=false, unreadCount=0) and
        // LoadFromServerTask(loadPrevious=false, loadExtraBottomPage=false, loadHistory=false).
        val tasks = listOf(
            createPreLoadingCalculationsTask(loadPrevious),
            createLoadFromDbTask(loadPrevious, 0),
            createShowLoadingIndicatorTask(loadPrevious),
            createLoadFromServerTask(
                loadPrevious = loadPrevious,
                loadExtraBottomPage = false,
                loadHistory = false,
                lastReadAt = lastReadAt
            )
        )
        // All four tasks go into one PagingLoaderCore, so they run as a single queue item in list
        // order with one pair of callbacks.
        executeTasks(tasks, updateCallback, completeCallback)
    }

    /**
     * Rebuilds the whole list from scratch: it stops audio, clears, loads the last stored page,
     * fetches from the server in both directions, syncs, then appends unsent messages. The
     * eventBus argument is not read by this method.
     */
    override fun reloadAll(
        lastReadAt: Date?,
        unreadCount: Int,
        eventBus: EventBusServiceInterface,
        isCheckIsChatHistoryAccessLimited: Boolean,
        isChatHistoryCleared: Boolean,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit,
        coroutinesManager: CoroutinesUIManagerInterface
    ) {
        // The trailing block builds and returns the task list, and the first block receives that
        // list and enqueues it as one core. Tasks are constructed inside the builder, so the lazy
        // profile id is first read there.
        coroutinesManager.launchFromUI({ tasks ->
            executeTasks(
                tasks,
                updateCallback,
                completeCallback
            )
        }) {
            // The list is mutable because two steps are added only when their flags are set, which
            // changes its length from 8 to 10.
            val tasks = mutableListOf<TaskInterface>()

            // Audio is stopped before ClearAllTask so no playing item is cleared out from under
            // its player state.
            tasks.add(
                StopAllAudioTask(messagesList)
            )
            // Must come before every loading step; otherwise new pages would be merged into the
            // old contents instead of an empty list.
            tasks.add(
                // очистить список сообщений
                createClearAllTask()
            )
            // Runs with loadPrevious=true on the emptied list, before any rows are added.
            tasks.add(
                // произвести расчет, показывать ли кнопку вниз, и отправить события о смене состояния кнопки вниз
                createPreLoadingCalculationsTask(loadPrevious = true)
            )

            // Optional step placed before the database load, so its outcome is in place before any
            // stored messages are shown.
            if (isCheckIsChatHistoryAccessLimited) {
                tasks.add(
                    // проверить наличие события, подвергающего экран ходграцу ограничению
                    createCheckIsChatHistoryAccessLimitedTask()
                )
            }
            // Optional step placed after the access check and before the database page, so the
            // cleared range is handled before stored rows are read.
            if (isChatHistoryCleared) {
                tasks.add(
                    // очистить историю чата по дате
                    createClearChatHistoryByDateTask()
                )
            }

            // loadLastPage=true together with the caller's unreadCount. The unread count reaches
            // the list only through this task in this flow.
            tasks.add(
                // клиент загрузил запрошенную страницу сообщений из БД
                createLoadFromDbTask(
                    loadLastPage = true,
                    unreadCount = unreadCount
                )
            )
            // First server call: loadPrevious=true and loadHistory=true, with the caller's
            // lastReadAt passed as localLastReadAt.
            tasks.add(
                // клиент синхронизировал последние 50 сообщений чата
                createLoadFromServerTask(
                    loadPrevious = true,
                    loadExtraBottomPage = false,
                    loadHistory = true,
                    lastReadAt = lastReadAt
                )
            )
            // Second server call in the opposite direction: loadPrevious=false with
            // loadExtraBottomPage=true. Placing it after the history call means both directions
            // are filled before the chat sync runs.
            tasks.add(
                // клиент синхронизировал сообщения до указанной даты, включая последнее сообщение в чате
                createLoadFromServerTask(
                    loadPrevious = false,
                    loadExtraBottomPage = true,
                    loadHistory = false,
                    lastReadAt = lastReadAt
                )
            )
            // Chat sync runs after both server loads, so it operates on a list that already holds
            // the freshly fetched pages.
            tasks.add(
                // синхронизация чата
                createSyncChatTask()
            )
            // Kept last so unsent messages are added after every loaded and synced row.
            tasks.add(
                // ранее не отправленные сообщения отображаются в конце страницы - после задачи синхры
                createShowUnsentMessagesTask()
            )
            // The returned list is what the first block of launchFromUI receives.
            tasks
        }
    }

    /**
     * Shows only locally stored data. After audio stop, clear and pre-calculations it loads the
     * last stored page, optionally runs the access check, then shows unsent messages, with no
     * server load or sync. The eventBus argument is not read.
     */
    override fun showBottomPage(
        lastReadAt: Date?,
        unreadCount: Int,
        eventBus: EventBusServiceInterface,
        checkIsChatHistoryAccessLimited: Boolean,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit,
        coroutinesManager: CoroutinesUIManagerInterface
    ) {
        // Same builder and consumer split as reloadAll: the trailing block returns the tasks that
        // the first block enqueues.
        coroutinesManager.launchFromUI({ tasks ->
            executeTasks(
                tasks,
                updateCallback,
                completeCallback
            )
        }) {
            val tasks = mutableListOf<TaskInterface>()
            // As in reloadAll, audio is stopped before the list is cleared.
            tasks.add(
                StopAllAudioTask(messagesList)
            )
            tasks.add(
                // очистить список сообщений
                createClearAllTask()
            )
            tasks.add(
                // произвести расчет, показывать ли кнопку вниз, и отправить события о смене состояния кнопки вниз
                createPreLoadingCalculationsTask(loadPrevious = true)
            )
            // Unlike reloadAll, the database page is loaded before the optional access check
            // rather than after it.
            tasks.add(
                // отобразить страницу из БД - последнюю сохраненную
                createLoadFromDbTask(loadLastPage = true, unreadCount = unreadCount)
            )

            // Here the check runs once stored rows are already in the list.
            if (checkIsChatHistoryAccessLimited) {
                tasks.add(
                    // проверить наличие события, подвергающего экран ходграцу ограничению
                    createCheckIsChatHistoryAccessLimitedTask()
                )
            }

            // Without server loading, unsent messages follow the stored page directly.
            tasks.add(
                createShowUnsentMessagesTask()
            )
            tasks
        }
    }

    /**
     * Refreshes the chat without clearing the list: an optional access check, a loading indicator
     * at the top, then the sync task. Its lastReadAt, unreadCount and eventBus arguments are not
     * passed to any task.
     */
    override fun syncChat(
        lastReadAt: Date?,
        unreadCount: Int,
        eventBus: EventBusServiceInterface,
        checkIsChatHistoryAccessLimited: Boolean,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit,
        coroutinesManager: CoroutinesUIManagerInterface
    ) {
        // Uses the same launchFromUI split as reloadAll and showBottomPage.
        coroutinesManager.launchFromUI({ tasks ->
            executeTasks(
                tasks,
                updateCallback,
                completeCallback
            )
        }) {
            val tasks = mutableListOf<TaskInterface>()

            // Runs first, so it completes before the indicator appears.
            if (checkIsChatHistoryAccessLimited) {
                tasks.add(
                    // проверить наличие события, подвергающего экран ходграцу ограничению
                    createCheckIsChatHistoryAccessLimitedTask()
                )
            }

            // loadPrevious=true places the indicator at the top end. The shared clearOnErrorTask
            // is the error path if a later task fails.
            tasks.add(
                // показать индикатор загрузки вверху списка
                createShowLoadingIndicatorTask(loadPrevious = true)
            )
            // With no ClearAllTask in this flow, the sync task works on the list as it currently
            // stands.
            tasks.add(
                // синхронизация чата
                createSyncChatTask()
            )
            tasks
        }
    }

    // user message send

    override fun sendMessage(
        messageText: String,
        quotedMessageId: String?,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // The start task gets the sync facade but not messagesList. List changes for a sent text
        // arrive later through sendMessageCompleted and SendMessageCompleteTask.
        val task = SendMessageStartTask(
            messageText = messageText,
            quotedMessageId = quotedMessageId,
            chatRoomId = chatRoomId,
            messagesSynchronization = messagesSynchronization
        )
        executeTasks(task, updateCallback, completeCallback)
    }

    override fun sendMessageCompleted(
        event: SendTextMessageCompletedEvent,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Receives the completion event, the list and the key-value storage instead of the cached
        // profile id, unlike ResendMessageCompleteTask below.
        val task = SendMessageCompleteTask(
            event = event,
            messagesList = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            keyValueStorageService = keyValueStorageService
        )
        executeTasks(task, updateCallback, completeCallback)
    }

    override fun resendMessageCompleted(
        event: ResendTextMessageCompletedEvent,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Passing currentUserProfileId here reads the lazy value, so a missing profile id fails at
        // this point if it has not been read before.
        val task = ResendMessageCompleteTask(
            event = event,
            messagesList = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            myProfileId = currentUserProfileId
        )
        executeTasks(task, updateCallback, completeCallback)
    }

    // user media send

    override fun sendMessage(
        messageText: String,
        attachment: FileInfo,
        quotedMessageId: String?,
        eventBus: EventBusServiceInterface,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Unlike the text start task, this one also gets messagesList and the view converters, so
        // the list can change when the send starts. The quoted id is passed under the parameter
        // name quotedMesssageId.
        val task = SendMessageWithAttachmentStartTask(
            messageText = messageText,
            attachment = attachment,
            quotedMesssageId = quotedMessageId,
            chatRoomId = chatRoomId,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            keyValueStorageService = keyValueStorageService,
            messagesSynchronization = messagesSynchronization
        )
        executeTasks(task, updateCallback, completeCallback)
    }

    override fun processUploadingPrepareComplete(
        event: SendAttachmentMessagePrepareCompletedEvent,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Handles the prepare-completed event for an attachment send. It gets resourcesService
        // alongside the list and converters.
        val task = SendMessageWithAttachmentPrepareCompletedTask(
            event = event,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            resourcesService = resourcesService
        )
        executeTasks(task, updateCallback, completeCallback)
    }

    override fun updateUploadingProgress(
        event: SendAttachmentMessageProgressEvent,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Every progress event becomes its own queued core, so progress updates are applied in the
        // order they were reported.
        val task = UpdateProgressMessageWithAttachmentTask(
            event = event,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade
        )
        executeTasks(task, updateCallback, completeCallback)
    }

    override fun processUploadingCancel(
        messageLocalId: Long,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // The local id is passed as messageId, and the task gets both the list and the sync
        // facade.
        val task = CancelMessageWithAttachmentTask(
            messageId = messageLocalId,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            messagesSynchronization = messagesSynchronization
        )
        executeTasks(task, updateCallback, completeCallback)
    }

    override fun processUploadingRecoverableError(
        messageLocalId: Long,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Built from the local id and resourcesService only; no sync facade is passed.
        val task = ShowRecoverableErrorMessageWithAttachmentTask(
            messageLocalId = messageLocalId,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            resourcesService = resourcesService
        )
        executeTasks(task, updateCallback, completeCallback)
    }

    override fun processUploadingFatalError(
        messageLocalId: Long,
        messageError: MessageError?,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Two tasks share one core, so the message's state is updated before ShowErrorTask runs. A
        // null messageError is replaced by MessageError.COMMON; for example,
        // processUploadingFatalError(7, null, …) queues ShowErrorTask(MessageError.COMMON).
        val tasks = listOf<TaskInterface>(
            ShowFatalErrorMessageWithAttachmentTask(
                messageId = messageLocalId,
                listToUpdate = messagesList,
                viewConvertersFacade = viewConvertersFacade
            ),
            ShowErrorTask(messageError ?: MessageError.COMMON)
        )
        executeTasks(tasks, updateCallback, completeCallback)
    }

    override fun processUploadingComplete(
        sentMessage: ChatRoomMessage,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Takes the final ChatRoomMessage and the cached profile id, unlike the start task, which
        // reads key-value storage.
        val task = SendMessageWithAttachmentCompletedTask(
            sentMessage = sentMessage,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            currentUserProfileId = currentUserProfileId
        )
        executeTasks(task, updateCallback, completeCallback)
    }

    // comet events

    override fun addMessageFromComet(
        message: ChatRoomMessage,
        isInBottomScrollPosition: Boolean,
        isUISlept: Boolean,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Gets both scroll state and UI sleep state, plus roomsDb and the unread marker. The
        // outcome can therefore depend on whether the user is at the bottom and whether the screen
        // is asleep when the comet message arrives.
        val task = AddMessageFromCometTask(
            chatRoomServerId = chatRoomId,
            message = message,
            isInBottomScrollPosition = isInBottomScrollPosition,
            isUISlept = isUISlept,
            currentUserProfileId = currentUserProfileId,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            roomsDb = roomsDb,
            unreadMessagesMarker = unreadMessagesMarker
        )

        executeTasks(task, updateCallback, completeCallback)
    }

    override fun removeMessageByComet(
        chatMessageServerId: String,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Looks up the item by server id, since comet events carry no local id.
        val task = RemoveMessageByCometTask(
            messageServerId = chatMessageServerId,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            currentUserProfileId = currentUserProfileId,
            resourcesService = resourcesService
        )
        executeTasks(task, updateCallback, completeCallback)
    }

    override fun updateMessageByComet(
        chatMessageServerId: String,
        text: String,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Passes the new text with the server id. Edits made by the user go through
        // EditMessageByUserCompleteTask instead.
        val task = UpdateMessageByCometTask(
            messageServerId = chatMessageServerId,
            text = text,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            currentUserProfileId = currentUserProfileId
        )
        executeTasks(task, updateCallback, completeCallback)
    }

    // user message remove and update

    override fun editMessage(
        chatMessageLocalId: Long,
        messageText: String,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // quotedMessageId is always null here, so an edit started through this method never passes
        // a quote.
        val task = EditMessageByUserStartTask(
            localMessageId = chatMessageLocalId,
            quotedMessageId = null,
            roomId = chatRoomId,
            newMessageText = messageText,
            messagesSynchronization = messagesSynchronization
        )

        executeTasks(task, updateCallback, completeCallback)
    }

    override fun editMessageCompleted(
        event: EditTextMessageCompletedEvent,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Gets roomsDb and the room id along with the completion event, unlike the removal
        // completion task below.
        val task = EditMessageByUserCompleteTask(
            completeEvent = event,
            messagesList = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            roomsDb = roomsDb,
            chatRoomServerId = chatRoomId,
            profileId = currentUserProfileId
        )

        executeTasks(task, updateCallback, completeCallback)
    }

    override fun removeMessageByUser(
        messageLocalId: Long,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Like the other start tasks for text, it only talks to the sync facade. The list changes
        // later in removeMessageByUserCompleted.
        val task = RemoveMessageByUserStartTask(
            localMessageId = messageLocalId,
            roomId = chatRoomId,
            messagesSynchronization = messagesSynchronization
        )

        executeTasks(task, updateCallback, completeCallback)
    }

    override fun removeMessageByUserCompleted(
        event: RemoveTextMessageCompletedEvent,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Gets resourcesService in addition to the list, converters and profile id.
        val task = RemoveMessageByUserCompletedTask(
            completeEvent = event,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            currentUserProfileId = currentUserProfileId,
            resourcesService = resourcesService
        )

        executeTasks(task, updateCallback, completeCallback)
    }

    // others

    override fun cancelLoading() {
        // Clears the current queue with clearAll(true) and does nothing if startTasksProcessing
        // has not run. The queue object is kept, so later requests still enqueue on it.
        tasksQueue?.clearAll(true)
    }

    override fun removeUnreadSeparator(
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Queued behind any pending work, so the separator is removed only after earlier tasks
        // have changed the list.
        val task = RemoveUnreadSeparatorTask(
            messagesList = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            myProfileId = currentUserProfileId
        )

        executeTasks(task, updateCallback, completeCallback)
    }

    override fun updateExpandedState(
        messageServerId: String,
        expanded: Boolean,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Addressed by server id, so items that still have only a local id cannot be matched by
        // this request.
        val task = UpdateExpandedStateTask(
            messageServerId = messageServerId,
            expanded = expanded,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            currentUserProfileId = currentUserProfileId
        )

        executeTasks(task, updateCallback, completeCallback)
    }

    override fun processUserChangeEvent(
        profileId: String,
        authorName: String,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // One core per user-change event. The task receives the profile id and new author name to
        // apply across the list.
        val task = UpdateAuthorNameTask(
            profileId = profileId,
            authorName = authorName,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            currentUserProfileId = currentUserProfileId
        )

        executeTasks(task, updateCallback, completeCallback)
    }

    override fun processMessageDeliveryStateChangeEvent(
        chatRoomId: String,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // This chatRoomId parameter shadows the facade's property, so the task gets the room id
        // supplied with the event.
        val task = UpdateMessagesDeliveryStateTask(
            chatRoomId = chatRoomId,
            roomsDb = roomsDb,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            currentUserProfileId = currentUserProfileId
        )

        executeTasks(task, updateCallback, completeCallback)
    }

    // audio

    override fun startPlayingAudio(
        chatMessageLocalId: Long,
        fromQuote: Boolean,
        audioClip: AudioClip,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Addressed by local id plus fromQuote, so playback can be tracked separately for a
        // message and for its quoted copy.
        val task = StartPlayingAudioTask(
            messageId = chatMessageLocalId,
            fromQuote = fromQuote,
            audioClip = audioClip,
            messagesList = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            profileId = currentUserProfileId
        )

        executeTasks(task, updateCallback, completeCallback)
    }

    override fun stopPlayingAudio(
        chatMessageLocalId: Long,
        fromQuote: Boolean,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Uses the same id and fromQuote pair as the start task, and the pair must match for the
        // same item to be targeted.
        val task = StopPlayingAudioTask(
            messageId = chatMessageLocalId,
            fromQuote = fromQuote,
            messagesList = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            profileId = currentUserProfileId
        )

        executeTasks(task, updateCallback, completeCallback)
    }

    override fun showPlayingAudioError(
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Takes no list or ids, so it has no link to a particular message.
        val task = ShowPlayingAudioErrorTask()

        executeTasks(task, updateCallback, completeCallback)
    }

    override fun showPlayingAudioLoading(
        chatMessageLocalId: Long,
        fromQuote: Boolean,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Uses the same id and fromQuote addressing as the start and stop tasks.
        val task = ShowLoadingAudioTask(
            messageId = chatMessageLocalId,
            fromQuote = fromQuote,
            messagesList = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            profileId = currentUserProfileId
        )

        executeTasks(task, updateCallback, completeCallback)
    }

    // private

    private fun executeTasks(
        task: TaskInterface,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // Wraps a single task in a one-item list so every request goes through the same
        // core-building path.
        this.executeTasks(listOf(task), updateCallback, completeCallback)
    }

    private fun executeTasks(
        tasks: List<TaskInterface>,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        // A new core is built for each request, carrying its own callbacks and the shared
        // calculator and error task. The cast requires tasksQueue to be non-null and to implement
        // AsyncQueueCompleteInterface, so startTasksProcessing must have run first.
        val core = PagingLoaderCore(
            tasks = tasks,
            nextPageExistenceCalculator = nextPageExistenceCalculator,
            clearOnErrorTask = clearOnErrorTask,
            updateCallback = updateCallback,
            completeCallback = completeCallback,
            tasksQueue = tasksQueue as AsyncQueueCompleteInterface
        )
        // Enqueuing is the only step, and the core runs later on the queue. Because every request
        // uses this single queue, cores from different requests never interleave their tasks.
        tasksQueue?.put(core)
    }

    /**
     * Each call builds a new ClearAllTask bound to the shared list and converters.
     */
    private fun createClearAllTask(): ClearAllTask {
        return ClearAllTask(
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade
        )
    }

    /**
     * loadPrevious is the only value that varies. Room id, databases, list and converters come
     * from the facade.
     */
    private fun createPreLoadingCalculationsTask(
        loadPrevious: Boolean
    ): PreLoadingCalculationsTask {
        return PreLoadingCalculationsTask(
            chatRoomId = chatRoomId,
            loadPrevious = loadPrevious,
            roomsDb = roomsDb,
            messagesDb = messagesDb,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade
        )
    }

    /**
     * The DB load uses the same pageSize as the calculator and the server task. Reading
     * myProfileId here evaluates the lazy profile id.
     */
    private fun createLoadFromDbTask(loadLastPage: Boolean, unreadCount: Int): LoadFromDbTask {
        return LoadFromDbTask(
            loadLastPage = loadLastPage,
            unreadCount = unreadCount,
            pageSize = pageSize,
            chatRoomId = chatRoomId,
            myProfileId = currentUserProfileId,
            messagesList = messagesList,
            roomsDb = roomsDb,
            messagesDb = messagesDb,
            viewConvertersFacade = viewConvertersFacade
        )
    }

    /**
     * Only this factory and createClearChatHistoryByDateTask pass sessionParamsStorage along with
     * the web service and both databases. This one also passes the current profile id.
     */
    private fun createCheckIsChatHistoryAccessLimitedTask(): CheckIsChatHistoryAccessLimitedTask {
        return CheckIsChatHistoryAccessLimitedTask(
            chatRoomId = chatRoomId,
            currentUserProfileId = currentUserProfileId,
            listToUpdate = messagesList,
            roomsDb = roomsDb,
            messagesDb = messagesDb,
            instantMessagingWebService = instantMessagingService,
            sessionParamsStorage = sessionParamsStorage,
            viewConvertersFacade = viewConvertersFacade
        )
    }

    /**
     * Same dependencies as the access-limit task except the profile id, which is not passed.
     */
    private fun createClearChatHistoryByDateTask(): ClearChatHistoryByDateTask {
        return ClearChatHistoryByDateTask(
            chatRoomId = chatRoomId,
            listToUpdate = messagesList,
            roomsDb = roomsDb,
            messagesDb = messagesDb,
            instantMessagingWebService = instantMessagingService,
            sessionParamsStorage = sessionParamsStorage,
            viewConvertersFacade = viewConvertersFacade
        )
    }

    /**
     * loadPrevious is the only value that varies. The shared clearOnErrorTask is the matching
     * removal step on error.
     */
    private fun createShowLoadingIndicatorTask(loadPrevious: Boolean): ShowLoadingIndicatorTask {
        return ShowLoadingIndicatorTask(
            loadPrevious = loadPrevious,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade
        )
    }

    /**
     * The only factory that gets keyValueStorageService, together with messagesDb for the room.
     */
    private fun createShowUnsentMessagesTask(): ShowUnsentMessagesTask {
        return ShowUnsentMessagesTask(
            chatRoomId = chatRoomId,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            messagesDb = messagesDb,
            keyValueStorageService = keyValueStorageService
        )
    }

    /**
     * lastReadAt is passed on as localLastReadAt, and the three flags pick the direction.
     * reloadAll uses (true, false, true) then (false, true, false), while loadNextPage uses
     * (loadPrevious, false, false).
     */
    private fun createLoadFromServerTask(
        loadPrevious: Boolean,
        loadExtraBottomPage: Boolean,
        loadHistory: Boolean,
        lastReadAt: Date?
    ) = LoadFromServerTask(
        localLastReadAt = lastReadAt,
        loadPrevious = loadPrevious,
        loadHistory = loadHistory,
        pageSize = pageSize,
        chatRoomId = chatRoomId,
        currentUserProfileId = currentUserProfileId,
        loadExtraBottomPage = loadExtraBottomPage,
        listToUpdate = messagesList,
        viewConvertersFacade = viewConvertersFacade,
        messagesDb = messagesDb,
        roomsDb = roomsDb,
        userSessionManager = userSessionManager,
        sessionParams = sessionParams,
        instantMessagingService = instantMessagingService
    )

    /**
     * The only factory that gets chatSyncFacade. It is also given both databases, the session
     * manager and resourcesService.
     */
    private fun createSyncChatTask(): SyncChatTask {
        return SyncChatTask(
            chatRoomId = chatRoomId,
            currentUserProfileId = currentUserProfileId,
            messagesList = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            messagesDb = messagesDb,
            roomsDb = roomsDb,
            userSessionManager = userSessionManager,
            chatSyncFacade = chatSyncFacade,
            resourcesService = resourcesService
        )
    }

}
