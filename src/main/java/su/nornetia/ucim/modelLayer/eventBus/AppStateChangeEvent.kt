/*
 * Event carrying a new app state, tagged with the object that sent it.
 */
package su.nornetia.ucim.modelLayer.eventBus

import su.nornetia.ucim.modelLayer.enums.AppState

data class AppStateChangeEvent(val sender: Any, val state: AppState): EventBase(sender)
