/*
 * Exposes the current network connection type for readers that only need that value.
 */
package su.nornetia.ucim.businessLogicLayer.application.monitoring.network

import su.nornetia.ucim.modelLayer.enums.NetworkConnectionType

interface NetworkStateMonitorInterface  {
    val connectionType: NetworkConnectionType
}
