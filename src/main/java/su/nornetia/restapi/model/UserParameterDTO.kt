package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Параметр пользователя
 *
 * @property attributeId Id атрибута
 * @property name Название
 * @property orderNumber Порядок вывода
 * @property value Значение
 * @property ldapAttributeName Имя LDAP атрибута
 */
data class UserParameterDTO(
    @Json(name = "attributeId")
    val attributeId: UUID,

    @Json(name = "name")
    val name: String,

    @Json(name = "orderNumber")
    val orderNumber: Int,

    @Json(name = "value")
    val value: String? = null,

    @Json(name = "ldapAttributeName")
    val ldapAttributeName: String? = null,
)
