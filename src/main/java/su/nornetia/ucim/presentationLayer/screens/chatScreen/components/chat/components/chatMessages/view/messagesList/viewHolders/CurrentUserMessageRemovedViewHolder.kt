/*
 * Binds the current user's removed-message bubble in the chat list: it fills in the time label,
 * then switches the bubble's background, right margin and padding depending on whether a tail is
 * drawn. MessageViewHolderBase supplies the layout and item type and invokes these overrides, and
 * initControls hands the monologue state to the base's processMonologueState.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding

import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.extensions.margin
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewListItem

class CurrentUserMessageRemovedViewHolder(
    private val context: Context,
    parentView: ViewGroup,
    itemType: Int,
) : MessageViewHolderBase(context, parentView, R.layout.chat_screen_chat_list_message_my_removed, itemType),
    View.OnCreateContextMenuListener,
    MenuItem.OnMenuItemClickListener {
    override fun initControls(messageItem: MessageViewListItem) {
        processMonologueState(messageItem.viewInfo.monologueState)

        itemView
            .findViewById<TextView>(R.id.message_time).text = messageItem.viewInfo.messageTime
    }

    /**
     * Keeps the content's right edge in the same place either way. For example, with tailMargin 8
     * and contentPadding 12, the tailed bubble has margin 0 and right padding 20, and the plain
     * bubble has margin 8 and padding 12. Both leave 20 before the content.
     */
    override fun setBubbleTail(visible: Boolean) {
        val tailMargin: Int = context.resources.getDimensionPixelSize(R.dimen.chat_screen_list_message_bubble_tail_margin)
        val contentPadding = context.resources.getDimensionPixelSize(R.dimen.chat_screen_list_message_bubble_content_padding_horizontal)

        with(itemView) {
            if (visible) {
                findViewById<ConstraintLayout>(R.id.bubble_area).background = ContextCompat.getDrawable(context, R.drawable.bubble_my_tail)

                // The margin is reset to 0 explicitly because a recycled holder may still carry
                // tailMargin from an earlier plain-bubble bind.
                findViewById<ConstraintLayout>(R.id.bubble_area).margin(right = 0)
                findViewById<ConstraintLayout>(R.id.bubble_area).updatePadding(left = contentPadding, right = (contentPadding + tailMargin))
            } else {
                findViewById<ConstraintLayout>(R.id.bubble_area).background = ContextCompat.getDrawable(context, R.drawable.bubble_my)

                findViewById<ConstraintLayout>(R.id.bubble_area).margin(right = tailMargin)
                findViewById<ConstraintLayout>(R.id.bubble_area).updatePadding(left = contentPadding, right = contentPadding)
            }
        }
    }

    /**
     * For this bubble the header is only the time label. Each branch sets it explicitly so a
     * reused view does not keep the previous item's visibility.
     */
    override fun setBubbleHeader(visible: Boolean) {
        if (visible) {
            itemView.findViewById<TextView>(R.id.message_time).setVisible()
        } else {
            itemView.findViewById<TextView>(R.id.message_time).setGone()
        }
    }
}
