/*
 * Supplies the list row shown while more messages are loading. The holder only inflates a fixed
 * layout and binds no data, so its init and release hooks do nothing.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterLinkToMessageInterface

/**
 * The layout is inflated against parentView so it gets that parent's layout params. attachToRoot
 * is false because the list adds the row itself.
 */
internal class LoadingViewHolder(context: Context, parentView: ViewGroup) :
    ViewHolderBase<ChatMessagesPresenterLinkToMessageInterface, ViewListItemBase>(
        LayoutInflater.from(context).inflate(
            R.layout.chat_screen_chat_list_loading,
            parentView,
            false
        )
    ) {

    /**
     * There is nothing item-specific to show, so both listItem and presenter are ignored.
     */
    override fun init(
        listItem: ViewListItemBase,
        presenter: ChatMessagesPresenterLinkToMessageInterface
    ) {
    }

    /**
     * No listeners or resources are taken in init, so there is nothing to free here.
     */
    override fun release() {

    }

}
