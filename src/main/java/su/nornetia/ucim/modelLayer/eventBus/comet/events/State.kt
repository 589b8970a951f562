/*
 * Enumerates four states: NO_STARTED, ACTIVE, PAUSE and STOPPED.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

enum class State {
    NO_STARTED, ACTIVE, PAUSE, STOPPED
}
