/*
 * One search hit with a name, its source kind, whether it is already invited to the context, and
 * optional contact details.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Moshi requires name, interlocutorType and invitedToContext, while email, phone and the contact,
 * profile and ldapUser blocks may be absent and then stay null.
 */
data class InterlocutorWithContextRestDTO(
    @Json(name = "name") val name: String,
    @Json(name = "interlocutorType") val interlocutorType: InterlocutorType,
    @Json(name = "invitedToContext") val invitedToContext: Boolean,
    @Json(name = "email") val email: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "contact") val contact: ContactDataRestDTO? = null,
    @Json(name = "profile") val profile: ProfileBaseDataRestDTO? = null,
    @Json(name = "ldapUser") val ldapUser: LdapUserBaseDataRestDTO? = null,
) {
    enum class InterlocutorType(val value: kotlin.String) {
        @Json(name = "FOREIGN_CONTACT") FOREIGN_CONTACT("FOREIGN_CONTACT"),
        @Json(name = "COMPANY_CONTACT") COMPANY_CONTACT("COMPANY_CONTACT"),
        @Json(name = "NOTE_CONTACT") NOTE_CONTACT("NOTE_CONTACT"),
        @Json(name = "DIRECTORY_USER") DIRECTORY_USER("DIRECTORY_USER"),
        @Json(name = "DOMAIN_USER") DOMAIN_USER("DOMAIN_USER"),
        @Json(name = "GUEST_USER") GUEST_USER("GUEST_USER"),
    }
}
