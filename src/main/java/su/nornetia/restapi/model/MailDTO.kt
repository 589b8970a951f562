package su.nornetia.restapi.model

import com.squareup.moshi.Json

/** Объект электронной почты. */
data class MailDTO (
    @Json(name = "subject")
    val subject: String? = null,
    @Json(name = "body")
    val body: String? = null,
    @Json(name = "fromEmail")
    val fromEmail: String? = null,
    @Json(name = "context")
    val context: String? = null,
    @Json(name = "attachments")
    val attachments: Array<String>? = null
)
