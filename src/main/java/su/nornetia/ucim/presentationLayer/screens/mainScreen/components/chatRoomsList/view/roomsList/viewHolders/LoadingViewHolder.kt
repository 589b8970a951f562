/*
 * Shows the loading row of the chat rooms list; the adapter creates it for the loading item type.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view.roomsList.viewHolders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter.ChatRoomsListPresenterListItemsInterface

/**
 * The layout is inflated with attachToRoot false because the RecyclerView attaches item views
 * itself, while passing the parent still lets the layout's params resolve against it.
 */
class LoadingViewHolder(
    context: Context, parentView: ViewGroup
) : ViewHolderBase<ChatRoomsListPresenterListItemsInterface, ViewListItemBase>(
    LayoutInflater.from(context).inflate(R.layout.main_screen_rooms_list_loading, parentView, false)
) {

    override fun init(listItem: ViewListItemBase, presenter: ChatRoomsListPresenterListItemsInterface) {
    }

    override fun release() {
    }
}
