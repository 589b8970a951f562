/*
 * Contact search query kinds by byte codes 0 to 2; unknown codes make from throw.
 */
package su.nornetia.ucim.modelLayer.enums

enum class SearchContactQueryCode(var value: Byte) {
    EMAIL(0),
    PHONE(1),
    VVOIP(2);

    companion object Create {
        fun from(sourceValue: Byte) = SearchContactQueryCode.values().first { it.value == sourceValue }
    }
}
