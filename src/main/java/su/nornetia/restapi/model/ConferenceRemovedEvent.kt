/*
 * Signals that a whole conference was removed; only conferenceId is required, and both
 * message-owner fields may be null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceRemovedEvent (

    @Json(name = "conferenceId")
    val conferenceId: UUID,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null

)
