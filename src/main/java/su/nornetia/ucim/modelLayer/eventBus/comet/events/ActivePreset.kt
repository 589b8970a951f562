/*
 * Five presets are declared from LOWEST to FINEST, so their ordinals run 0 to 4.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

enum class ActivePreset {
    LOWEST,
    LOW,
    NORMAL,
    FINE,
    FINEST,
}
