/*
 * Models a REST user record, with Moshi mapping each property to the JSON key in its @Json
 * annotation. Every property is nullable and defaults to null, so a payload may carry any subset
 * of fields. Role and security level are closed enums nested in the class.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Because groups is an Array, the generated equals and hashCode compare it by reference, so two
 * instances with the same group IDs are unequal unless they share one array.
 */
data class UserRestDTO(
    @Json(name = "id") val id: UUID? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "note") val note: String? = null,
    @Json(name = "avatarResource") val avatarResource: UUID? = null,
    @Json(name = "allowSearchByLogin") val allowSearchByLogin: Boolean? = null,
    @Json(name = "guest") val guest: Boolean? = null,
    @Json(name = "groups") val groups: Array<UUID>? = null,
    @Json(name = "userType") val userType: UserType? = null,
    @Json(name = "hasLoginBan") val hasLoginBan: Boolean? = null,
    @Json(name = "logoutAllowed") val logoutAllowed: Boolean? = null,
    @Json(name = "changePasswordAllowed") val changePasswordAllowed: Boolean? = null,
    @Json(name = "primaryEmail") val primaryEmail: ContactInfoDTO? = null,
    @Json(name = "primaryPhone") val primaryPhone: ContactInfoDTO? = null,
    @Json(name = "additionalContact") val additionalContact: ContactInfoDTO? = null,
    @Json(name = "isBlocked") val isBlocked: Boolean? = null,
    @Json(name = "ldapUser") val ldapUser: Boolean? = null,
    @Json(name = "eventStyle") val eventStyle: EventStyleDTO? = null,
    @Json(name = "disableCreateConference") val disableCreateConference: Boolean? = null,
    @Json(name = "defaultEventLevel") val defaultEventLevel: Int? = null,
    @Json(name = "securityLevel") val securityLevel: SecurityLevel? = null,
    @Json(name = "vvoipRegistrationInfo") val vvoipRegistrationInfo: VVoIPRegistrationInfoDTO? = null
) {

    /**
     * Each constant's JSON name and value string match its name, so value gives the wire form
     * without going through Moshi.
     */
    enum class UserType(val value: String) {
        @Json(name = "ADMIN")
        ADMIN("ADMIN"),

        @Json(name = "SUPER_ADMIN")
        SUPER_ADMIN("SUPER_ADMIN"),

        @Json(name = "USER")
        USER("USER"),

        @Json(name = "OPERATOR")
        OPERATOR("OPERATOR"),

        @Json(name = "ADMIN_IVCS")
        ADMIN_IVCS("ADMIN_IVCS"),

        @Json(name = "DOMAIN_ADMIN")
        DOMAIN_ADMIN("DOMAIN_ADMIN");
    }

    /**
     * Moshi's standard enum adapter matches these JSON names exactly, so a level string outside
     * this list fails parsing rather than becoming null.
     */
    enum class SecurityLevel(val value: String) {
        @Json(name = "UNCLASSIFIED")
        UNCLASSIFIED("UNCLASSIFIED"),

        @Json(name = "CONFIDENTIAL")
        CONFIDENTIAL("CONFIDENTIAL"),

        @Json(name = "SECRET")
        SECRET("SECRET"),

        @Json(name = "TOP_SECRET")
        TOP_SECRET("TOP_SECRET");
    }
}
