/*
 * Describes a participant's new set of conference roles as a Moshi-mapped payload; because roles
 * is an Array, the generated equals and hashCode compare it by reference, not by contents.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceParticipantRoleChangeEvent (

    @Json(name = "conferenceId")
    val conferenceId: UUID,

    @Json(name = "participantId")
    val participantId: UUID,

    @Json(name = "roles")
    val roles: Array<Roles>,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null

) {

    /**
     * Each constant's JSON name and its value string are the same text, so serialized and
     * programmatic spellings agree.
     */
    enum class Roles(val value: String){
        @Json(name = "ATTENDEE")ATTENDEE("ATTENDEE"),
        @Json(name = "MODERATOR")MODERATOR("MODERATOR"),
        @Json(name = "SPEAKER")SPEAKER("SPEAKER");
    }
}
