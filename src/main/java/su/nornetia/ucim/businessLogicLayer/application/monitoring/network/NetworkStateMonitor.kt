/*
 * Listens for connectivity broadcasts and turns each one into a NetworkStateChangeEvent sent
 * through the event bus service, which also keeps it as the latest event of that type.
 * Registration happens in the constructor against the application context. connectionType is
 * recomputed from ConnectivityManager on every read rather than stored.
 */
package su.nornetia.ucim.businessLogicLayer.application.monitoring.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import javax.inject.Inject
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.modelLayer.enums.NetworkConnectionType
import su.nornetia.ucim.modelLayer.eventBus.NetworkStateChangeEvent

@ApplicationScope
class NetworkStateMonitor @Inject constructor(
    private val appContext: Context,
    private val eventBusService: EventBusServiceInterface,
) : BroadcastReceiver(), NetworkStateMonitorInterface {

    init {
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        appContext.registerReceiver(this, filter)
    }

    override val connectionType: NetworkConnectionType
        get() {
            val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            // A missing or not-connected active network yields NO_CONNECTION; any connected type
            // other than Wi-Fi or mobile yields UNDEFINED.
            return if (activeNetwork != null && activeNetwork.isConnected) {
                when (activeNetwork.type) {
                    ConnectivityManager.TYPE_WIFI -> NetworkConnectionType.WI_FI
                    // Every mobile connection maps to LTE, whatever its actual generation.
                    ConnectivityManager.TYPE_MOBILE -> NetworkConnectionType.LTE
                    else -> NetworkConnectionType.UNDEFINED
                }
            }
            else {
                NetworkConnectionType.NO_CONNECTION
            }
        }

    override fun onReceive(context: Context, intent: Intent) {
        // The intent is ignored; the type is read fresh at delivery time.
        eventBusService.send(NetworkStateChangeEvent(this, connectionType))
    }
}
