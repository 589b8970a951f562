/*
 * Lists the kinds of system chat messages, each with a byte code, and converts back from either a
 * byte or a constant name.
 */
package su.nornetia.ucim.modelLayer.enums

enum class SystemMessageType(var value: Byte) {
    NONE(0),
    CREATE_CHAT(1),
    ADD_PARTICIPANTS(2),
    REMOVE_PARTICIPANTS(3),
    LEAVE_CHAT(4),
    CHAT_CALL_STARTED(5),
    CHAT_CALL_DECLINED(6),
    CHAT_CALL_ENDED(7),
    CLEAR_CHAT(8),
    CALL_TRANSFERRED_TO_GROUP_CHAT(9),
    CALL_TRANSFERRED_FROM_P2P_CHAT(10);

    companion object Create {
        /**
         * Throws NoSuchElementException for a byte with no entry, for example 11.
         */
        fun from(sourceValue: Byte): SystemMessageType = SystemMessageType.values().first { it.value == sourceValue }
        /**
         * Matches the exact, case-sensitive constant name, so "create_chat" or any other unknown
         * string yields NONE instead of failing.
         */
        fun from(type: String): SystemMessageType = SystemMessageType.values().firstOrNull { it.name == type } ?: NONE
    }
}
