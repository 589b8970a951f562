/*
 * Event carrying the current network connection type, tagged with the object that sent it.
 */
package su.nornetia.ucim.modelLayer.eventBus

import su.nornetia.ucim.modelLayer.enums.NetworkConnectionType

data class NetworkStateChangeEvent(val sender: Any, val connectionType: NetworkConnectionType): EventBase(sender)
