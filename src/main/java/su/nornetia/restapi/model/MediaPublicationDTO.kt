/*
 * Maps one media publication to and from JSON with Moshi. It holds the kind of publication, its
 * quality, URL, active flag and connection state, and it can also hold a change time, an error
 * description and a server name. In each nested enum, every constant's @Json name matches its
 * value string.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * The first five fields have no defaults. The last three default to null, so code that builds one
 * can leave them out.
 */
data class MediaPublicationDTO(
    @Json(name = "type")
    val type: Type,

    @Json(name = "mediaQuality")
    val mediaQuality: MediaQualityDTO,

    @Json(name = "url")
    val url: String,

    @Json(name = "active")
    val active: Boolean,

    @Json(name = "connectionState")
    val connectionState: ConnectionState,

    @Json(name = "changeDate")
    val changeDate: Long? = null,

    @Json(name = "errorDsc")
    val errorDsc: String? = null,

    @Json(name = "internalServer")
    val internalServer: String? = null,
) {
    enum class Type(val value: String) {
        @Json(name = "LIVESTREAM")
        LIVESTREAM("LIVESTREAM"),

        @Json(name = "WEBINAR_MAIN_DATA")
        WEBINAR_MAIN_DATA("WEBINAR_MAIN_DATA"),

        @Json(name = "WEBINAR_ADDITIONAL_DATA")
        WEBINAR_ADDITIONAL_DATA("WEBINAR_ADDITIONAL_DATA"),

        @Json(name = "VNCSTREAM")
        VNCSTREAM("VNCSTREAM"),
    }

    enum class ConnectionState(val value: String) {
        @Json(name = "DISCONNECTED")
        DISCONNECTED("DISCONNECTED"),

        @Json(name = "CONNECTING")
        CONNECTING("CONNECTING"),

        @Json(name = "RECONNECTING")
        RECONNECTING("RECONNECTING"),

        @Json(name = "CONNECTED")
        CONNECTED("CONNECTED")
    }
}
