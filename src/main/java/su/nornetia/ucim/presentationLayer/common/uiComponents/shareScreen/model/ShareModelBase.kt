/*
 * Backs a share screen's chat picker. It loads every chat room from the database, puts date
 * separators between them, tracks which rooms are checked and runs searches over them. Each item
 * is converted to a view item before lists go back through callbacks. The calculated list in
 * roomsList is shared state: initRoomsList must run first, because chat clicks and searches only
 * see what it holds. Sending is left to subclasses through the interface's send.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model

import dagger.Lazy
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.dateCalculator.DateCalculator
import su.nornetia.ucim.helpers.utils.isFlagsSet
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.DayOfYear
import su.nornetia.ucim.modelLayer.enums.DateType
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems.SearchResultListItem
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search.SearchingCoreInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.SeparatorListItem

abstract class ShareModelBase(
    coroutinesManager: CoroutinesUIManagerInterface,
    protected val roomsDbService: RoomsDbServiceInterface,
    internal val viewConverter: Lazy<ViewConvertersFacadeInterface>,
    private val searchingCore: SearchingCoreInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface
) : MvpCoroutinesModelBase(coroutinesManager), ShareModelBaseInterface {

    /**
     * Holds both separators and ChatRoomListItem entries in display order; it stays empty until
     * initRoomsList has run.
     */
    protected var roomsList: List<CalculatedItemBase> = emptyList()

    override fun cancelLongRunningQueries() {
        super.cancelLongRunningQueries()
        // Stops a search that may still be running, so its callback cannot deliver results after
        // queries are cancelled.
        searchingCore.cancel()
    }

    override fun canSend(resultCallback: (Boolean) -> Unit) {
        coroutinesManager.launchFromUI(resultCallback, false) {
            // Sending is allowed only when a user password is stored.
            keyValueStorageService.isUserPasswordStored()
        }
    }

    override fun initRoomsList(resultCallback: (List<ViewListItemBase>) -> Unit) {
        coroutinesManager.launchFromUI(
            resultCallback,
            listOf()
        ) {
            // Replaces the whole list, so check states from an earlier load are lost; every room
            // starts unchecked.
            roomsList = calculateRoomsList(roomsDbService.getAllChatRooms())
            roomsList.map {
                viewConverter.get().toView(it)
            }
        }
    }

    override fun onChatClick(id: Long, resultCallback: (List<ViewListItemBase>) -> Unit) {
        coroutinesManager.launchFromUI(
            resultCallback,
            listOf()
        ) {
            (roomsList.firstOrNull {
                it.id == id
            } as? ChatRoomListItem)?.apply {
                isChecked = !isChecked
            }
            roomsList.map {
                viewConverter.get().toView(it)
            }
        }
    }

    override fun onSearchTextChanged(
        searchText: String,
        isSearchStarted: Boolean,
        resultCallback: (List<ViewListItemBase>) -> Unit
    ) {
        // Only a starting search registers the result callback and hands it the current roomsList;
        // later keystrokes reuse that registration.
        if (isSearchStarted) {
            searchingCore.startSearch(roomsList) { foundRooms ->
                if (foundRooms.isEmpty()) {
                    // No matches gives an empty list, without the header.
                    resultCallback(listOf())
                } else {
                    val viewList = ArrayList<ViewListItemBase>()
                    //add search header title
                    viewList.add(viewConverter.get().toView(SearchResultListItem()))
                    viewList.addAll(foundRooms.map {
                        viewConverter.get().toView(it)
                    })
                    resultCallback(viewList)
                }
            }
        }
        // Runs on every call, including the one that started the search.
        searchingCore.search(searchText)
    }

    override fun cancelSearch() {
        searchingCore.cancel()
    }

    //region private methods
    private fun calculateRoomsList(dbRooms: List<ChatRoom>)
            : List<CalculatedItemBase> {
        val result: MutableList<CalculatedItemBase> = ArrayList()
        // Empty input returns an empty list with no separators.
        if (dbRooms.isEmpty()) {
            return result
        }
        // Starts at (0, 0) so that the first room always opens a new day and gets a separator
        // check.
        var currentYear = DayOfYear(0, 0)
        var isEarlierSeparated = false

        dbRooms.forEach { room ->
            val lastMessageTime = room.lastMessageAt!!.toLocalClone()
            val separatorDateType = DateCalculator.calculateTypes(lastMessageTime)
            val dayOfYear = DateCalculator.calculateDayOfYear(lastMessageTime)

            //calculate separator
            if (!currentYear.areEquals(dayOfYear)) {
                val separatorListItem = SeparatorListItem(
                    lastMessageTime,
                    separatorDateType
                )
                when {
                    separatorListItem.dateType.isFlagsSet(DateType.Today, DateType.Yesterday, DateType.In7Days) -> {
                        result.add(separatorListItem)

                    }
                    // For example, rooms from today, today, last month and two years ago give:
                    // separator, room, room, one separator, room, room; the older rooms share the
                    // single separator.
                    separatorListItem.dateType.isFlagsSet(DateType.ThisYear, DateType.PastYears)
                    -> {
                        //add to list only once
                        if (!isEarlierSeparated) {
                            result.add(separatorListItem)
                            isEarlierSeparated = true
                        }
                    }
                }
                // Updated even when no separator was added, so later rooms on the same day are not
                // checked again.
                currentYear = dayOfYear
            }

            //add item
            result.add(ChatRoomListItem(room, false))
        }
        return result
    }
    //endregion
}
