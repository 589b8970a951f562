/*
 * Maps each integer item type of the chat message list to a view holder. The item list and
 * presenter go straight to ListAdapterManualUpdate, and this class only overrides its
 * createViewHolder hook to choose the holder class. Holders for the current user's messages,
 * system messages, separators and loading rows are built here. Both interlocutor types are handed
 * to the injected strategy, so swapping the strategy changes which holders render other people's
 * messages without touching this mapping.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList

import android.content.Context
import android.view.ViewGroup
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.manual.ListAdapterManualUpdate
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.manual.ListStateManualUpdateInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterLinkToMessageInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.messageViewHolderStrategies.CreateInterlocutorMessageViewHolderStrategyInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.CurrentUserMessageRemovedViewHolder
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.CurrentUserMessageViewHolder
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.CurrentUserUnsentMessageViewHolder
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.LoadingViewHolder
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.SeparatorViewHolder
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.SystemMessageViewHolder
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.UnreadMessagesSeparatorViewHolder

/**@suppress*/
class MessagesListAdapter(    private val avatarsLoader: AvatarsLoaderInterface,
                              private val createMessageViewHolderStrategyInterface: CreateInterlocutorMessageViewHolderStrategyInterface,
                              messagesList: ListStateManualUpdateInterface<ViewListItemBase>,
                              presenter : ChatMessagesPresenterLinkToMessageInterface): ListAdapterManualUpdate<ChatMessagesPresenterLinkToMessageInterface>(messagesList, presenter) {

    /**
     * The when tries its branches in order, so ListItemType and CommonListItemType constants must
     * not share values, or the later branch can never be reached. A value with no branch, such as
     * a type added to ListItemType but not mapped here, throws UnsupportedOperationException
     * carrying the number instead of falling back to a default holder.
     */
    override fun createViewHolder(
        context: Context,
        parentView: ViewGroup,
        listItemType: Int
    ): ViewHolderBase<ChatMessagesPresenterLinkToMessageInterface, ViewListItemBase> = when (listItemType) {
        // listItemType is passed on to each message holder, so a holder class that serves several
        // types can still tell them apart.
        ListItemType.CURRENT_USER_MESSAGE -> CurrentUserMessageViewHolder(context, parentView, listItemType)
        ListItemType.CURRENT_USER_MESSAGE_NOT_SEND -> CurrentUserUnsentMessageViewHolder(context, parentView, listItemType)
        // A failed unsent message reuses the sent-message holder rather than the unsent one; here
        // only the type value passed in distinguishes it from CURRENT_USER_MESSAGE.
        ListItemType.CURRENT_USER_MESSAGE_NOT_SEND_ERROR -> CurrentUserMessageViewHolder(context, parentView, listItemType)
        // The strategy alone picks the concrete class for interlocutor holders and supplies
        // whatever extra dependencies it needs.
        ListItemType.INTERLOCUTOR_MESSAGE -> createMessageViewHolderStrategyInterface.createNormalMessageViewHolder(context, parentView, listItemType)
        // Of the holders built directly here, only the system message holder receives
        // avatarsLoader.
        ListItemType.SYSTEM_MESSAGE -> SystemMessageViewHolder(context, parentView, listItemType, avatarsLoader)
        ListItemType.CURRENT_USER_MESSAGE_REMOVED -> CurrentUserMessageRemovedViewHolder(context, parentView, listItemType)
        ListItemType.INTERLOCUTOR_MESSAGE_REMOVED -> createMessageViewHolderStrategyInterface.createRemoveMessageViewHolder(context, parentView, listItemType)
        // Separator and loading holders are built without the item type, since each of these
        // branches maps exactly one type to its holder.
        ListItemType.UNREAD_MESSAGES_SEPARATOR -> UnreadMessagesSeparatorViewHolder(context, parentView)
        CommonListItemType.LOADING -> LoadingViewHolder(context, parentView)
        CommonListItemType.SEPARATOR -> SeparatorViewHolder(context, parentView)
        else ->
            throw UnsupportedOperationException("This mimeType of list item is not supported: $listItemType")
    }
}
