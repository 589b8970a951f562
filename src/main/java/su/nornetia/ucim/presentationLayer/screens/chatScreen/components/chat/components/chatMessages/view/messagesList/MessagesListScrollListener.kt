/*
 * Watches vertical scrolling of the message list and reports each move to the presenter with its
 * direction, the edge item position and whether that position has changed. Each direction keeps
 * its own last reported position, so scrolling one way does not reset the other. Events with no
 * vertical movement are ignored.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import su.nornetia.ucim.modelLayer.enums.ScrollDirection
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterInterface

/**@suppress*/
class MessagesListScrollListener(
    private val presenter: ChatMessagesPresenterInterface,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * These start at extreme values that no adapter position or NO_POSITION (-1) can equal, so the
     * first event in each direction always reports a change. The UP branch tracks its position in
     * priorBottomVisibleItemPosition and the DOWN branch in priorTopVisibleItemPosition.
     */
    private var priorTopVisibleItemPosition: Int = Int.MIN_VALUE
    private var priorBottomVisibleItemPosition: Int = Int.MAX_VALUE

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // No horizontal scrolling processing
        if (dy == 0) return

        // Positive dy is labelled UP and negative dy DOWN; UP reports the first visible item and
        // DOWN the last.
        val directionY = if (dy > 0) ScrollDirection.UP else ScrollDirection.DOWN

        when (directionY) {
            ScrollDirection.UP -> {
                val topVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Example: three UP events whose first visible positions are 10, 10 and 11 report
                // true, false and true. The presenter is called every time, and the flag only
                // marks a new position.
                if (priorBottomVisibleItemPosition != topVisibleItemPosition) {
                    priorBottomVisibleItemPosition = topVisibleItemPosition
                    presenter.onScrollMessagesList(directionY, topVisibleItemPosition, true)
                } else {
                    presenter.onScrollMessagesList(directionY, topVisibleItemPosition, false)
                }
            }
            else -> {
                val bottomVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                if (priorTopVisibleItemPosition != bottomVisibleItemPosition) {
                    priorTopVisibleItemPosition = bottomVisibleItemPosition
                    presenter.onScrollMessagesList(directionY, bottomVisibleItemPosition, true)
                } else {
                    presenter.onScrollMessagesList(directionY, bottomVisibleItemPosition, false)
                }
            }
        }
    }
}
