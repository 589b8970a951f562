/*
 * Models system-wide information as JSON for Moshi: the domain, settings entries, license
 * parameters, the installation and security installation types, and an API version string; every
 * property is nullable with a null default.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

data class SystemRestDTO(

    @Json(name = "domain") val domain: DomainDTO? = null,

    @Json(name = "systemSettings") val systemSettings: Array<MapEntryRestDTOSystemSettingsConstantsString>? = null,

    @Json(name = "licenseInfo") val licenseInfo: IvcsLicenseParametersDTO? = null,

    @Json(name = "systemInstallationType") val systemInstallationType: SystemInstallationType? = null,

    @Json(name = "securityInstallationType") val securityInstallationType: SecurityInstallationType? = null,

    @Json(name = "apiVersion") val apiVersion: String? = null

) {

    enum class SystemInstallationType(val value: String) {

        @Json(name = "LIVE_CD") LIVE_CD("LIVE_CD"),

        @Json(name = "DEB_PACKETS") DEB_PACKETS("DEB_PACKETS");

    }

    /**
     * Constants run from NONE to TOP_SECRET, so ordinal and compareTo follow that order;
     * reordering them changes any such comparison.
     */
    enum class SecurityInstallationType(val value: String) {

        @Json(name = "NONE") NONE("NONE"),

        @Json(name = "UNCLASSIFIED") UNCLASSIFIED("UNCLASSIFIED"),

        @Json(name = "CONFIDENTIAL") CONFIDENTIAL("CONFIDENTIAL"),

        @Json(name = "SECRET") SECRET("SECRET"),

        @Json(name = "TOP_SECRET") TOP_SECRET("TOP_SECRET");

    }

}
