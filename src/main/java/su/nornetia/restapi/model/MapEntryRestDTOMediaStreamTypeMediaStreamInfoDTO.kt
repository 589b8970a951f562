/*
 * Moshi-mapped entry pairing a media stream type with its stream info; either part stays null when
 * its JSON field is absent or null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class MapEntryRestDTOMediaStreamTypeMediaStreamInfoDTO (

    @Json(name = "key")
    val key: Key? = null,

    @Json(name = "value")
    val value: MediaStreamInfoDTO? = null

) {

    /**
    * * SPEAKER - Speaker
    * * SCREENSHARE - Screensharing
    */

    enum class Key(val value: String){

        @Json(name = "SPEAKER")
        SPEAKER("SPEAKER"),

        @Json(name = "SCREENSHARE")
        SCREENSHARE("SCREENSHARE");

    }

    }
