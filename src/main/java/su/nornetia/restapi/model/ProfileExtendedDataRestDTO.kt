/*
 * Holds the extended profile data that Moshi maps from JSON by the names in the annotations. Only
 * profileId and isGuest have no default, while every other field defaults to null. The generated
 * equals and hashCode compare the parameters array by reference, not by its content.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ProfileExtendedDataRestDTO(
    @Json(name = "profileId") val profileId: UUID,
    @Json(name = "isGuest") val isGuest: Boolean,
    @Json(name = "login") val login: String? = null,
    @Json(name = "userType") val userType: UserType? = null,
    @Json(name = "avatarResourceId") val avatarResourceId: UUID? = null,
    @Json(name = "additionalContact") val additionalContact: String? = null,
    @Json(name = "aboutSelf") val aboutSelf: String? = null,
    @Json(name = "companyId") val companyId: UUID? = null,
    @Json(name = "companyName") val companyName: String? = null,
    @Json(name = "parameters") val parameters: Array<UserParameterDTO>? = null
) {
    /**
     * Each constant's value matches its JSON name, so code outside Moshi can read the same string
     * that goes over the wire.
     */
    enum class UserType(val value: String) {
        @Json(name = "ADMIN") ADMIN("ADMIN"),
        @Json(name = "SUPER_ADMIN") SUPER_ADMIN("SUPER_ADMIN"),
        @Json(name = "USER") USER("USER"),
        @Json(name = "OPERATOR") OPERATOR("OPERATOR"),
        @Json(name = "ADMIN_IVCS") ADMIN_IVCS("ADMIN_IVCS"),
        @Json(name = "DOMAIN_ADMIN") DOMAIN_ADMIN("DOMAIN_ADMIN");
    }
}
