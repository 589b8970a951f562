/*
 * Binds one chat row of the selected-chats strip: it shows the first word of the chat's name and
 * its round avatar, and reports clicks to the share-screen presenter by chat id. The adapter
 * creates it, calls init when binding and release when the row is recycled.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view.lists.selectedChatsList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems.ChatRoomViewListItem
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.presenter.ShareScreenPresenterListItemInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface

class SelectedChatViewHolder(
    context: Context,
    parentView: ViewGroup,
    private val avatarsLoader: AvatarsLoaderInterface,
) : ViewHolderBase<ShareScreenPresenterListItemInterface, ViewListItemBase>(
    LayoutInflater.from(context).inflate(
        R.layout.common_selected_item_view_holder,
        parentView,
        false
    )
) {
    override fun init(listItem: ViewListItemBase, presenter: ShareScreenPresenterListItemInterface) {
        // The cast throws ClassCastException for any other item class, so this holder relies on
        // SelectedChatsListAdapter passing only chat-room items.
        val chatListItem = listItem as ChatRoomViewListItem

        // Only the text before the first space is shown, e.g. "Anna Smith" gives "Anna"; a name
        // without spaces is shown whole.
        itemView.findViewById<TextView>(R.id.name).text = chatListItem.name.split(" ").first()

        chatListItem.avatarId.apply {
            avatarsLoader.loadRoundInto(
                this,
                itemView.findViewById<ImageView>(R.id.avatar),
                AvatarSize.SMALL,
                chatListItem.isGroup,
            )
        }
        itemView.setOneClickListener {
            presenter.onChatClick(chatListItem.id)
        }
    }

    /**
     * Drops the click listener so a recycled holder cannot report the previous chat's id.
     */
    override fun release() = itemView.setOneClickListener(null)
}
