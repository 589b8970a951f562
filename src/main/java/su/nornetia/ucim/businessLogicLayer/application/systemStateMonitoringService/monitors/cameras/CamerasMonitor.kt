/*
 * Read-only view of whether any camera is currently in use.
 */
package su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.cameras

interface CamerasMonitor {
    val isAnyCameraInUse: Boolean
}
