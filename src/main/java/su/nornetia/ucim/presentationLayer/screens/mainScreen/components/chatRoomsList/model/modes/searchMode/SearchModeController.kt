/*
 * Runs the rooms list in search mode by passing the paging calls (first page, next page, can-load
 * check, cancel, reload) to searchingCore. The event handlers and updateRoomsState call only
 * completeCallback and never updateCallback, so the caller's processing ends while the loaded
 * results stay as they are. loadFirstPage records the query in searchString, and reloadAll later
 * replays that recorded query from the first page.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.searchMode

import javax.inject.Inject
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.eventBus.ChatRoomSyncFinishedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.sync.text.RemoveTextMessageCompletedEvent
import su.nornetia.ucim.modelLayer.eventBus.typingUsers.TypingUsersInfoEvent
import su.nornetia.ucim.presentationLayer.common.ModeCode
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.ChatRoomsModeControllerBase

/**
 * Controller of the rooms list while searching: the list shows the server's search results, so
 * live room events don't change it; a reload repeats the last search.
 */
@ActivityScope
class SearchModeController @Inject constructor(private val searchingCore: SearchingCoreInterface) :
    ChatRoomsModeControllerBase(ModeCode.Search) {

    /**
     * This holds the query of the latest loadFirstPage. Until one runs, it keeps its initial
     * value, and that value is what reloadAll would pass on.
     */
    private var searchString = ""

    /**
     * Nothing is queued in this mode, so there is no task processing to start.
     */
    override fun startTasksProcessing() {}

    /**
     * Completing without an update means the caller is not left waiting on this event and the list
     * stays untouched. The handlers below work the same way.
     */
    override fun processOnSendMessageCompletedEvent(
        chatRoomId: String,
        message: ChatRoomMessage,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) = completeCallback()

    override fun processRemoveMessageCompletedEvent(
        event: RemoveTextMessageCompletedEvent,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) = completeCallback()

    override fun processComet(
        event: CometEventBase,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) = completeCallback()

    override fun processTypingUsersInfoEvent(
        event: TypingUsersInfoEvent,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) = completeCallback()

    override fun processChatRoomSyncFinishedEvent(
        event: ChatRoomSyncFinishedEvent,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) = completeCallback()

    override fun loadFirstPage(arg: Any?, updateCallback: (updateData: UpdateListData) -> Unit, completeCallback: () -> Unit) {
        // The unchecked cast throws for a null or non-String arg. The query is stored before the
        // call so that reloadAll can repeat it.
        searchString = arg as String
        searchingCore.loadFirstPage(searchString, updateCallback, completeCallback)
    }

    override fun loadNextPage(updateCallback: (updateData: UpdateListData) -> Unit, completeCallback: () -> Unit) =
        searchingCore.loadNextPage(updateCallback, completeCallback)

    override fun canLoadNextPage(lastVisiblePosition: Int): Boolean = searchingCore.canLoadNextPage(lastVisiblePosition)

    /**
     * stopQueue is not used: the core's own cancelAll stops its work whatever the flag says.
     */
    override fun cancelAll(stopQueue: Boolean) = searchingCore.cancelAll()

    override fun reloadAll(updateCallback: (updateData: UpdateListData) -> Unit, completeCallback: () -> Unit) =
        searchingCore.loadFirstPage(searchString, updateCallback, completeCallback)

    override fun updateRoomsState(
        chatRoomIds: List<String>,
        updateCallback: (updateData: UpdateListData) -> Unit,
        completeCallback: () -> Unit
    ) = completeCallback()
}
