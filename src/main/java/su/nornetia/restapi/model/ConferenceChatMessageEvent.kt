/*
 * Moshi-mapped payload for a conference chat message event, carrying the message with its owner's
 * profile id and session id hash.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Every property is nullable with a null default, so callers must handle any field being absent.
 */
data class ConferenceChatMessageEvent(
    @Json(name = "messageOwnerProfileId") val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash") val messageOwnerSessionIdHash: String? = null,
    @Json(name = "message") val message: ConferenceChatMessageRestDTO? = null,
    @Json(name = "afterModeratedAction") val afterModeratedAction: Boolean? = null
)
