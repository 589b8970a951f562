package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Минимальная структура Interlocutor
 */
data class InterlocutorDTO(

    @Json(name = "profileId") val profileId: UUID,

    @Json(name = "contactId") val contactId: UUID,

    @Json(name = "email") val email: String? = null,

    @Json(name = "phone") val phone: String? = null,

    @Json(name = "name") val name: String? = null
)
