/*
 * Runs a debounced, paged chat-room search for the rooms list and reports its results as list
 * operations through stored callbacks. loadFirstPage lazily starts a coroutine that reads queries
 * from a conflated channel, waits, searches the first page and replaces the list with it.
 * loadNextPage appends later pages at the offset kept in roomsLoaded, a counter it shares with the
 * first-page path along with hasNextPage. Searching and item conversion run on the IO dispatcher,
 * while the counters and callbacks are updated back on the main dispatcher. cancelAll closes the
 * channel and cancels both jobs, so the next loadFirstPage builds a fresh consumer.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.searchMode

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.consumeEach

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.Page
import su.nornetia.ucim.modelLayer.enums.DateType
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ClearListOperation
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.InsertListOperation
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.statusCalculator.ChatRoomStatusCalculator

import javax.inject.Inject

@ActivityScope
class SearchingCore @Inject constructor(
    private val instantMessagingService: InstantMessagingWebServiceInterface,
    private val viewConvertersFacade: ViewConvertersFacadeInterface,
    private val contactsFacadeService: ContactFacadeServiceInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val userSessionManager: UserSessionManagingInterface
) : CoroutineScope, SearchingCoreInterface {

    /**
     * Coroutines launched from this scope start on the main thread and have no parent job, so
     * cancelAll has to cancel them itself.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private var statusCalculator: ChatRoomStatusCalculator? = null
    private var searchString: String? = null
    private var hasNextPage = true
    /**
     * Rows currently in the list; used both as the insert index for the next page and to derive
     * its page number.
     */
    private var roomsLoaded: Int = 0

    private var pagingJob: Job? = null

    private var searchChannel: ConflatedBroadcastChannel<String>? = null
    private var searchJob: Job? = null
    private var isSearchInited = false
    /**
     * Both search paths report through these, and loadFirstPage replaces them on every call.
     */
    private var typingSearchUpdateCallback: ((UpdateListData) -> Unit) = { }
    private var typingSearchCompleteCallback: (() -> Unit) = { }

    override fun loadFirstPage(
        searchString: String,
        updateCallback: (UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) {
        if(!isSearchInited) {
            initTypingSearch()
        }
        // Stops a pending next page so it cannot append rows from the previous query after the
        // counters are reset.
        cancelLoadingPage()
        roomsLoaded = 0
        hasNextPage = true
        this.typingSearchUpdateCallback = updateCallback
        this.typingSearchCompleteCallback = completeCallback
        this.searchString = searchString

        // Rebuilt for each query from the current contacts and profile id; processSearchResult
        // dereferences it with !!, so it must be set before any page is converted.
        this.statusCalculator =
            ChatRoomStatusCalculator(contactsFacadeService.getContacts(), keyValueStorageService.getProfileId())

        // On a conflated channel an unread query is replaced, so rapid typing leaves only the
        // latest one for the consumer.
        searchChannel?.trySend(searchString)
    }

    override fun loadNextPage(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
        if(!hasNextPage) {
            completeCallback()
            return
        }
        // Example: with 100 rows loaded and PAGE_SIZE 50, the request is for page index 2.
        val pageIndex = roomsLoaded / PAGE_SIZE
        pagingJob = launch {
            try {
                val pResult = withContext(Dispatchers.IO) {
                    val rooms = searchRooms(searchString!!, PAGE_SIZE, pageIndex)
                    rooms to listOf(processSearchResult(roomsLoaded, rooms))
                }
                val operations = pResult.second
                val pageRooms = pResult.first
                // Applied after withContext returns, so the counters change on the main thread.
                roomsLoaded += pageRooms.items.size
                hasNextPage = pageRooms.hasNext
                typingSearchUpdateCallback(UpdateListData(ListManipulationOperation(operations), true))
            } catch (e: Exception) {
                Logger.logException(e)
            } finally {
                // Runs on success, on a logged failure and on cancellation alike.
                typingSearchCompleteCallback()
            }
        }
    }

    override fun canLoadNextPage(lastVisiblePosition: Int): Boolean {
        // True within half a page of the end: with 100 rows loaded, position 75 gives 100 - 75 =
        // 25, which is not above 25, so loading starts.
        return hasNextPage && roomsLoaded - lastVisiblePosition <= PAGE_SIZE / 2
    }



    override fun cancelAll() {
        // Closing ends consumeEach, and cancelling the job stops a search that is still waiting or
        // running.
        searchChannel?.close()
        searchJob?.cancel()
        searchChannel = null
        searchJob = null
        cancelLoadingPage()
        statusCalculator = null
        isSearchInited = false
    }

    private fun initTypingSearch() {
        // made before the consumer starts, so the query that starts the search is not lost
        searchChannel = ConflatedBroadcastChannel()
        searchJob = launch {
            searchChannel?.consumeEach {
                // debounce typing before searching
                delay(500)
                try {
                    val opResult = withContext(Dispatchers.IO) {
                        val page: Page<ChatRoom> = searchRooms(it, PAGE_SIZE, 0)
                        page to mutableListOf<ListOperationBase>(ClearListOperation(), processSearchResult(0, page))
                    }
                    // The list was cleared above, so the count is set to this page alone.
                    roomsLoaded = opResult.first.items.size
                    hasNextPage = opResult.first.hasNext

                    // The second argument is false when the new page came back empty.
                    typingSearchUpdateCallback(
                        UpdateListData(
                            ListManipulationOperation(opResult.second),
                            roomsLoaded != 0
                        )
                    )
                } catch (e: Exception) {
                    Logger.logException(e)
                } finally {
                    typingSearchCompleteCallback()
                }
            }
        }
        isSearchInited = true
    }

    private fun cancelLoadingPage() {
        pagingJob?.cancel()
    }

    /**
     * Each room becomes a view item carrying its computed status, inserted as one block at
     * indexToInsert, so page two lands right after page one.
     */
    private fun processSearchResult(indexToInsert: Int, rooms: Page<ChatRoom>): InsertListOperation {
        val listItems = rooms.items.map { chatRoom ->
            viewConvertersFacade.toView(
                ChatRoomListItem(
                    chatRoom,
                    statusCalculator!!.calculateStatus(chatRoom),
                    DateType.PastYears
                )
            )
        }
        return InsertListOperation(indexToInsert, listItems)
    }

    private fun searchRooms(searchString: String, pageSize: Int, pageIndex: Int): Page<ChatRoom> {
        val searchString = searchString.trim()
        // A blank or whitespace-only query, or no connection, yields a fixed empty page without
        // any network request, so the list simply clears.
        return if (!userSessionManager.isConnected() || searchString.isEmpty()) {
            Page(false, 1, 0, emptyList())
        } else {
            instantMessagingService.searchPagedChatRooms(searchString, pageSize, pageIndex)
        }
    }

    private companion object {
        /**
         * Sets the request size, the page-index divisor and the prefetch distance in
         * canLoadNextPage.
         */
        const val PAGE_SIZE = 50
    }
}
