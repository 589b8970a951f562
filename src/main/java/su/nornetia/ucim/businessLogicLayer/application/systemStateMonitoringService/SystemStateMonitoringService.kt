/*
 * Builds one instance of each system monitor at construction, starts them all in the init block,
 * and answers every state query by reading from one of them. The activities monitor receives the
 * services it uses to clear notifications, log in, drive the connection panel and post app state
 * events. The Bluetooth and cellular call monitors get the context and the event bus, and the
 * camera monitor gets only the context. Each query returns whatever its monitor has recorded since
 * start() ran, so answers reflect only events observed after this service was created.
 */
package su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService

import android.app.Activity
import android.content.Context

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.Monitor
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.activities.ActivitiesMonitor
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.bluetooth.BluetoothStateInterface
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.bluetooth.BluetoothStateMonitor
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.cameras.CamerasMonitor
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.cameras.CamerasMonitorNewStyle
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.cellularCall.CellularCallMonitor
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.cancel.NotificationsCancelServiceInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface

@ApplicationScope
class SystemStateMonitoringService @Inject constructor (
    appContext: Context,
    eventBusService: EventBusServiceInterface,
    notificationsService: NotificationsCancelServiceInterface,
    keyValueStorageService: KeyValueStorageServiceInterface,
    userSessionManager: UserSessionManagingInterface,
    connectionPanelController: ConnectionPanelControllerInterface
) : SystemStateMonitoringServiceInterface {

    // === [MONITORS] ==================================================================================================

    private val activitiesMonitor     : ActivitiesMonitor
    private val bluetoothStateMonitor : BluetoothStateMonitor
    private val cellularCallMonitor   : CellularCallMonitor
    /**
     * Typed only as Monitor; the instance is created from CamerasMonitorNewStyle in the init
     * block.
     */
    private val camerasMonitor        : Monitor

    /**
     * Holds the same four instances as the typed fields, in start order, so start-up can treat
     * them uniformly through the Monitor interface.
     */
    private val monitors              : MutableList<Monitor>

    // === [INIT] ======================================================================================================

    init {
        // Only the activities monitor gets the notification, storage, session and connection panel
        // services, because its lifecycle callbacks call into each of them.
        activitiesMonitor     = ActivitiesMonitor(appContext, eventBusService, notificationsService, keyValueStorageService, userSessionManager, connectionPanelController)
        bluetoothStateMonitor = BluetoothStateMonitor(appContext, eventBusService)
        cellularCallMonitor   = CellularCallMonitor(appContext, eventBusService)
        camerasMonitor = CamerasMonitorNewStyle(appContext)
        monitors = ArrayList<Monitor>()
        monitors.apply {
            add(activitiesMonitor)
            add(bluetoothStateMonitor)
            add(cellularCallMonitor)
            add(camerasMonitor)
        }

        // Start all monitors...
        monitors.forEach {
            // Starting inside init means monitoring begins as soon as the application-scoped
            // instance is created. For the activities monitor this registers lifecycle callbacks,
            // so screens created before that moment are never counted.
            it.start()
        }
    }

    // === [SERVICES] ==================================================================================================

    override fun getBluetoothState()    : BluetoothStateInterface = bluetoothStateMonitor
    /**
     * True while at least one screen outside the ignore list has been created and not yet
     * destroyed; sending a screen to the background does not lower this count.
     */
    override fun isUIRunning()          : Boolean                 = activitiesMonitor.getMonitoredActivities() > 0
    /**
     * Becomes true two seconds after the last filtered screen stops, and false again when one
     * starts.
     */
    override fun isUISleeping()         : Boolean                 = activitiesMonitor.isInSleep()
    /**
     * May be null, for example after the current screen stopped or its weak reference was cleared.
     */
    override fun getCurrentActivity()   : Activity?               = activitiesMonitor.getCurrentActivity()
    override fun isAnyCameraInUse()     : Boolean                 = (camerasMonitor as CamerasMonitor).isAnyCameraInUse
}
