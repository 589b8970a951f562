/*
 * Supplies the point-to-point interlocutor holders to MessagesListAdapter through the strategy
 * interface. It holds no state and, unlike the other strategy, takes no avatar loader, so the
 * holders it builds get only the context, the parent view and the item type.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.messageViewHolderStrategies

import android.content.Context
import android.view.ViewGroup
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.InterlocutorMessageP2PViewHolder
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.InterlocutorMessageRemovedP2PViewHolder
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.MessageViewHolderBase

class CreateInterlocutorMessageP2PViewHolder: CreateInterlocutorMessageViewHolderStrategyInterface {

    /**
     * Serves the adapter's INTERLOCUTOR_MESSAGE type, and the type value is passed through
     * unchanged.
     */
    override fun createNormalMessageViewHolder(
        context: Context,
        parentView: ViewGroup,
        listItemType: Int
    ): MessageViewHolderBase = InterlocutorMessageP2PViewHolder(context, parentView, listItemType)

    /**
     * Serves INTERLOCUTOR_MESSAGE_REMOVED.
     */
    override fun createRemoveMessageViewHolder(
        context: Context,
        parentView: ViewGroup,
        listItemType: Int
    ): MessageViewHolderBase = InterlocutorMessageRemovedP2PViewHolder(context, parentView, listItemType)
}
