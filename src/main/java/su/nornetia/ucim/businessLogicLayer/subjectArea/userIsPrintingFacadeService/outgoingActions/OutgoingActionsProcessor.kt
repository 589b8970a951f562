/*
 * Throttles outgoing typing notifications: a key press in a chat room calls userIsTyping on the
 * web service at most once per fireInterval for that room. The call runs on a background
 * coroutine. Each room's last send time stays in a map that only grows. close cancels the
 * background manager, and a later key press restarts it.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.outgoingActions

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.helpers.coroutines.managers.background.CoroutinesBackgroundManager

class OutgoingActionsProcessor(
    private val instantMessagingWebService: InstantMessagingWebServiceInterface
) : OutgoingActionsProcessorInterface {
    /**
     * Maps a chat room id to the epoch-millisecond time of its last scheduled send; it is written
     * only when a send fires.
     */
    private val lastUserActionMoments = HashMap<String, Long>()
    private val fireInterval = 4500  // ms
    private val backgroundManager = CoroutinesBackgroundManager(false)

    override fun onUserKeyPressed(chatRoomId: String) {
        // After close the manager is cancelled, so it is restarted here to let typing
        // notifications work again.
        if (backgroundManager.isCanceled()) {
            backgroundManager.restart()
        }

        val now = Date().time
        // Each chat's last action moment starts at 0, so the first press in a chat sends; presses
        // at 0, 1000 and 4500 ms send twice.
        val shouldFireEvent = now - (lastUserActionMoments[chatRoomId] ?: 0L) >= fireInterval
        if (shouldFireEvent) {
            // The moment is stored before the launch, so the interval counts from when the send
            // was scheduled, not from when the request finished.
            lastUserActionMoments[chatRoomId] = now
            backgroundManager.launchInBackground {
                instantMessagingWebService.userIsTyping(chatRoomId)
            }
        }
    }

    override fun close() {
        backgroundManager.cancel()
    }
}
