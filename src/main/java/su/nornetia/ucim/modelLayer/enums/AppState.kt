/*
 * Application lifecycle states: asleep, woken up, or destroyed.
 */
package su.nornetia.ucim.modelLayer.enums

enum class AppState { SLEEP, WAKEUP, APP_DESTROYED }
