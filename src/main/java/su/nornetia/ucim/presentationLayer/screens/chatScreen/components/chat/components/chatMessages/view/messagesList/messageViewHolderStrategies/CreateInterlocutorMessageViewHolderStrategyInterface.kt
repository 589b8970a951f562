/*
 * Lets MessagesListAdapter get holders for interlocutor messages without knowing their concrete
 * class. One method serves normal messages and one serves removed ones, and each returns a
 * MessageViewHolderBase, which the adapter hands back as its ViewHolderBase.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.messageViewHolderStrategies

import android.content.Context
import android.view.ViewGroup
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.MessageViewHolderBase

/**@suppress*/
interface CreateInterlocutorMessageViewHolderStrategyInterface {

    fun createNormalMessageViewHolder(
        context: Context,
        parentView: ViewGroup,
        listItemType: Int
    ) : MessageViewHolderBase

    fun createRemoveMessageViewHolder(
        context: Context,
        parentView: ViewGroup,
        listItemType: Int
    ) : MessageViewHolderBase
}
