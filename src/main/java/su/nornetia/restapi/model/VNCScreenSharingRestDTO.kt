/*
 * Holds a VNC screen-sharing address and password, both required, non-null keys.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class VNCScreenSharingRestDTO(
    @Json(name = "remoteAddress") val remoteAddress: String,
    @Json(name = "password") val password: String
)
