package su.nornetia.restapi.model

import com.squareup.moshi.Json

/** ДТО объекта с базовой информацией о пользователе */
data class LdapUserBaseDataRestDTO (
    @Json(name = "ldapUserId")
    val ldapUserId: String
)
