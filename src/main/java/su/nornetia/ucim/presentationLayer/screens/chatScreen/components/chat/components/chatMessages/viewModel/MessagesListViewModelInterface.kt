/*
 * Contract between the chat messages view and its view model: the view attaches and detaches
 * itself, reads the shared list state and the saved scroll position, and receives list updates
 * pushed through updateMessagesList.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.viewModel

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.manual.ListStateManualUpdateInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.ChatMessagesViewUpdateListInterface

interface MessagesListViewModelInterface {
  fun getMessagesList(): ListStateManualUpdateInterface<ViewListItemBase>
  fun getScrollPosition(): Int?
  fun updateMessagesList(dataToUpdate: UpdateListData, isChatMessagesVisible: Boolean)
  fun memorizeScrollPosition(scrollPosition: Int)
  fun attachView(view: ChatMessagesViewUpdateListInterface)
  fun detachView()
}
