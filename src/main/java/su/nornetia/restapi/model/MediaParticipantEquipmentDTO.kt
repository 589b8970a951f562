/*
 * Moshi-mapped record of a participant's camera, microphone and speakers as plain strings, each
 * null when absent.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class MediaParticipantEquipmentDTO (

    @Json(name = "camera")
    val camera: String? = null,

    @Json(name = "microphone")
    val microphone: String? = null,

    @Json(name = "speakers")
    val speakers: String? = null

)
