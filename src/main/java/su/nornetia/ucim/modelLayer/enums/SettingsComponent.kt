/*
 * Maps each settings section to a byte code; from() throws NoSuchElementException when no entry
 * has the given byte.
 */
package su.nornetia.ucim.modelLayer.enums

enum class SettingsComponent(var value: Byte) {
    USER_PROFILE(0),
    PASSWORD(1),
    REPORT(2);

    companion object Create {
        fun from(sourceValue: Byte): SettingsComponent = SettingsComponent.values().first { it.value == sourceValue }
    }
}
