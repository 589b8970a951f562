/*
 * Read-only view of whether a headset is connected and its name.
 */
package su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.bluetooth

interface BluetoothStateInterface {
    val isHeadsetConnected: Boolean
    val headsetName: String?
}
