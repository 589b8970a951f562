/*
 * Contract for call screen locking and delayed proximity near/far callbacks.
 */
package su.nornetia.ucim.businessLogicLayer.device.proximitySensor

interface ProximitySensorManagerInterface {

    fun startCallScreenLock()

    fun stopCallScreenLock()

    fun setProximityCallback(callback: ((isNear: Boolean) -> Unit)?)
}
