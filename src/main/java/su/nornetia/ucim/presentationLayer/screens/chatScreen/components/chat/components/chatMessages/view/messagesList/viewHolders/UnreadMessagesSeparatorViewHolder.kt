/*
 * Shows the unread-messages separator row, which is just the inflated layout. The holder binds no
 * data, registers no listeners and keeps no state, so both init and release do nothing.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterLinkToMessageInterface

internal class UnreadMessagesSeparatorViewHolder(context: Context, parentView: ViewGroup) :
    ViewHolderBase<ChatMessagesPresenterLinkToMessageInterface, ViewListItemBase>(
        LayoutInflater.from(context).inflate(
            R.layout.chat_screen_unread_messages_separator, parentView, false
        )
    ) {

    /**
     * The layout carries no item data, so the list item and presenter are not used.
     */
    override fun init(listItem: ViewListItemBase, presenter: ChatMessagesPresenterLinkToMessageInterface) {}

    /**
     * Nothing to release, since init stores nothing.
     */
    override fun release() {}
}
