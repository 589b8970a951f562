/*
 * Holds basic profile fields that Moshi maps to and from JSON by their @Json names. Only profileId
 * and isGuest have no default, so both must be supplied; every other field falls back to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ProfileBaseDataRestDTO(
    @Json(name = "profileId")
    val profileId: UUID,
    @Json(name = "isGuest")
    val isGuest: Boolean,
    @Json(name = "login")
    val login: String? = null,
    @Json(name = "userType")
    val userType: UserType? = null,
    @Json(name = "avatarResourceId")
    val avatarResourceId: UUID? = null,
    @Json(name = "additionalContact") // дополнительный контакт, например ссылка на социальную сеть
    val additionalContact: String? = null,
    @Json(name = "aboutSelf") // о себе
    val aboutSelf: String? = null
) {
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
        DOMAIN_ADMIN("DOMAIN_ADMIN")
    }
}
