/*
 * Carries a change in one message over to every list item that quotes it. Each public method
 * filters messagesList for MessageListItems whose repliedOn points at the given id, replaces each
 * match with a copy holding the updated quote, writes it back at its index and emits an
 * UpdateListOperation with the converted view item. Removal appends to a list the caller supplies;
 * editing builds and returns a new list.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.UpdateListOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem

class QuoteUpdateCalculator(
    private val messagesList: SmartList<CalculatedItemBase>,
    private val viewConvertersFacade: ViewConvertersFacadeInterface,
) {
    private fun toView(item: CalculatedItemBase): ViewListItemBase {
        return viewConvertersFacade.toView(item)
    }

    fun calculateRemovalUpdates(
        result: MutableList<ListOperationBase>,
        messageServerId: String
    ): List<ListOperationBase> {
        // filter builds a separate list first, so replacing items in messagesList inside forEach
        // does not disturb the iteration.
        messagesList.items.filter {
            it is MessageListItem &&
                    it.message.repliedOn?.chatRoomMessageServerId == messageServerId
        }.forEach {
            val messageItem = (it as MessageListItem)
            // repliedOn is non-null for every match, because a null reply cannot equal the
            // non-null messageServerId.
            val item = messageItem.copy(
                message = messageItem.message.copy(
                    repliedOn = messageItem.message.repliedOn?.copy(
                        state = ChatMessageState.REMOVED
                    ),
                )
            )
            // The old item's quote clip is stopped before the item is replaced.
            messageItem.quoteAudioClip?.stop()
            // Found by equality with the old item; !! throws if that item is no longer in
            // messagesList.
            val messageIndex = messagesList.getIndex {
                it == messageItem
            }!!
            messagesList[messageIndex] = item

            result.add(
                UpdateListOperation(
                    position = messageIndex,
                    item = toView(item)
                )
            )
        }
        // This is the same list passed in as result, with the new operations appended.
        return result
    }

    fun calculateEditingUpdates(
        messageServerId: String,
        newText: String
    ): List<ListOperationBase> {
        val filteredList = messagesList.items.filter {
            it is MessageListItem &&
                    it.message.repliedOn?.chatRoomMessageServerId == messageServerId
        }
        return calculateEditingUpdatesLocal(
            newText = newText,
            filteredList = filteredList
        )
    }

    /**
     * Same as the server-id overload, but matches the quoted message by its local id.
     */
    fun calculateEditingUpdates(
        messageLocalId: Long,
        newText: String
    ): List<ListOperationBase> {
        val filteredList = messagesList.items.filter {
            it is MessageListItem &&
                    it.message.repliedOn?.chatRoomMessageLocalId == messageLocalId
        }
        return calculateEditingUpdatesLocal(
            newText = newText,
            filteredList = filteredList
        )
    }

    private fun calculateEditingUpdatesLocal(
        newText: String,
        filteredList: List<CalculatedItemBase>
    ): List<ListOperationBase> {
        // Each match yields one operation; an empty filteredList gives an empty list and leaves
        // messagesList unchanged.
        return filteredList.map {
            val messageItem = (it as MessageListItem)
            // The quote gets newText and edited = true; the rest of the quoting message is copied
            // unchanged.
            val item = messageItem.copy(
                message = messageItem.message.copy(
                    repliedOn = messageItem.message.repliedOn?.copy(
                        text = newText,
                        edited = true
                    ),
                )
            )

            val messageIndex = messagesList.getIndex {
                it == messageItem
            }!!
            messagesList[messageIndex] = item

            UpdateListOperation(
                position = messageIndex,
                item = toView(item)
            )
        }
    }
}
