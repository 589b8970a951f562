package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class IvcsLicenseParametersDTO(
    /** Список разрешенных доменов (частей доменных имён), на которых может функционировать лицензия */
    @Json(name = "domains")
    val domains: Array<String>? = null,
    /** Максимальное количество одновременных участников ВСО */
    @Json(name = "maxUsersInEvents")
    val maxUsersInEvents: Long? = null,
    /** Максимальное количество одновременных участников ВСО, подключившихся через web/vvoip клиентов */
    @Json(name = "maxVVoIPUsersInEvents")
    val maxVVoIPUsersInEvents: Long? = null,
    /** Дата, до которой действует лицензия */
    @Json(name = "notAfter")
    val notAfter: Long? = null,
    /** Дата, от которой начинается действие лицензии */
    @Json(name = "notBefore")
    val notBefore: Long? = null,
    /** Идентификатор ВКС сервера */
    @Json(name = "vcsServerInstanceId")
    val vcsServerInstanceId: String? = null,
    @Json(name = "isExpired")
    val isExpired: Boolean? = null,
    @Json(name = "isValidForVCSServerInstance")
    val isValidForVCSServerInstance: Boolean? = null,
    @Json(name = "isValidForDomain")
    val isValidForDomain: Boolean? = null,
    /** Идентификатор лицензии */
    @Json(name = "licenseId")
    val licenseId: String? = null,
    @Json(name = "issued")
    val issued: Long? = null,
    @Json(name = "licenseIssuer")
    val licenseIssuer: String? = null,
    @Json(name = "licenseHolder")
    val licenseHolder: String? = null,
    @Json(name = "maxRecordCount")
    val maxRecordCount: Long? = null,
    @Json(name = "isMultiServerInstallation")
    val isMultiServerInstallation: Boolean? = null,
    /** Доступность подключения корпоративных пользователей S4B */
    @Json(name = "isS4bUsersAllowed")
    val isS4bUsersAllowed: Boolean? = null,
    /** Доступность подключения участников ВСО в формате UHD */
    @Json(name = "isSupport4K")
    val isSupport4K: Boolean? = null
)
