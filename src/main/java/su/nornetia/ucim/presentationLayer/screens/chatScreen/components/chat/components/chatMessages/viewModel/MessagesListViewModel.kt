/*
 * Keeps the message list state and the last scroll position for a chat messages view that can be
 * attached and detached, and forwards list updates to that view. Updates that arrive while no view
 * is attached are queued and replayed in arrival order by attachView. detachView only drops the
 * view reference, so list state and scroll position carry over to the next view.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.viewModel

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.manual.ListStateManualUpdate
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.manual.ListStateManualUpdateInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.ChatMessagesViewUpdateListInterface

@ActivityScope
class MessagesListViewModel @Inject constructor(): MessagesListViewModelInterface {
  private var view: ChatMessagesViewUpdateListInterface? = null
  /**
   * Pending updates paired with their visibility flag; this list is non-empty only while no view
   * is attached.
   */
  private val updateCommands = mutableListOf<Pair<UpdateListData, Boolean>>()
  private val messagesList: ListStateManualUpdateInterface<ViewListItemBase> = ListStateManualUpdate()
  private var scrollPosition: Int? = null

  override fun getMessagesList(): ListStateManualUpdateInterface<ViewListItemBase> {
    return messagesList
  }

  override fun getScrollPosition(): Int? {
    return scrollPosition
  }

  override fun updateMessagesList(dataToUpdate: UpdateListData, isChatMessagesVisible: Boolean) {
    if (view != null) {
      view!!.updateMessagesList(dataToUpdate, isChatMessagesVisible)
      // Visibility follows the current list size, so an empty list hides the list view.
      view!!.setMessagesListVisibility(messagesList.size > 0)
    } else {
      updateCommands.add(dataToUpdate to isChatMessagesVisible)
    }
  }

  override fun attachView(view: ChatMessagesViewUpdateListInterface) {
    this.view = view

    updateCommands.forEach {
      this.view!!.updateMessagesList(it.first, it.second)
      // Visibility is read from the list as it stands at replay time, not as it was when the
      // update was queued.
      this.view!!.setMessagesListVisibility(messagesList.size > 0)
    }
    updateCommands.clear()
  }

  override fun detachView() {
    view = null
  }

  override fun memorizeScrollPosition(scrollPosition: Int) {
    // Negative positions are ignored, so a call with -1 keeps the previously stored position.
    if (scrollPosition < 0) {
      return
    }

    this.scrollPosition = scrollPosition
  }
}
