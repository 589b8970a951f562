/*
 * Moshi-mapped event reporting that a presentation was interrupted: who sent it, which kind of
 * presentation stopped, and why.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * All four properties are nullable with null defaults, so an event without a type or reason leaves
 * that field null.
 */
data class PresentationInterruptedEvent (

    @Json(name = "messageOwnerProfileId") val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash") val messageOwnerSessionIdHash: String? = null,
    @Json(name = "type") val type: Type? = null,
    @Json(name = "reason") val reason: Reason? = null
) {

    enum class Type(val value: String) {
        @Json(name = "WHITEBOARD") WHITEBOARD("WHITEBOARD"),
        @Json(name = "DOCUMENT") DOCUMENT("DOCUMENT"),
        @Json(name = "SCREEN_SHARE") SCREEN_SHARE("SCREEN_SHARE"),
        @Json(name = "VIDEO_FILE") VIDEO_FILE("VIDEO_FILE");
    }

    /**
     * Covers interruptions by a moderator or user and failures to connect or stay connected.
     */
    enum class Reason(val value: String) {
        @Json(name = "MODERATOR_INTERRUPT") MODERATOR_INTERRUPT("MODERATOR_INTERRUPT"),
        @Json(name = "USER_INTERRUPT") USER_INTERRUPT("USER_INTERRUPT"),
        @Json(name = "UNABLE_CONNECT") UNABLE_CONNECT("UNABLE_CONNECT"),
        @Json(name = "CONNECTION_LOST") CONNECTION_LOST("CONNECTION_LOST");
    }
}
