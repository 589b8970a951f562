/*
 * Runs all gallery list work through one background queue. Each public call builds a fixed
 * sequence of tasks, wraps it with the caller's callbacks in a PagingLoaderCoreAuto and puts it on
 * the queue. Every task reads and changes the same messagesList, which the page calculator also
 * watches, so the list state lives only here. startTasksProcessing must run before any load,
 * reload, add or remove, because enqueueing casts the queue reference to a non-null type. Further
 * page loads are allowed by canLoadNextPage, which compares the rows left below the visible
 * position with half the page size.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing

import java.util.Date

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueue
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueCompleteInterface
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueProducerInterface
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueTaskEmptyInfo
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.nextPageExistenceCalculator.NextPageExistenceCalculatorInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ListItemInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatGalleryScreenParams
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks.AddMessageToGalleryTask
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks.ClearAllTask
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks.LoadFromDbTask
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks.LoadFromServerTask
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks.PreLoadingCalculationsTask
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks.RemoveLoadingIndicatorTask
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks.RemoveMessageFromGalleryTask
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks.ShowLoadingIndicatorTask
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.tasks.TaskAutoInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters.ViewConvertersFacadeAutoInterface

@ActivityScope
class GalleryTasksProcessingFacade @Inject constructor(
    private val screenParams: ChatGalleryScreenParams,
    private val viewConvertersFacade: ViewConvertersFacadeAutoInterface,
    private val userSessionManager: UserSessionManagingInterface,
    private val instantMessagingService: InstantMessagingWebServiceInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val messagesDb: MessagesDbServiceInterface,
    private val roomsDb: RoomsDbServiceInterface,
    private val resourcesService: ResourcesServiceInterface
) : GalleryTasksProcessingFacadeInterface {

    /**
     * Null until startTasksProcessing runs, and replaced by a new queue on each restart.
     */
    private var tasksQueue: AsyncQueueProducerInterface<AsyncQueueTaskEmptyInfo>? = null

    /**
     * The one item list, handed by reference to the calculator, the error task and every task
     * built here, so it must be changed in place. It is declared before those fields because
     * property initializers run in order.
     */
    private val messagesList: MutableList<ListItemInterface> = mutableListOf()

    /**
     * Rows requested per DB or server load, and the base of the prefetch threshold: with 30,
     * canLoadNextPage becomes true once 15 or fewer rows remain after the visible position.
     */
    private val pageSize = 30

    /**
     * Holds the list by reference, so its size checks see rows that tasks add or remove without
     * any extra update call.
     */
    private val nextPageExistenceCalculator = NextPageExistenceCalculator(messagesList, pageSize)

    /**
     * A single instance shared by every PagingLoaderCoreAuto built here, bound to the same list as
     * the other tasks.
     */
    private val clearOnErrorTask = RemoveLoadingIndicatorTask(messagesList, viewConvertersFacade)

    /**
     * Calls clearAll(true) on any existing queue before creating a fresh one named
     * messages_list_thread, so a second call does not leave the old queue holding work.
     */
    override fun startTasksProcessing()

    {
        tasksQueue?.clearAll(true)
        tasksQueue = AsyncQueue("messages_list_thread")
    }

    /**
     * Example with 40 rows: position 26 leaves 14, which is at most 15, so true; position 20
     * leaves 20, so false. The result is always false once the calculator has been told there is
     * no next page.
     */
    override fun canLoadNextPage(lastVisiblePosition: Int): Boolean {
        return nextPageExistenceCalculator.canLoadNextPage(lastVisiblePosition)
    }

    /**
     * Enqueues pre-loading calculations, then a DB page, then a server page, in that order, as one
     * unit working on the current list.
     */
    override fun loadNextPage(
        lastReadAt: Date?,
        updateCallback: (newItems: List<ListItemInterface>) -> Unit,
        completeCallback: () -> Unit,
        screenKey: Int
    )
    {
        executeTasks(
            tasks = listOf(
                createPreLoadingCalculationsTask(screenKey),
                createLoadFromDbTask(),
                createLoadFromServerTask()
            ),
            updateCallback = updateCallback,
            completeCallback = completeCallback
        )
    }

    /**
     * Builds the same chain as loadNextPage but led by ClearAllTask on the shared list, so the
     * reset and the first page travel together as one queued unit.
     */
    override fun reloadAll(
        updateCallback: (newItems: List<ListItemInterface>) -> Unit,
        completeCallback: () -> Unit,
        screenKey: Int
    )
    {
        executeTasks(
            tasks = listOf(
                createClearAllTask(),
                createPreLoadingCalculationsTask(screenKey),
                createLoadFromDbTask(),
                createLoadFromServerTask()
            ),
            updateCallback = updateCallback,
            completeCallback = completeCallback
        )
    }

    /**
     * Calls clearAll(true) on the current queue but keeps it, so later calls still put work into
     * that same queue. It does nothing if processing was never started.
     */
    override fun cancelLoading()
    {
        tasksQueue?.clearAll(true)
    }

    /**
     * A single add task goes through the same queue as page loads instead of touching the list
     * directly.
     */
    override fun processAddMessageEvent(
        message: ChatRoomMessage,
        screenKey: Int,
        updateCallback: (itemsForUpdate: List<ListItemInterface>) -> Unit,
        completeCallback: () -> Unit
    ) {
        executeTasks(createAddMessageTask(message, screenKey), updateCallback, completeCallback)
    }

    /**
     * Finds the row by the message's server id. As with adds, the change is made by a queued task,
     * not here.
     */
    override fun processRemoveMessageEvent(
        messageServerId: String,
        screenKey: Int,
        updateCallback: (itemsForUpdate: List<ListItemInterface>) -> Unit,
        completeCallback: () -> Unit
    )
    {
        executeTasks(createRemoveMessageTask(messageServerId, screenKey), updateCallback, completeCallback)
    }

    /**
     * Convenience overload that wraps one task in a list.
     */
    private fun executeTasks(
        task: TaskAutoInterface,
        updateCallback: (itemsForUpdate: List<ListItemInterface>) -> Unit,
        completeCallback: () -> Unit
    ) {
        executeTasks(listOf(task), updateCallback, completeCallback)
    }

    private fun executeTasks(
        tasks: List<TaskAutoInterface>,
        updateCallback: (itemsForUpdate: List<ListItemInterface>) -> Unit,
        completeCallback: () -> Unit
    )
    {
        // The tasks of one call become a single queued unit. The queue itself is also passed in,
        // cast to AsyncQueueCompleteInterface, which requires startTasksProcessing to have set it.
        val autoTask = PagingLoaderCoreAuto(
            tasks = tasks,
            nextPageExistenceCalculator = nextPageExistenceCalculator as NextPageExistenceCalculatorInterface,
            clearOnErrorTask = clearOnErrorTask,
            updateCallback = updateCallback,
            completeCallback = completeCallback,
            tasksQueue = tasksQueue as AsyncQueueCompleteInterface
        )
        tasksQueue?.put(autoTask)
    }

    /**
     * Each task is created fresh per call from the injected services and the shared list.
     */
    private fun createPreLoadingCalculationsTask(
        screenKey: Int
    ): PreLoadingCalculationsTask {
        return PreLoadingCalculationsTask(
            screenKey = screenKey,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade
        )
    }

    /**
     * Loads from the local database for the room named in the screen params, sized by pageSize.
     */
    private fun createLoadFromDbTask(): LoadFromDbTask {
        return LoadFromDbTask(
            pageSize = pageSize,
            chatRoomId = screenParams.chatRoomServerId,
            listToUpdate = messagesList,
            messagesDb = messagesDb,
            viewConvertersFacade = viewConvertersFacade
        )
    }

    private fun createShowLoadingIndicatorTask(): ShowLoadingIndicatorTask {
        return ShowLoadingIndicatorTask(
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade
        )
    }

    /**
     * Uses the same room and page size as the DB task, plus the session, messaging and database
     * services for the server load.
     */
    private fun createLoadFromServerTask(): LoadFromServerTask {
        return LoadFromServerTask(
            pageSize = pageSize,
            chatRoomId = screenParams.chatRoomServerId,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            messagesDb = messagesDb,
            userSessionManager = userSessionManager,
            instantMessagingService = instantMessagingService
        )
    }

    private fun createAddMessageTask(
        message: ChatRoomMessage,
        screenKey: Int
    ): AddMessageToGalleryTask {
        return AddMessageToGalleryTask(
            message = message,
            screenKey = screenKey,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade,
        )
    }

    private fun createRemoveMessageTask(
        messageServerId: String,
        screenKey: Int
    ): RemoveMessageFromGalleryTask {
        return RemoveMessageFromGalleryTask(
            messageServerId = messageServerId,
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade,
            screenKey = screenKey
        )
    }

    private fun createClearAllTask(): ClearAllTask {
        return ClearAllTask(
            listToUpdate = messagesList,
            viewConvertersFacade = viewConvertersFacade
        )
    }

}
