/*
 * Binds a removed message from another participant to a row layout that has only a bubble and a
 * message time, with no author name or avatar. initControls sets the monologue state and the time.
 * setBubbleTail and setBubbleHeader override base-class hooks that change the bubble shape and the
 * time's visibility.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.chat_screen_chat_list_message_interlocutor_removed_p2p.view.*

import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.extensions.margin
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewListItem

class InterlocutorMessageRemovedP2PViewHolder(
    private val context: Context,
    parentView: ViewGroup,
    itemType: Int
) : MessageViewHolderBase(
    context,
    parentView,
    R.layout.chat_screen_chat_list_message_interlocutor_removed_p2p,
    itemType
) {
    override fun initControls(messageItem: MessageViewListItem) {
        processMonologueState(messageItem.viewInfo.monologueState)
        itemView.message_time.text = messageItem.viewInfo.messageTime
    }

    /**
     * With the tail, the bubble margin is 0 and the tail dimension is used as left padding;
     * without it, that dimension becomes the margin and the left padding is 0. The top, right and
     * bottom padding values are kept as they are.
     */
    override fun setBubbleTail(visible: Boolean) {
        val sidePaddingPx = context.resources.run {
            getDimensionPixelSize(R.dimen.chat_screen_list_message_bubble_tail_margin)
        }
        itemView.apply {
            if (visible) {
                bubble_area.background = ContextCompat.getDrawable(context, R.drawable.bubble_interlocutor_tail)
                bubble_area.margin(0)
                bubble_area.setPadding(sidePaddingPx, bubble_area.paddingTop, bubble_area.paddingRight, bubble_area.paddingBottom)
            } else {
                bubble_area.background = ContextCompat.getDrawable(context, R.drawable.bubble_interlocutor)
                bubble_area.margin(sidePaddingPx)
                bubble_area.setPadding(0, bubble_area.paddingTop, bubble_area.paddingRight, bubble_area.paddingBottom)
            }
        }
    }

    /**
     * Here the header is only the message time, since this layout has no author name to toggle.
     */
    override fun setBubbleHeader(visible: Boolean) {
        if (visible) {
            itemView.message_time.setVisible()
        } else {
            itemView.message_time.setGone()
        }
    }
}
