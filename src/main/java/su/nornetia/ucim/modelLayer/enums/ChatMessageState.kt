/*
 * Chat message states keyed by byte codes 0 to 5; from throws for any other byte.
 */
package su.nornetia.ucim.modelLayer.enums

enum class ChatMessageState(var value: Byte) {
    SENT(0),
    NEW(1),
    RECEIVED(2),
    REMOVED(3),
    EDITED(4),
    REMOVED_FROM_OFFLINE(5);

    companion object Create {
        fun from(sourceValue: Byte) = ChatMessageState.values().first { it.value == sourceValue }
    }
}
