/*
 * Presence states with byte codes 0, 1 and 2; from throws for any other code.
 */
package su.nornetia.ucim.modelLayer.enums

enum class PresenceStatus(var value: Byte) {
    ONLINE(0b00_000_000),
    OFFLINE(0b00_000_001),
    UNKNOWN(0b00_000_010);

    companion object Create {
        fun from(sourceValue: Byte) = values().first { it.value == sourceValue }
    }
}
