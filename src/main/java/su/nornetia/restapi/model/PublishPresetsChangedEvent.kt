/*
 * Carries a notice that a publish preset changed, naming the owner's profile, the owner's session
 * hash and the preset now active; all three properties are optional and default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class PublishPresetsChangedEvent(
    @Json(name = "messageOwnerProfileId") val messageOwnerProfileId: UUID? = null,
    @Json(name = "messageOwnerSessionIdHash") val messageOwnerSessionIdHash: String? = null,
    @Json(name = "activePreset") val activePreset: ActivePreset? = null
) {
    enum class ActivePreset(val value: String) {
        @Json(name = "LOWEST") LOWEST("LOWEST"),
        @Json(name = "LOW") LOW("LOW"),
        @Json(name = "NORMAL") NORMAL("NORMAL"),
        @Json(name = "FINE") FINE("FINE"),
        @Json(name = "FINEST") FINEST("FINEST")
    }
}
