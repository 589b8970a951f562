package su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.incomingActions

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.dto.IncomingCombinedInChatActions
import su.nornetia.ucim.helpers.coroutines.dispatcherSource.ComputationDispatcherSource
import su.nornetia.ucim.helpers.timers.InfiniteIntervalTimer
import su.nornetia.ucim.helpers.timers.Timer
import su.nornetia.ucim.helpers.timers.TimerEventsListener

/**
 * Merges per-user typing notices into one event per chat room and reports only changes.
 */
class IncomingActionsProcessor(private val eventsCallback: (IncomingCombinedInChatActions) -> Unit):
    IncomingActionsProcessorInterface {

    private val usersActions = mutableMapOf<Long, IncomingUserInChatAction>()
    private val sentActions = mutableMapOf<Long, IncomingCombinedInChatActions>()
    /**
     * 5200 ms exceeds the 4500 ms fireInterval of OutgoingActionsProcessor, so repeats sent at
     * that pace renew an entry before it expires.
     */
    private val lifeTime: Long = 5200  // ms
    private val tickInterval: Long = 200  // ms

    private val timer: Timer = InfiniteIntervalTimer(
        0L,
        period = tickInterval,
        dispatcherSource = ComputationDispatcherSource(),
    ).setListener(object : TimerEventsListener {
        override fun onTimerTick(tickNumber: Int, ticksFromStart: Long, restTime: Long) {
            onTimerTick()
        }
    })

    @Synchronized
    override fun onUserIsTyping(chatRoomId: String, profileId: String) {
        val wasEmpty = usersActions.isEmpty()
        val action = IncomingUserInChatAction(
            chatRoomId = chatRoomId,
            profileId = profileId,
        )
        // Same chat and profile give the same key, so a repeat replaces the entry with a fresh
        // moment and restarts its lifetime.
        usersActions[action.key] = action
        // The timer runs only while entries exist; onTimerTick stops it once the map empties.
        if (wasEmpty) {
            timer.start()
        }
    }

    // A protection from incorrectly implemented server interaction. Clients notification will be
    // correct by time even if server will not send notification that user already sent message.
    @Synchronized
    override fun onMessageFromUserReceived(chatRoomId: String, profileId: String) {
        val action = IncomingUserInChatAction(
            chatRoomId = chatRoomId,
            profileId = profileId,
        )
        usersActions.remove(action.key)
    }

    @Synchronized
    private fun onTimerTick() {
        removeOutOfTimeActions()

        val groupedActions = groupActionsByChat()
        filterAndSend(groupedActions)

        // By here filterAndSend has already sent an empty-list event for every chat it had
        // notified.
        if (usersActions.isEmpty()) {
            timer.stop()
            sentActions.clear()  // This map is not necessary anymore.
        }
    }

    private fun removeOutOfTimeActions() {
        val now = Date().time

        val outDatedActions = usersActions.filter { entry ->  // Entry - single action info.
            val action = entry.value
            val actionLifeTime = now - action.moment.time
            // With 200 ms ticks an entry is dropped between 5200 and about 5400 ms after its
            // moment.
            actionLifeTime >= lifeTime
        }
        // I want get rid of "concurrent modification" error. Maybe there is a more elegant
        // solution.
        val keysToRemove: List<Long> = outDatedActions.map { entry -> entry.key }
        // filter built a separate map, so these removals don't touch a collection under iteration.
        keysToRemove.forEach { key -> usersActions.remove(key) }
    }

    private fun groupActionsByChat(): List<IncomingCombinedInChatActions> {
        val groupedByChatRoom = usersActions
            .asSequence()
            .groupBy { entry -> entry.value.chatRoomId }
        // Profile ids follow usersActions order; areActionsTheSame ignores order, so reordering
        // alone sends nothing.
        return groupedByChatRoom.map { entry ->
            val chatRoomId = entry.key
            val usersProfileIds = entry.value.map { usersActions -> usersActions.value.profileId }
            IncomingCombinedInChatActions(chatRoomId, usersProfileIds)
        }.toList()
    }

    private fun filterAndSend(groupedActions: List<IncomingCombinedInChatActions>) {
        val newKeys = mutableListOf<Long>()

        // Expected situation: new user appears.
        groupedActions.forEach { action ->
            newKeys.add(action.key)
            // True when this key has not been notified yet.
            val isNotYetNotified = !sentActions.containsKey(action.key)
            if (isNotYetNotified) {
                sentActions[action.key] = action  // Marking the action as notified.
                eventsCallback.invoke(action)
            } else {
                // Halting if notification have already been sent.
                val sentAction = sentActions[action.key]!!
                val isEqual: Boolean = areActionsTheSame(sentAction, action)
                if (!isEqual) {
                    sentActions[action.key] = action  // Marking the action as notified.
                    eventsCallback.invoke(action)
                }
            }
        }
        val oldKeys = mutableListOf<Long>()
        // Searching for old keys. Old keys are such that doesn't have keys in newKeys.
        sentActions.forEach { sentAction ->
            val hasKey = newKeys.any { currentKey -> sentAction.key == currentKey }
            if (!hasKey) {
                oldKeys.add(sentAction.key)
            }
        }
        // Removing actions for users who have lost their print inti actions.
        oldKeys.forEach { key ->
            val notifiedAction = sentActions[key]!!
            // An empty profile list tells the listener no one in that chat is typing any more.
            val actionToCancelPrintIntent = IncomingCombinedInChatActions(
                chatRoomId = notifiedAction.chatRoomId,
                typingUsersProfileId = listOf<String>(),
            )
            eventsCallback.invoke(actionToCancelPrintIntent)
            sentActions.remove(key)
        }
    }

    /**
     * Order-insensitive: [a, b] equals [b, a]. Counting matches suffices because a chat's group
     * never lists a profile twice.
     */
    private fun areActionsTheSame(
        action1: IncomingCombinedInChatActions,
        action2: IncomingCombinedInChatActions
    ): Boolean {
        val addressesIsEqual = action1.chatRoomId == action2.chatRoomId
        if (!addressesIsEqual) {
            return false
        }

        // Profiles are equal if each profile from 1 have a pair in 2 and this number is equal
        // to 1 sequence size of course.

        if (action1.typingUsersProfileId.size != action2.typingUsersProfileId.size) {
            return false
        }

        var pairsFound = 0
        action1.typingUsersProfileId.forEach { profileId1 ->
            for (profileId2 in action2.typingUsersProfileId) {
                val pairFound = profileId1 == profileId2
                if (pairFound) {
                    pairsFound += 1
                    break
                }
            }
        }
        val isEqual: Boolean = pairsFound == action1.typingUsersProfileId.size
        return isEqual
    }
}
