/*
 * Shows a separator row in the chat list by inflating the separator layout and writing the item's
 * text into it. It registers no listeners and holds no state, so its init ignores the presenter
 * and its release has nothing to undo.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterLinkToMessageInterface

internal class SeparatorViewHolder(context: Context, parentView: ViewGroup) :
    ViewHolderBase<ChatMessagesPresenterLinkToMessageInterface, ViewListItemBase>(
        LayoutInflater.from(context).inflate(
            R.layout.chat_screen_chat_list_separator, parentView, false
        )
    ) {

    override fun init(listItem: ViewListItemBase, presenter: ChatMessagesPresenterLinkToMessageInterface) {
        // A list item of any other type makes this cast throw ClassCastException.
        val separatorItem = listItem as SeparatorViewListItem
        itemView.findViewById<TextView>(R.id.separator_text).text = separatorItem.viewInfo.text
    }

    /**
     * Nothing to undo, because init attaches no listeners and keeps no references.
     */
    override fun release() {}
}
