/*
 * Supplies the Group-named interlocutor holders to MessagesListAdapter through the strategy
 * interface. Both constructor values are private vals, fixed for the strategy's lifetime and
 * shared by every holder it builds, so a different chat kind needs a new strategy instance.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.messageViewHolderStrategies

import android.content.Context
import android.view.ViewGroup
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.InterlocutorMessageGroupViewHolder
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.InterlocutorMessageRemovedGroupViewHolder
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.MessageViewHolderBase

/**@suppress*/
class CreateInterlocutorMessageViewHolder(private val avatarsLoader: AvatarsLoaderInterface,
                                              private val isGroupChat : Boolean) : CreateInterlocutorMessageViewHolderStrategyInterface {

    /**
     * The holder receives both avatarsLoader and isGroupChat, so it gets the chat kind as well as
     * the loader.
     */
    override fun createNormalMessageViewHolder(
        context: Context,
        parentView: ViewGroup,
        listItemType: Int
    ): MessageViewHolderBase = InterlocutorMessageGroupViewHolder(context, parentView, listItemType, avatarsLoader, isGroupChat)

    /**
     * The removed-message holder gets the loader but not isGroupChat.
     */
    override fun createRemoveMessageViewHolder(
        context: Context,
        parentView: ViewGroup,
        listItemType: Int
    ): MessageViewHolderBase = InterlocutorMessageRemovedGroupViewHolder(context, parentView, listItemType, avatarsLoader)
}
