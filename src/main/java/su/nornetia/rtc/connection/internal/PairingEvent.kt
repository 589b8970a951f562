package su.nornetia.rtc.connection.internal

/**
 * What PairingController reports to the connection. CONNECTED and DISCONNECTED leave the session
 * running; the others end it.
 */
internal enum class PairingEvent {
    CREATE_OFFER_FAILED,
    SET_OFFER_FAILED,
    SIGNALING_FAILED,
    CONNECTED,
    DISCONNECTED,
    CONNECTION_FAILED,
    CONNECTION_CLOSED,
}
