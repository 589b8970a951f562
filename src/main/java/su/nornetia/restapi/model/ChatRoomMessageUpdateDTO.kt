package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * New text of an edited chat message.
 */
data class ChatRoomMessageUpdateDTO(

    @Json(name = "message")
    val message: String? = null

)
