/*
 * Contract for a monitor whose observation begins with start() and ends with stop().
 */
package su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors

interface Monitor {
    fun start()
    fun stop()
}
