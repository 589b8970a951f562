/*
 * Request body holding optional invitations, with optional flags that ask for an outgoing call and
 * an SMS notification.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class AddParticipantsRequestRestDTO(
    @Json(name = "invitations") val invitations: Array<InterlocutorDTO>? = null,
    @Json(name = "performOutgoingCall") val performOutgoingCall: Boolean? = null,
    @Json(name = "notifyBySms") val notifyBySms: Boolean? = null
)
