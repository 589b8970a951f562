/*
 * Moshi-mapped event saying that one participant's stream in a conference session changed its
 * media state. The first five properties have no defaults, so the JSON has to supply them. The two
 * message-owner fields are nullable and default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Событие о изменении состояния стрима в медиа-конференции
 *
 */
data class MediaRoomStreamChangedEvent (

    @Json(name = "conferenceSessionId") val conferenceSessionId: java.util.UUID,

    @Json(name = "participantId") val participantId: java.util.UUID,

    @Json(name = "streamType") val streamType: StreamType,

    @Json(name = "mediaState") val mediaState: MediaState,

    @Json(name = "participantType") val participantType: ParticipantType,

    @Json(name = "messageOwnerProfileId") val messageOwnerProfileId: java.util.UUID? = null,

    @Json(name = "messageOwnerSessionIdHash") val messageOwnerSessionIdHash: kotlin.String? = null
) {
    /**
     *
     * Values: SPEAKER,SCREENSHARE
     */
    enum class StreamType(val value: kotlin.String) {
        @Json(name = "SPEAKER") SPEAKER("SPEAKER"),
        @Json(name = "SCREENSHARE") SCREENSHARE("SCREENSHARE");
    }

    /**
     *
     * Values: NONE,AUDIO,VIDEO,AUDIO_VIDEO
     */
    enum class MediaState(val value: kotlin.String) {
        @Json(name = "NONE") NONE("NONE"),
        @Json(name = "AUDIO") AUDIO("AUDIO"),
        @Json(name = "VIDEO") VIDEO("VIDEO"),
        @Json(name = "AUDIO_VIDEO") AUDIO_VIDEO("AUDIO_VIDEO");
    }

    /**
     *
     * Values: WEB,VVoIP
     */
    enum class ParticipantType(val value: kotlin.String) {
        @Json(name = "WEB") WEB("WEB"),
        /**
         * The JSON text VVoIP maps to the constant VVO_IP, so valueOf with the wire string fails;
         * compare against value instead.
         */
        @Json(name = "VVoIP") VVO_IP("VVoIP");
    }
}
