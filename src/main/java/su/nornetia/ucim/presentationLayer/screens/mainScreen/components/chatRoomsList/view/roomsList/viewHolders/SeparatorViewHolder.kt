/*
 * Shows a separator row in the chat rooms list whose label comes from the bound item's view info
 * text.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view.roomsList.viewHolders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter.ChatRoomsListPresenterListItemsInterface

class SeparatorViewHolder(
    context: Context, parentView: ViewGroup
) : ViewHolderBase<ChatRoomsListPresenterListItemsInterface, ViewListItemBase>(
    LayoutInflater.from(context).inflate(R.layout.common_list_separator, parentView, false)
) {

    override fun init(listItem: ViewListItemBase, presenter: ChatRoomsListPresenterListItemsInterface) {
        // This is an unchecked cast, so binding any other item type here throws
        // ClassCastException. After it, the compiler smart-casts listItem, which makes viewInfo
        // reachable.
        listItem as SeparatorViewListItem
        // The label is looked up by id on every bind, and because holders are recycled, each bind
        // overwrites the previous row's text.
        itemView.findViewById<TextView>(R.id.separator_text).text = listItem.viewInfo.text
    }

    override fun release() {
    }
}
