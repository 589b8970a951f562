/*
 * Tracks whether any camera is open by comparing camera availability callbacks against the total
 * camera count. start reads the camera id list and registers the callback; isAnyCameraInUse only
 * holds after start.
 */
package su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.cameras

import android.content.Context
import android.hardware.camera2.CameraManager

import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.Monitor

class CamerasMonitorNewStyle(private val appContext: Context) : Monitor, CamerasMonitor {
    private var totalCameras = 0
    private var availableCameras = 0

    private lateinit var manager: CameraManager
    private lateinit var availabilityCallback: CameraManager.AvailabilityCallback

    override fun start() {
        manager = appContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        totalCameras = manager.cameraIdList.size
        // Starts at zero because registering the callback reports each currently available camera
        // through onCameraAvailable, which raises the count to match.
        availableCameras = 0

        availabilityCallback = object : CameraManager.AvailabilityCallback() {
            override fun onCameraAvailable(cameraId: String) {
                availableCameras++
            }

            override fun onCameraUnavailable(cameraId: String) {
                availableCameras--
            }
        }

        manager.registerAvailabilityCallback(availabilityCallback, null)
    }
    override fun stop() {
        manager.unregisterAvailabilityCallback(availabilityCallback)
    }

    /**
     * With two cameras both reported available the counts match and this is false; once one is
     * opened the count drops to one and this is true.
     */
    override val isAnyCameraInUse: Boolean
        get() = totalCameras != availableCameras
}
