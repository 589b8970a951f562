/*
 * Bridges the event bus to two caller-supplied callbacks. The proxy registers itself when it is
 * built, and its subscriber methods forward network and app state events only while the matching
 * flag is set. Both flags start false, so nothing is forwarded until the owner turns them on; send
 * passes outgoing events to the same bus.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService

import org.greenrobot.eventbus.Subscribe

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.AppStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.EventBase
import su.nornetia.ucim.modelLayer.eventBus.NetworkStateChangeEvent

class UserSessionServerEventBusProxy
constructor(
        private val eventBusService : EventBusServiceInterface,
        private val networkStateChangeEventCallback : (NetworkStateChangeEvent) -> Unit,
        private val appStateChangeEventCallback : (AppStateChangeEvent) -> Unit) {
    // The accessors are synchronized on this instance, so a flag change is visible to event
    // handlers running on other threads.
    @get:Synchronized
    @set:Synchronized
    var listenNetworkStateChangeEvents : Boolean =
            false

    @get:Synchronized
    @set:Synchronized
    var listenAppStateChangeEvents : Boolean = false

    init {
        eventBusService.register(this)
    }

    fun <T: EventBase> send(event : T) {
        eventBusService.send(event)
    }

    @Subscribe
    fun onNetworkStateChangeEvent(event : NetworkStateChangeEvent) {
        if(listenNetworkStateChangeEvents) {
            networkStateChangeEventCallback.invoke(event)
        }
    }

    @Subscribe
    fun onAppStateChangeEvent(event : AppStateChangeEvent) {
        if(listenAppStateChangeEvents) {
            appStateChangeEventCallback.invoke(event)
        }
    }
}
