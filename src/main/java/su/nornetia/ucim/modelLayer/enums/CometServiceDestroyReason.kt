/*
 * Reasons reported when the comet service is destroyed.
 */
package su.nornetia.ucim.modelLayer.enums

enum class CometServiceDestroyReason { INVALID_TOKEN, NETWORK_ERROR, UNHANDLED_ERROR, SESSION_TERMINATED, ON_STOP }
