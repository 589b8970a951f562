/*
 * Login outcomes keyed by byte codes 0 to 11, where 0 is SUCCESS and the others name why login did
 * not succeed.
 */
package su.nornetia.ucim.modelLayer.enums

enum class LoginOperationResult(var value: Byte) {
    SUCCESS(0),
    UNCLASSIFIED_ERROR(1),
    INVALID_API_OBSOLETED_SERVER(2),
    INVALID_API_OBSOLETED_CLIENT(3),
    NETWORK_ERROR(4),
    INVALID_USER_NAME_OR_PASSWORD(5),
    EXCEEDED_MAX_COUNT_WEB_SESSION(6),
    NUMBER_OF_ATTEMPTS_EXCEEDED(7),
    USER_LOCKED(8),
    SAME_EMAIL_COLLISION(9),
    INTERNAL_SERVER_ERROR(10),
    SESSION_TERMINATED(11);

    companion object Create {
        /**
         * Reverse lookup by code; any byte outside 0 to 11 throws NoSuchElementException.
         */
        fun from(sourceValue: Byte) = LoginOperationResult.values().first { it.value == sourceValue }
    }
}
