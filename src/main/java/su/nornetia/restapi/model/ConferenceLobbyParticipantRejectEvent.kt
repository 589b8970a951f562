package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Участнику видеоконференции не разрешили зайти в неё (заблокировали участнику вход на уровне видеоконференции)
 * 
 */
data class ConferenceLobbyParticipantRejectEvent(

    @Json(name = "conferenceSessionId")
    val conferenceSessionId: UUID,

    @Json(name = "profileId")
    val profileId: UUID,

    @Json(name = "eventBusIdHash")
    val eventBusIdHash: String,

    @Json(name = "reason")
    val reason: Reason,

    @Json(name = "messageOwnerProfileId")
    val messageOwnerProfileId: UUID? = null,

    @Json(name = "messageOwnerSessionIdHash")
    val messageOwnerSessionIdHash: String? = null
) {
    /**
      * Причина отклонения участника на вход в видеоконференцию
     * 
     * Values: REJECTED_BY_MODERATOR,CONFERENCE_IS_STOPPED,USER_IS_REJOINED
     */

    enum class Reason(val value: String) {

        /**
         * Moshi maps the wire name here, not the constant name; a reason string not listed fails
         * parsing of the whole event.
         */
        @Json(name = "REJECTED_BY_MODERATOR")
        REJECTED_BY_MODERATOR("REJECTED_BY_MODERATOR"),

        /**
         * Must match the sent string exactly, case included.
         */
        @Json(name = "CONFERENCE_IS_STOPPED")
        CONFERENCE_IS_STOPPED("CONFERENCE_IS_STOPPED"),

        /**
         * Keep this name equal to value.
         */
        @Json(name = "USER_IS_REJOINED")
        USER_IS_REJOINED("USER_IS_REJOINED")
    }
}
