/*
 * Exposes one identifier string for this device to its users.
 */
package su.nornetia.ucim.businessLogicLayer.device.deviceIdGenerator

interface DeviceIdGenerator {

    val deviceId : String

}
