/*
 * Holds one page of chat messages plus hasNext and totalCount; all three are required, since none
 * has a default.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class ConferenceChatMessagesSliceRestDTO (
    @Json(name = "data") val `data`: kotlin.Array<ConferenceChatMessageRestDTO>,
    @Json(name = "hasNext") val hasNext: kotlin.Boolean,
    @Json(name = "totalCount") val totalCount: kotlin.Long
)
