/*
 * Declares the read-only queries other layers use to learn Bluetooth state, whether the UI is
 * alive or asleep, the current screen, and camera use.
 */
package su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService

import android.app.Activity

import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.bluetooth.BluetoothStateInterface

interface SystemStateMonitoringServiceInterface {
    fun getBluetoothState()   : BluetoothStateInterface
    fun isUIRunning()         : Boolean
    fun isUISleeping()        : Boolean
    fun getCurrentActivity()  : Activity?
    fun isAnyCameraInUse()    : Boolean
}
