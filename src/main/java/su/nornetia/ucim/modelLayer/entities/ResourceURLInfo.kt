/*
 * Holds a resource id with an optional width, which may be null.
 */
package su.nornetia.ucim.modelLayer.entities

data class ResourceURLInfo(val id: String, val width: Int?)
