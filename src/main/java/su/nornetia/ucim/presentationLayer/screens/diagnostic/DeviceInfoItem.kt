package su.nornetia.ucim.presentationLayer.screens.diagnostic

/**
 * One row of the diagnostic screen: a server setting's name and value.
 */
data class DeviceInfoItem(val name: String, val value: String)
