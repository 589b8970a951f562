/*
 * Moshi-mapped request body pairing a bind ticket with an event-bus ID.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class JoinLobbyRequestRestDTO (
    @Json(name = "ticketInfo")
    val ticketInfo: BindTicketRestDTO,
    @Json(name = "eventBusId")
    val eventBusId: String
)
