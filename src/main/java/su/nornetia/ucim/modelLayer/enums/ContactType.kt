/*
 * Contact kinds keyed by byte codes 0 to 3; from throws on unknown codes.
 */
package su.nornetia.ucim.modelLayer.enums

enum class ContactType(var value: Byte) {
    FOREIGN(0),
    COMPANY(1),
    DIRECTORY(2),
    NOTE(3);

    companion object Create {
        fun from(sourceValue: Byte) = ContactType.values().first { it.value == sourceValue }
    }
}
