/*
 * Adapts chat list items for the message info screen, reusing the chat screen's view holders. The
 * base ListAdapterAutoUpdate holds the items in a ListStateAutoUpdate. It gets its diff algorithm
 * from createDiffAlg and its holders from createViewHolder. createViewHolder maps each list item
 * type to a holder, and interlocutor messages are built through an injected strategy. itemsAsList
 * lets callers read the current items.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.adapter

import android.content.Context
import android.view.ViewGroup

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto.DiffAlgBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto.ListAdapterAutoUpdate
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.auto.ListStateAutoUpdate
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterLinkToMessageInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.messageViewHolderStrategies.CreateInterlocutorMessageViewHolderStrategyInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.CurrentUserMessageViewHolder
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.SeparatorViewHolder
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.SystemMessageViewHolder
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders.UnreadMessagesSeparatorViewHolder

class MessagesListAdapter(
    private val avatarsLoader: AvatarsLoaderInterface,
    private val createMessageViewHolderStrategyInterface: CreateInterlocutorMessageViewHolderStrategyInterface,
    presenter: ChatMessagesPresenterLinkToMessageInterface
) : ListAdapterAutoUpdate<ChatMessagesPresenterLinkToMessageInterface, ViewListItemBase>(
    items = ListStateAutoUpdate(),
    presenter = presenter
) {
    override fun createDiffAlg(
        oldData: List<ViewListItemBase>,
        newData: List<ViewListItemBase>
    ): DiffAlgBase<ViewListItemBase> {
        // oldList and newList come from DiffAlgBase, built from oldData and newData; only the
        // content check is overridden here.
        return object : DiffAlgBase<ViewListItemBase>(oldData, newData) {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // The two positions index separate lists; old position 2 and new position 5
                // compare oldList[2] with newList[5].
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                // Only the same object counts as equal contents. Any other pair is reported as
                // different, whatever its item type.
                if (oldItem === newItem) {
                    return true
                }

                // Because the check is === rather than ==, a data class copy with equal fields
                // still differs; contents count as unchanged only when the new list holds the very
                // same object.
                return false
            }
        }
    }

    override fun createViewHolder(
        context: Context,
        parentView: ViewGroup,
        listItemType: Int
    ): ViewHolderBase<ChatMessagesPresenterLinkToMessageInterface, ViewListItemBase> {
        // Only types 0, 3, 4, 7 and Int.MAX_VALUE have holders. Any other type throws
        // UnsupportedOperationException rather than showing an empty row.
        return when (listItemType) {
            ListItemType.CURRENT_USER_MESSAGE -> CurrentUserMessageViewHolder(context, parentView, listItemType)
            // The injected strategy chooses which holder class renders interlocutor messages,
            // outside this adapter.
            ListItemType.INTERLOCUTOR_MESSAGE -> createMessageViewHolderStrategyInterface.createNormalMessageViewHolder(context, parentView, listItemType)
            // Among the holders built here, only the system message holder gets the avatars
            // loader.
            ListItemType.SYSTEM_MESSAGE -> SystemMessageViewHolder(context, parentView, listItemType, avatarsLoader)
            ListItemType.UNREAD_MESSAGES_SEPARATOR -> UnreadMessagesSeparatorViewHolder(context, parentView)
            // This type comes from the shared CommonListItemType, not the chat's ListItemType, so
            // separators produced by the common paging core are handled too.
            CommonListItemType.SEPARATOR -> SeparatorViewHolder(context, parentView)
            else -> throw UnsupportedOperationException(
                "This mimeType of list item is not supported: $listItemType"
            )
        }
    }

    fun itemsAsList(): List<ViewListItemBase> {
        // Gives callers the current items without exposing the state object itself.
        return items.asList()
    }
}
