/*
 * Pairs an optional interlocutor with an optional notification flag, both null by default.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class InterlocutorNotificationsRestDTO (
    @Json(name = "interlocutor") val interlocutor: InterlocutorDTO? = null,
    @Json(name = "allowNotifications") val allowNotifications: Boolean? = null
    )
