/*
 * Binds a removed message from another participant to the group-chat row layout, filling in the
 * author's name, the message time and a round avatar. initControls fills the content from the
 * item's viewInfo. setBubbleTail and setBubbleHeader override base-class hooks that switch the
 * bubble's tail, the avatar and the header on or off. All three work on views found through
 * itemView, so they rely on the layout passed to the base constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.chat_screen_chat_list_message_interlocutor_removed_group.view.*

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.presentationLayer.common.extensions.margin
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewListItem

class InterlocutorMessageRemovedGroupViewHolder(
    private val context: Context,
    parentView: ViewGroup,
    itemType: Int,
    private val avatarsLoader: AvatarsLoaderInterface
) : MessageViewHolderBase(
    context,
    parentView,
    R.layout.chat_screen_chat_list_message_interlocutor_removed_group,
    itemType
) {
    /**
     * The monologue state goes to the base class's processMonologueState before any text is set;
     * the author name is passed through formatName rather than shown raw.
     */
    override fun initControls(messageItem: MessageViewListItem) {
        val messageViewInfo = messageItem.viewInfo
        processMonologueState(messageViewInfo.monologueState)
        itemView.author_name.text = formatName(messageViewInfo.authorName)
        itemView.message_time.text = messageItem.viewInfo.messageTime
        // The avatar is loaded at SMALL size into author_avatar; what the trailing flag means is
        // up to the loader.
        avatarsLoader.loadRoundInto(
            messageViewInfo.authorAvatarId,
            itemView.author_avatar,
            AvatarSize.SMALL,
            true
        )
    }

    /**
     * The tail and the avatar go together: with the tail, the avatar is visible, the bubble margin
     * is 0 and the tail dimension becomes left padding; without it, the avatar is gone and the
     * same dimension becomes margin while the left padding drops to 0.
     */
    override fun setBubbleTail(visible: Boolean) {
        val sidePaddingPx = context.resources.run {
            getDimensionPixelSize(R.dimen.chat_screen_list_message_bubble_tail_margin)
        }
        itemView.apply {
            if (visible) {
                bubble_area.background = ContextCompat.getDrawable(context, R.drawable.bubble_interlocutor_tail)
                author_avatar.setVisible()
                bubble_area.margin(0)
                // Only the left padding changes; top, right and bottom are read back from the
                // view, so they are kept. author_name gets the same left padding so the name lines
                // up with the bubble content.
                bubble_area.setPadding(sidePaddingPx, bubble_area.paddingTop, bubble_area.paddingRight, bubble_area.paddingBottom)
                author_name.setPadding(sidePaddingPx, author_name.paddingTop, author_name.paddingRight, author_name.paddingBottom)
            } else {
                bubble_area.background = ContextCompat.getDrawable(context, R.drawable.bubble_interlocutor)
                author_avatar.setGone()
                bubble_area.margin(sidePaddingPx)
                bubble_area.setPadding(0, bubble_area.paddingTop, bubble_area.paddingRight, bubble_area.paddingBottom)
                author_name.setPadding(0, author_name.paddingTop, author_name.paddingRight, author_name.paddingBottom)
            }
        }
    }

    /**
     * The time and the author name are always shown or hidden together.
     */
    override fun setBubbleHeader(visible: Boolean) {
        itemView.apply {
            if (visible) {
                setVisible(message_time, author_name)
            } else {
                setGone(message_time, author_name)
            }
        }
    }
}
