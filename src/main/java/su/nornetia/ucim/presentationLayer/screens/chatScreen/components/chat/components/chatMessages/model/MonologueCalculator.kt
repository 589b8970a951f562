/*
 * Marks runs of consecutive chat messages that belong together as monologues and turns the changes
 * into list update operations. calculate walks messagesList in order, tracking where the open run
 * starts and the previous item, and asks canBeGrouped whether each supported message continues
 * that run. When a run ends, updateSequenceStatus gives each of its items a TAIL, BODY or HEAD
 * state, stores the copy back in messagesList and appends an UpdateListOperation to the shared
 * result list.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model

import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.dateCalculator.DateCalculator
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.UpdateListOperation
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MonologueState
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem

class MonologueCalculator(
    private val messagesList: SmartList<CalculatedItemBase>,
    private val viewConvertersFacade: ViewConvertersFacadeInterface,
) {
    /**
     * Filled only by updateSequenceStatus and returned by calculate; nothing in this class empties
     * it, so operations from earlier calculate calls stay in it.
     */
    private val result: MutableList<ListOperationBase> = mutableListOf()
    /**
     * Five minutes in milliseconds (300000), compared against differences of Date.time values in
     * canBeGrouped.
     */
    private val timeThreshold = 5 * 60 * 1000
    /**
     * Only these types can join a run; an item of any other type closes the open run.
     */
    private val supportedItemTypes = listOf(ListItemType.CURRENT_USER_MESSAGE, ListItemType.CURRENT_USER_MESSAGE_REMOVED, ListItemType.CURRENT_USER_MESSAGE_NOT_SEND, ListItemType.INTERLOCUTOR_MESSAGE, ListItemType.INTERLOCUTOR_MESSAGE_REMOVED)

    private fun toView(item: CalculatedItemBase): ViewListItemBase {
        return viewConvertersFacade.toView(item)
    }

    fun calculate(
        onlyLastMessages: Boolean
    ): List<ListOperationBase> {
        // -1 means no run is open, and updateSequenceStatus ignores a run starting at -1.
        var sequenceStartIndex = -1
        var sequenceTopItem: CalculatedItemBase? = null
        var previousItem: CalculatedItemBase? = null
        messagesList.items.forEachIndexed { index, item ->
            if (!supportedItemTypes.contains(item.itemType)) {
                updateSequenceStatus(
                    firstItemIndex = sequenceStartIndex,
                    lastItemIndex = index - 1
                )
                // forEachIndexed is inline, so this leaves calculate itself; with onlyLastMessages
                // nothing past the first break is examined, even when no run was open.
                if (onlyLastMessages) return result

                sequenceStartIndex = -1
                sequenceTopItem = null
                // sequenceTopItem was just set to null, so this clears previousItem too.
                previousItem = sequenceTopItem
                return@forEachIndexed
            }
            if (sequenceTopItem == null) {
                sequenceStartIndex = index
                sequenceTopItem = item
                previousItem = sequenceTopItem
            } else {
                // item is passed as current and previousItem as the neighbour, so the time check
                // takes previousItem's time minus item's time.
                val grouping = canBeGrouped(item, previousItem)
                if (grouping) {
                    // No later item will close this run, so the last index closes it here; a lone
                    // item at the end opens a run of one, which needs no update.
                    if (index == messagesList.lastIndex) {
                        updateSequenceStatus(
                            firstItemIndex = sequenceStartIndex,
                            lastItemIndex = index
                        )
                    }
                    previousItem = item
                } else {
                    // item starts a new run, so the open one ends at index - 1. Example: with run
                    // 2..4 open and item 5 not grouped, items 2..4 are updated and a run opens at
                    // 5.
                    updateSequenceStatus(
                        firstItemIndex = sequenceStartIndex,
                        lastItemIndex = index - 1
                    )
                    if (onlyLastMessages) return result

                    sequenceStartIndex = index
                    sequenceTopItem = item
                    previousItem = sequenceTopItem
                }
            }
        }
        return result
    }

    private fun updateSequenceStatus(firstItemIndex: Int, lastItemIndex: Int) {
        if (firstItemIndex < 0) return
        // A run of one item gets no update and keeps its current state.
        if ((lastItemIndex - firstItemIndex) == 0) return

        IntRange(firstItemIndex, lastItemIndex).forEach {
            // calculate only puts supported types into a run, and each one is cast to
            // MessageListItem here.
            val item = (messagesList[it] as MessageListItem).copy(
                monologueState = calculateMonologueState(
                    startIndex = firstItemIndex,
                    endIndex = lastItemIndex,
                    value = it
                )
            )
            messagesList[it] = item

            result.add(
                UpdateListOperation(
                    position = it,
                    item = toView(item)
                )
            )
        }
    }

    private fun canBeGrouped(
        current: CalculatedItemBase,
        nextMessage: CalculatedItemBase?
    ): Boolean {
        nextMessage ?: return false

        val defaultMessageTypes = listOf(ListItemType.CURRENT_USER_MESSAGE, ListItemType.CURRENT_USER_MESSAGE_REMOVED, ListItemType.CURRENT_USER_MESSAGE_NOT_SEND)
        val incompleteMessagesTypes = listOf(ListItemType.INTERLOCUTOR_MESSAGE, ListItemType.INTERLOCUTOR_MESSAGE_REMOVED)

        val currentMessage = (current as MessageListItem).message
        val otherMessage = (nextMessage as MessageListItem).message

        val sameDay = DateCalculator.areSameDates(currentMessage.createdAt, otherMessage.createdAt)
        // A negative difference also passes, so only the upper bound applies. Example: 240000 ms
        // passes, 360000 ms does not.
        val inTimeThreshold =
            (otherMessage.createdAt.toDate().time - currentMessage.createdAt.toDate().time) <= timeThreshold

        val sameAuthor = currentMessage.author.profileId == otherMessage.author.profileId
        val allIncompleteTypes = incompleteMessagesTypes.containsAll(
            listOf(
                current.itemType,
                nextMessage.itemType
            )
        )

        val allDefaultTypes = defaultMessageTypes.containsAll(
            listOf(
                current.itemType,
                nextMessage.itemType
            )
        )

        // Two default types or two incomplete types group only for one author; a default type
        // next to an incomplete one never groups.
        return sameDay && inTimeThreshold && sameAuthor && (allDefaultTypes || allIncompleteTypes)
    }

    private fun calculateMonologueState(
        startIndex: Int,
        endIndex: Int,
        value: Int
    ): Int {
        // Conditions are tried in order. For run 3..6: 3 is TAIL, 4 and 5 BODY, 6 HEAD; for run
        // 3..4 the range 4..<4 is empty, giving TAIL and HEAD.
        return when {
            value == startIndex -> MonologueState.TAIL
            value in (startIndex + 1)..<endIndex -> MonologueState.BODY
            value == endIndex -> MonologueState.HEAD
            else -> MonologueState.NOT_A_MONOLOGUE
        }
    }
}
