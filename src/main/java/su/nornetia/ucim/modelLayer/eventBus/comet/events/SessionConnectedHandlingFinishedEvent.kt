/*
 * Comet event with no payload of its own, only the sender passed to CometEventBase.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

class SessionConnectedHandlingFinishedEvent(sender: Any) : CometEventBase(sender)
