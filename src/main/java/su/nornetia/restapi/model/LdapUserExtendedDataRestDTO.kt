package su.nornetia.restapi.model

import com.squareup.moshi.Json

/** ДТО объекта с расширенной информацией о пользователе */
data class LdapUserExtendedDataRestDTO (
    @Json(name = "ldapUserId")
    val ldapUserId: String,
    @Json(name = "parameters")
    val parameters: Array<UserParameterDTO>? = null
)
