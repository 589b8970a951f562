/*
 * Renders a system message row: text, time and a small round author avatar. Binding goes through
 * the base class, so taps and long-press menus are wired there, and the constructor's itemType
 * becomes the message type sent to the presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewListItem

internal class SystemMessageViewHolder(
    context: Context,
    parentView: ViewGroup,
    itemType: Int,
    private val avatarsLoader: AvatarsLoaderInterface
) : MessageViewHolderBase(
    context, parentView, R.layout.chat_screen_chat_list_message_system, itemType
) {

    /**
     * Runs at the end of the base init, after messageItem and the row listeners are set.
     */
    override fun initControls(messageItem: MessageViewListItem) {
        val messageInfo = messageItem.viewInfo
        // Passes through the base class's renderer rather than assigning the raw text.
        itemView.findViewById<TextView>(R.id.message_text).text =
            renderMessageText(messageInfo.text)
        itemView.findViewById<TextView>(R.id.message_time).text = messageInfo.messageTime
        val authorAvatarId = messageInfo.authorAvatarId

        // Loads authorAvatarId as a small round image into author_avatar.
        avatarsLoader.loadRoundInto(
            authorAvatarId,
            itemView.findViewById(R.id.author_avatar),
            AvatarSize.SMALL,
            false
        )
    }
}
