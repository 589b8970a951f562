/*
 * Declares what the chat messages view offers its presenter: read-only scroll, page and
 * host-activity state, commands for the floating button and its counter, explicit scrolling, sound
 * playback, attaching and detaching the message list, and an upload-abort prompt. It also inherits
 * the list update calls, so one implementation receives both kinds of call.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view

import android.app.Activity
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.manual.ListStateManualUpdateInterface

/**@suppress*/
interface ChatMessagesViewInterface : ChatMessagesViewUpdateListInterface, ViewInterface {

    val isInBottomPosition : Boolean
    val scrollPosition : Int
    val bottomScrollPosition : Int
    val isFirstPage : Boolean
    val hostActivity : Activity

    fun updateUnreadMessagesCount(count: Int)

    fun setFabVisible(visible: Boolean)
    fun setFabCounterVisible(visible: Boolean)
    fun setMessagesListScrollState(canProcessScrollEvents : Boolean)
    fun scrollToPositionExplicitly(position: Int)
    fun scrollToBottom()
    fun scrollToEndByFab()
    fun playSound(soundResId : Int)
    fun initMessagesList(isFirstTime : Boolean, isGroupChat : Boolean, messagesList : ListStateManualUpdateInterface<ViewListItemBase>, scrollPosition: Int?)
    fun detachMessagesList()
    /**
     * The answer comes back later through confirmationCallback, with shouldAbort carrying the
     * choice.
     */
    fun showUploadAbortConfirmation(query: String, confirmationCallback: (shouldAbort: Boolean) -> Unit)
}
