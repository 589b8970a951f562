/*
 * Describes a user profile as a JSON object that Moshi reads and writes, with each property's JSON
 * key set by @Json. The first five properties have no default, so a payload must carry them. The
 * rest are nullable and default to null when absent. The nested enums fix security level and user
 * type to set strings.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ProfileRestDTO(
    @Json(name = "profileId") val profileId: UUID,
    @Json(name = "securityLevel") val securityLevel: SecurityLevel,
    @Json(name = "name") val name: String,
    @Json(name = "isRegisteredUser") val isRegisteredUser: Boolean,
    @Json(name = "isConferenceCreationEnabled") val isConferenceCreationEnabled: Boolean,
    @Json(name = "login") val login: String? = null,
    @Json(name = "userType") val userType: UserType? = null,
    @Json(name = "avatarResourceId") val avatarResourceId: UUID? = null,
    @Json(name = "email") val email: ContactInfoRestDTO? = null,
    @Json(name = "phone") val phone: ContactInfoRestDTO? = null,
    @Json(name = "additionalContact") val additionalContact: ContactInfoRestDTO? = null,
    @Json(name = "aboutSelf") val aboutSelf: String? = null,
    @Json(name = "companyId") val companyId: UUID? = null,
    @Json(name = "companyName") val companyName: String? = null,
    @Json(name = "ldapInfo") val ldapInfo: LdapUserBaseDataRestDTO? = null
) {
    enum class SecurityLevel(val value: String) {
        @Json(name = "UNCLASSIFIED") UNCLASSIFIED("UNCLASSIFIED"),
        @Json(name = "CONFIDENTIAL") CONFIDENTIAL("CONFIDENTIAL"),
        @Json(name = "SECRET") SECRET("SECRET"),
        @Json(name = "TOP_SECRET") TOP_SECRET("TOP_SECRET")
    }

    /**
     * The same pattern holds here: ADMIN_IVCS is written and read as "ADMIN_IVCS".
     */
    enum class UserType(val value: String) {
        @Json(name = "ADMIN") ADMIN("ADMIN"),
        @Json(name = "SUPER_ADMIN") SUPER_ADMIN("SUPER_ADMIN"),
        @Json(name = "USER") USER("USER"),
        @Json(name = "OPERATOR") OPERATOR("OPERATOR"),
        @Json(name = "ADMIN_IVCS") ADMIN_IVCS("ADMIN_IVCS"),
        @Json(name = "DOMAIN_ADMIN") DOMAIN_ADMIN("DOMAIN_ADMIN")
    }
}
