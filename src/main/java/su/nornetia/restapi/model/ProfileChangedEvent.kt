/*
 * Wraps a changed profile with the message owner's profile id and session hash, both optional and
 * null by default.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ProfileChangedEvent(
    @Json(name = "profile")
    val profile: ProfileRestDTO,
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null
)
