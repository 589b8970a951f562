/*
 * Event holding nothing beyond the sender it passes to CometEventBase.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

class NeedRefreshEvent(sender: Any): CometEventBase(sender = sender)
