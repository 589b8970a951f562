/*
 * Shows one chat room row in the share screen's list. A bind fills in the name, the checkbox and
 * the round avatar from a ChatRoomViewListItem, and it hands row clicks to the presenter with that
 * room's id. The checkbox shows only the item's isChecked value. A new check state arrives as a
 * new item, which the diff's isChecked comparison picks up. release removes the click listener
 * that init set.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view.lists.chatsList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems.ChatRoomViewListItem
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.presenter.ShareScreenPresenterListItemInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface

class ChatViewHolder(context: Context, parentView: ViewGroup, private val avatarsLoader: AvatarsLoaderInterface) : ViewHolderBase<ShareScreenPresenterListItemInterface, ViewListItemBase>(
    LayoutInflater.from(context).inflate(R.layout.share_screen_chat_view_holder, parentView, false)
) {

    override fun init(listItem: ViewListItemBase, presenter: ShareScreenPresenterListItemInterface) {
        (listItem as ChatRoomViewListItem).apply {
            itemView.findViewById<TextView>(R.id.chat_name).text = name
            itemView.findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked = isChecked
            // The avatar is loaded round at SMALL size, and isGroup is passed on to the loader.
            avatarsLoader.loadRoundInto(avatarId, itemView.findViewById<ImageView>(R.id.chat_avatar), AvatarSize.SMALL, isGroup)

            // Each bind replaces the listener, so a reused row reports the id of its current item.
            itemView.setOneClickListener {
                presenter.onChatClick(id)
            }
        }
    }

    override fun release() {
        // Setting the listener to null drops the lambda that holds the presenter and the room id.
        itemView.setOneClickListener(null)
    }
}
