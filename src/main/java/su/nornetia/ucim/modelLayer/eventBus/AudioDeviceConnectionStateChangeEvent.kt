/*
 * Event reporting that a Bluetooth or wired audio device connected or disconnected.
 */
package su.nornetia.ucim.modelLayer.eventBus

data class AudioDeviceConnectionStateChangeEvent(val sender: Any, val state: AudioDeviceState): EventBase(sender)
