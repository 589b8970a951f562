/*
 * Network connection kinds, including no connection and an undefined case.
 */
package su.nornetia.ucim.modelLayer.enums

enum class NetworkConnectionType { NO_CONNECTION, WI_FI, LTE, UNDEFINED }
