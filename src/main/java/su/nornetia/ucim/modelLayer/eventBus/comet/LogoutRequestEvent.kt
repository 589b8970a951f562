/*
 * Requests logout; it holds only sender, so events with equal senders compare equal.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

data class LogoutRequestEvent(
    val sender: Any,
) : CometEventBase(sender)
