/*
 * Connect and disconnect states for Bluetooth and wired audio devices, four in total.
 */
package su.nornetia.ucim.modelLayer.eventBus

enum class AudioDeviceState {
    BLUETOOTH_CONNECTED,
    BLUETOOTH_DISCONNECTED,
    WIRED_CONNECTED,
    WIRED_DISCONNECTED,
}
