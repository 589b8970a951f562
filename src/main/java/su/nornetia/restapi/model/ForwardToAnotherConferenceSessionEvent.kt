/*
 * Event payload identifying a message owner, a target conference session and a forward token;
 * every field is nullable and defaults to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ForwardToAnotherConferenceSessionEvent(
    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null,

    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID? = null,

    @Json(name = "forwardToken")
    val forwardToken: String? = null
) {

}
