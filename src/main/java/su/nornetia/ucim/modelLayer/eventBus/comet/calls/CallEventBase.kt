/*
 * Base for call events, adding a call ID to CometEventBase's sender.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.calls

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

abstract class CallEventBase(sender: Any, val callId: String): CometEventBase(sender) {
}
