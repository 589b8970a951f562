/*
 * Camera facing values: front, rear, or unknown.
 */
package su.nornetia.ucim.modelLayer.enums

enum class CameraFacing { FRONT, REAR, UNKNOWN }
