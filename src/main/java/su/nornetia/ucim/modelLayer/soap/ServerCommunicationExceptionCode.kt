/*
 * Closed set of failure codes carried by ServerCommunicationException, covering network, server,
 * login, session, licence, user and message errors.
 */
package su.nornetia.ucim.modelLayer.soap

enum class ServerCommunicationExceptionCode {
    NETWORK,
    INTERNAL_SERVER,
    INVALID_USER_NAME_OR_PASSWORD,
    EXCEEDED_MAX_COUNT_WEB_SESSION,
    NUMBER_OF_ATTEMPTS_EXCEEDED,
    SAME_EMAIL_COLLISION,
    INVALID_SESSION_TOKEN,
    INVALID_SERVER_LICENSE,
    USER_NOT_FOUND,
    USER_ALREADY_EXIST,
    USER_LOCKED,
    RELATED_MESSAGE_DELETED
}
