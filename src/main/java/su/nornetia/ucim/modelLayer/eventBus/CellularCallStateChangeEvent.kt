/*
 * Event carrying a new cellular call state, tagged with the object that sent it.
 */
package su.nornetia.ucim.modelLayer.eventBus

import su.nornetia.ucim.modelLayer.enums.CellularCallState

data class CellularCallStateChangeEvent(val sender: Any, val state: CellularCallState): EventBase(sender)
