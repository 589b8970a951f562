/*
 * Media direction for a connection: none, send, receive, or both.
 */
package su.nornetia.rtc

enum class RtcConnectionDirection {
    NONE,
    SEND_ONLY,
    RECEIVE_ONLY,
    SEND_RECEIVE,
}
