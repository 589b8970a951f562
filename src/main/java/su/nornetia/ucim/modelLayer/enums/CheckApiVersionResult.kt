/*
 * Result of comparing the client and server API versions.
 */
package su.nornetia.ucim.modelLayer.enums

enum class CheckApiVersionResult {
    COMPATIBLE,
    OBSOLETED_CLIENT,
    OBSOLETED_SERVER
}
