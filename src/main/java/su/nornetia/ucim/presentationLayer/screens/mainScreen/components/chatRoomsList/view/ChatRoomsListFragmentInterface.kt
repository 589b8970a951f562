/*
 * View commands the rooms list presenter sends to its fragment: building the list, applying paged
 * list updates, picking the empty stub, switching scroll and swipe handling, and checking or
 * resetting the scroll position; in the fragment, initRoomsList must come before the list
 * commands.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewFragmentInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.NoDataStubType

interface ChatRoomsListFragmentInterface : ViewFragmentInterface {

    fun initRoomsList()
    fun updateRoomsList(dataToUpdate: UpdateListData)
    fun showStub(noDataStubType: NoDataStubType)
    fun setRoomsListScrollState(canProcessScrollEvents: Boolean)
    fun setSwipeModeState(enabled: Boolean)
    fun isScrollInTopPosition(): Boolean
    fun scrollToTop()
}
