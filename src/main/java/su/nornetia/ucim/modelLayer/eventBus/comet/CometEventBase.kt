/*
 * Abstract base for the comet events, passing sender straight to EventBase.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

import su.nornetia.ucim.modelLayer.eventBus.EventBase

abstract class CometEventBase(sender: Any) : EventBase(sender)
