/*
 * Keeps one shared list of conference rows and fills it page by page from the local database and
 * the server. Each public request becomes an ordered list of tasks. That list is wrapped in a
 * PagingLoaderCore and put on a single AsyncQueue, so requests run one after another. Every task
 * works on the same conferenceList, and the same nextPageExistenceCalculator and clearOnErrorTask
 * go into every core. startTasksProcessing has to run before any other call, because executeTasks
 * reads tasksQueue, which stays null until then. Comet session events are turned into strategy
 * objects and applied through the same queue.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService.ConferenceEventsWebService
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueue
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueCompleteInterface
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueProducerInterface
import su.nornetia.ucim.helpers.asyncQueue.AsyncQueueTaskEmptyInfo
import su.nornetia.ucim.helpers.smartList.SmartArrayListSync
import su.nornetia.ucim.helpers.smartList.modifiable.DateSeparatorModifier
import su.nornetia.ucim.helpers.smartList.modifiable.ModifiableSmartList
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionFinishedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionInvitationEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionOnlineParticipantsCountChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionParticipantInvitationResponseEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionRemovedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.InviteResponseType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.PagingLoaderCore
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.nextPageExistenceCalculator.NextPageExistenceCalculator
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.nextPageExistenceCalculator.NextPageExistenceCalculatorInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.BaseAutoTask
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.tasks.TaskInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.updatePagesTasks.RemoveLoadingIndicatorTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.strategies.ConferenceSessionChangedStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.strategies.ConferenceSessionFinishedStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.strategies.ConferenceSessionInvitationStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.strategies.ConferenceSessionOnlineParticipantsStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.strategies.ConferenceSessionParticipantInvitationResponseStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.strategies.ConferenceSessionRemovedStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.CalculateCurrentDateTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.CalculateDateByPositionTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.CancelExtractedConferencesTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.ClearAllConferencesTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.ConferenceSessionStrategy
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.ExtractConferencesTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.LoadNextConferencesFromDbTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.LoadNextConferencesFromServerTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.LoadPreviousConferencesFromDbTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.LoadPreviousConferencesFromServerTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.UpdateConferenceSessionTask
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.tasks.UpdateConferenceTask

/**
 * Facade behind the conference list screen that turns load, reload and update requests into queued
 * task sequences; all collaborators are injected and handed on to the tasks it creates.
 */
