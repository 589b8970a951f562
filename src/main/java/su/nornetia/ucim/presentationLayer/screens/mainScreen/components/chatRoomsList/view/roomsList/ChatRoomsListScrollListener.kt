/*
 * Watches scrolling of the chat rooms list and tells the presenter the position of the last fully
 * or partly visible row, but only when that position changes.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view.roomsList

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter.ChatRoomsListPresenterInterface

class ChatRoomsListScrollListener(
    private val presenter: ChatRoomsListPresenterInterface,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * Starts below any position findLastVisibleItemPosition can return, so the first scroll
     * callback always reports.
     */
    private var priorPosition: Int = Int.MIN_VALUE

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lastItemPosition = layoutManager.findLastVisibleItemPosition()
        if (priorPosition != lastItemPosition) {
            priorPosition = lastItemPosition
            presenter.onScrollChatRoomsList(priorPosition)
        }
    }
}
