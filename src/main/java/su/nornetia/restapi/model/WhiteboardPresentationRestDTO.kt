/*
 * Moshi-mapped record of a whiteboard presentation with two UUID identifiers, a cursor position
 * and visibility flag, and a nested WhiteboardPresentationStateRestDTO holding its page state.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class WhiteboardPresentationRestDTO(

    @Json(name = "presentationId")
    val presentationId: UUID,

    @Json(name = "ownerParticipantId")
    val ownerParticipantId: UUID,


    @Json(name = "cursorLeft")
    val cursorLeft: Int,

    @Json(name = "cursorTop")
    val cursorTop: Int,

    @Json(name = "cursorVisible")
    val cursorVisible: Boolean,

    @Json(name = "state")
    val state: WhiteboardPresentationStateRestDTO

)