class ConferenceListLoadingFacadeImpl @Inject constructor(
	private val userSessionManager: UserSessionManagingInterface,
	private val conferenceEventsWebService: ConferenceEventsWebService,
	private val viewConvertersFacade: ViewConvertersFacadeInterface,
	private val dbService: ConferenceDbService,
	private val keyValueStorage: KeyValueStorageServiceInterface
): ConferenceListLoadingFacade
{
	companion object
	{
		const val LOG_TAG = "ConferenceListLoadingFacade"
	}
	
	
	// Null until startTasksProcessing runs, and replaced with a new queue on each later call to
	// it.
	private var tasksQueue: AsyncQueueProducerInterface<AsyncQueueTaskEmptyInfo>? = null
	
	// Passed both to every DB and server load task and to the next-page calculator, so both use
	// the same page size.
	private val pageSize = 20
	
	// The one list every task reads and changes, so a later task in a sequence sees what earlier
	// tasks left in it. It is built over SmartArrayListSync, and DateSeparatorModifier is
	// registered as an addition modifier, so it acts on items as they are added.
	private val conferenceList =
		ModifiableSmartList.Builder(SmartArrayListSync<CalculatedItemBase>())
		.addAdditionModifier(DateSeparatorModifier())
		.build()
	
	// Works from the same conferenceList and pageSize to answer canLoadNextPage and
	// canLoadPreviousPage.
	private val nextPageExistenceCalculator = NextPageExistenceCalculator(
		conferenceList,
		pageSize
	)
	
	// A single instance built once and passed as the error task to every PagingLoaderCore that
	// executeTasks creates.
	private val clearOnErrorTask =
		RemoveLoadingIndicatorTask(
			conferenceList,
			viewConvertersFacade
		)
	
	
	// Must be called before any load, reload or update method, since those put their work on the
	// queue created here.
	override fun startTasksProcessing()
	{
		// Calls clearAll(true) on the previous queue, if there is one, before the field is
		// replaced.
		tasksQueue?.clearAll(true)
		
		this.tasksQueue = AsyncQueue("conferences_list_thread")
	}
	
	// Queued as one unit: the DB load of the next page runs first, then the server load of the
	// next page.
	override fun loadNextPage(
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	)
	{
		executeTasks(
			listOf(
				createLoadNextFromDbTask(pageSize),
				createLoadNextFromServerTask(pageSize)
			),
			updateCallback,
			completeCallback
		)
	}
	
	// Same order as loadNextPage but toward earlier items: DB first, then server.
	override fun loadPreviousPage(
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	)
	{
		executeTasks(
			listOf(
				createLoadPreviousFromDbTask(pageSize),
				createLoadPreviousFromServerTask(pageSize)
			),
			updateCallback,
			completeCallback
		)
	}
	
	// Full start-up sequence: clear the list, compute the current date, load next and previous
	// pages from the DB, extract, load next and previous pages from the server, then cancel the
	// extracted items. withoutUpdating() is applied to every step except the two server loads.
	override fun loadFirstPage(
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	)
	{
		executeTasks(
			listOf(
				createClearAllTask().withoutUpdating(),
				calculateCurrentDateTask().withoutUpdating(),
				createLoadNextFromDbTask(pageSize).withoutUpdating(),
				createLoadPreviousFromDbTask(pageSize).withoutUpdating(),
				createExtractConferencesTask().withoutUpdating(),
				createLoadNextFromServerTask(pageSize),
				createLoadPreviousFromServerTask(pageSize),
				createCancelExtractedConferencesTask().withoutUpdating()
			),
			updateCallback,
			completeCallback
		)
	}
	
	// Delegates to the calculator, which works on the shared list and the page size.
	override fun canLoadNextPage(lastVisiblePosition: Int): Boolean =
			nextPageExistenceCalculator.canLoadNextPage(lastVisiblePosition)
	
	override fun canLoadPreviousPage(firstVisiblePosition: Int): Boolean =
			nextPageExistenceCalculator.canLoadPreviousPage(firstVisiblePosition)
	
	// Reload from the server around the given position. The date for currentVisiblePosition is
	// computed first, before the clear task empties the list that the date task reads.
	override fun reloadAll(
		currentVisiblePosition: Int,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	)
	{
		executeTasks(
			mutableListOf<TaskInterface>().apply {
				add(
					CalculateDateByPositionTask(
						currentVisiblePosition,
						conferenceList,
						viewConvertersFacade
					)
				)
				// The only call that passes dbService to the clear task; reloadAllOffline and
				// loadFirstPage use the null default.
				add(
					createClearAllTask(dbService)
					.withoutUpdating()
				)
				// Server loads replace the cleared content. Only the last one, the previous-page
				// load, is left without withoutUpdating().
				add(
					createLoadNextFromServerTask(pageSize)
					.withoutUpdating()
				)
				add(
					createLoadPreviousFromServerTask(pageSize)
				)
			},
			updateCallback,
			completeCallback
		)
	}
	
	// Offline counterpart of reloadAll. It has the same position-based date step, but both pages
	// are reloaded from the DB and the clear task gets no db service.
	override fun reloadAllOffline(
		currentVisiblePosition: Int,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	)
	{
		executeTasks(
			mutableListOf<TaskInterface>().apply {
				add(
					CalculateDateByPositionTask(
						currentVisiblePosition,
						conferenceList,
						viewConvertersFacade
					)
				)
				add(
					createClearAllTask()
					.withoutUpdating()
				)
				add(
					createLoadNextFromDbTask(pageSize)
					.withoutUpdating()
				)
				add(
					createLoadPreviousFromDbTask(pageSize)
				)
			},
			updateCallback,
			completeCallback
		)
	}
	
	// Queues a single UpdateConferenceTask for the given conference id and response type.
	override fun updateOnConferenceInvitationResponse(
		conferenceId: String,
		inviteResponseType: InviteResponseType,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	)
	{
		executeTasks(
			listOf(
				createUpdateConferenceTask(
					conferenceId,
					inviteResponseType
				)
			),
			updateCallback,
			completeCallback
		)
	}
	
	// Applies a comet conference event to the list through a strategy chosen by the event's type.
	override fun updateConferenceSession(
		event: CometEventBase,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	)
	{
		// Six event types map to strategies, and only the participant-invitation-response strategy
		// also gets keyValueStorage. Any other event gives null, so ?.also queues nothing and
		// neither callback is called.
		when(event)
		{
			is ConferenceSessionChangedEvent ->
				ConferenceSessionChangedStrategy(
					event
				)
			
			is ConferenceSessionFinishedEvent ->
				ConferenceSessionFinishedStrategy(
					event
				)
			
			is ConferenceSessionInvitationEvent ->
				ConferenceSessionInvitationStrategy(
					event
				)
			
			is ConferenceSessionOnlineParticipantsCountChangeEvent ->
				ConferenceSessionOnlineParticipantsStrategy(
					event
				)
			
			is ConferenceSessionParticipantInvitationResponseEvent ->
				ConferenceSessionParticipantInvitationResponseStrategy(
					event,
					keyValueStorage
				)
			
			is ConferenceSessionRemovedEvent ->
				ConferenceSessionRemovedStrategy(
					event
				)
			
			else -> null
		}
		?.also {  strategy: ConferenceSessionStrategy ->
			executeTasks(
				listOf(
					UpdateConferenceSessionTask(
						strategy,
						conferenceList,
						viewConvertersFacade
					)
				),
				updateCallback,
				completeCallback
			)
		}
	}
	
	
	// Besides the list and converters, this task also gets the user session manager and the DB
	// service.
	private fun createUpdateConferenceTask(
		conferenceId: String,
		inviteResponseType: InviteResponseType
	) =
		UpdateConferenceTask(
			conferenceId,
			inviteResponseType,
			conferenceList,
			viewConvertersFacade,
			userSessionManager,
			dbService
		)
	
	private fun createLoadPreviousFromDbTask(pageSize: Int): BaseAutoTask =
		LoadPreviousConferencesFromDbTask(
			pageSize,
			conferenceList,
			viewConvertersFacade,
			dbService
		)
	
	private fun createLoadNextFromDbTask(pageSize: Int): BaseAutoTask =
		LoadNextConferencesFromDbTask(
			pageSize,
			conferenceList,
			viewConvertersFacade,
			dbService
		)
	
	// conferenceDbService defaults to null. reloadAll is the only caller that passes the DB
	// service.
	private fun createClearAllTask(conferenceDbService: ConferenceDbService? = null): BaseAutoTask =
		ClearAllConferencesTask(
			conferenceList,
			viewConvertersFacade,
			conferenceDbService
		)
	
	// Used only in loadFirstPage, between the DB loads and the server loads.
	private fun createExtractConferencesTask(): BaseAutoTask =
		ExtractConferencesTask(
			conferenceList,
			viewConvertersFacade,
			dbService
		)
	
	// Last step of loadFirstPage, after both server loads.
	private fun createCancelExtractedConferencesTask(): BaseAutoTask =
		CancelExtractedConferencesTask(
			conferenceList,
			viewConvertersFacade,
			dbService
		)
	
	// Used only by loadFirstPage. The reload paths use CalculateDateByPositionTask instead.
	private fun calculateCurrentDateTask(): BaseAutoTask =
		CalculateCurrentDateTask(
			conferenceList,
			viewConvertersFacade
		)
	
	// Server load tasks also get the user session manager, the web service and dbService, next to
	// the shared list and converters.
	private fun createLoadNextFromServerTask(pageSize: Int) =
		LoadNextConferencesFromServerTask(
			pageSize,
			conferenceList,
			viewConvertersFacade,
			userSessionManager,
			conferenceEventsWebService,
			dbService
		)
	
	// Mirrors createLoadNextFromServerTask for the previous page, with the same dependencies.
	private fun createLoadPreviousFromServerTask(pageSize: Int) =
		LoadPreviousConferencesFromServerTask(
			pageSize,
			conferenceList,
			viewConvertersFacade,
			userSessionManager,
			conferenceEventsWebService,
			dbService
		)
	
	// Builds a new PagingLoaderCore for each request, passing the task list in order along with
	// both callbacks. The shared calculator and error task go in as the interface types the core
	// expects. The queue is passed twice: once as AsyncQueueCompleteInterface to the core, and
	// once as the producer that receives it.
	private fun executeTasks(
		tasks: List<TaskInterface>,
		updateCallback: (UpdateListData) -> Unit,
		completeCallback: () -> Unit
	)
	{
		// Local copies typed as the interfaces the PagingLoaderCore constructor takes.
		val nextPageExistenceCalculator: NextPageExistenceCalculatorInterface = this.nextPageExistenceCalculator
		val clearOnErrorTask: TaskInterface = this.clearOnErrorTask
		
		val pagingLoaderCore = PagingLoaderCore(
			tasks,
			nextPageExistenceCalculator,
			clearOnErrorTask,
			updateCallback,
			completeCallback,
			tasksQueue as AsyncQueueCompleteInterface
		)
		
		// The safe call means nothing is put on the queue while tasksQueue is null.
		tasksQueue?.put(pagingLoaderCore)
	}
	
}
