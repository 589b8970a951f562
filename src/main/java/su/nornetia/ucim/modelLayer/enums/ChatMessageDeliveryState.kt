/*
 * Message delivery stages, each tied to a string equal to its name.
 */
package su.nornetia.ucim.modelLayer.enums

enum class ChatMessageDeliveryState(val value: String) {
    PENDING("PENDING"),
    SENT("SENT"),
    DELIVERED("DELIVERED"),
    PARTLY_READ("PARTLY_READ"),
    READ("READ");

    companion object Create {
        /**
         * Reverse lookup by exact, case-sensitive string; throws NoSuchElementException when
         * nothing matches.
         */
        fun from(sourceValue: String) = ChatMessageDeliveryState.values().first { it.value == sourceValue }
    }
}
